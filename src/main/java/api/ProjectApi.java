/*
 * Declares the Retrofit HTTP endpoints for projects: story and detail pages, project listings and
 * collections, community posts and comments with their likes, warranties with a warranty cart, and
 * warranty reviews. Retrofit builds the implementation from the annotations. Each method has the
 * Java shape of a Kotlin suspend function: it takes a Continuation last and returns Object, so the
 * caller suspends until the call ends. Every method but markWarrantyReceived resolves to
 * Response<T>, so the caller must check the HTTP status itself. No state is kept between calls.
 */
package api;

import kotlin.coroutines.Continuation;

import com.rennovik.app.core.network.models.AttentionProjectResponse;
import com.rennovik.app.core.network.models.BackingResponse;
import com.rennovik.app.core.network.models.CollectionListResponse;
import com.rennovik.app.core.network.models.CollectionResponse;
import com.rennovik.app.core.network.models.CommunityCommentsResponse;
import com.rennovik.app.core.network.models.CommunityListResponse;
import com.rennovik.app.core.network.models.CommunityNoticeResponse;
import com.rennovik.app.core.network.models.CommunityResponse;
import com.rennovik.app.core.network.models.CreatorResponse;
import com.rennovik.app.core.network.models.DeleteResponse;
import com.rennovik.app.core.network.models.EarlyBirdResponse;
import com.rennovik.app.core.network.models.FundingInformationResponse;
import com.rennovik.app.core.network.models.HeroResponse;
import com.rennovik.app.core.network.models.PostWriteResponse;
import com.rennovik.app.core.network.models.ProjectCommunityCountResponse;
import com.rennovik.app.core.network.models.ProjectContentsResponse;
import com.rennovik.app.core.network.models.ProjectListResponse;
import com.rennovik.app.core.network.models.ProjectMessageThreadResponse;
import com.rennovik.app.core.network.models.ProjectOptionResponse;
import com.rennovik.app.core.network.models.RefundPolicyResponse;
import com.rennovik.app.core.network.models.ReportResponse;
import com.rennovik.app.core.network.models.ReviewCommentPostResponse;
import com.rennovik.app.core.network.models.ReviewKeywordResponse;
import com.rennovik.app.core.network.models.ReviewModifyResponse;
import com.rennovik.app.core.network.models.SimpleBooleanResponse;
import com.rennovik.app.core.network.models.SimpleStringResponse;
import com.rennovik.app.core.network.models.StoryResponse;
import com.rennovik.app.core.network.models.WarrantyCompleteResponse;
import com.rennovik.app.core.network.models.WarrantyResponse;
import com.rennovik.app.core.network.models.WriteCommentResponse;
import com.rennovik.app.core.network.request.CartRequest;
import com.rennovik.app.core.network.request.CommunityRequest;
import com.rennovik.app.core.network.request.PostRequest;
import com.rennovik.app.core.network.request.PostRequestForBacker;
import com.rennovik.app.core.network.request.ReportRequest;
import com.rennovik.app.core.network.request.ReviewRequest;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import retrofit2.Response;

import kotlin.Unit;

public interface ProjectApi {

  /**
   * Retrofit fills {id} from the argument and URL-encodes it, so an id that holds a slash becomes
   * %2F and does not add a path segment. The leading slash anchors the path at the host root of
   * the base URL.
   */
  @GET("/api/v2/project/{id}/story")
  Object getProjectStory(@Path("id") String id, Continuation<? super Response<StoryResponse>> continuation);

  @GET("/api/v3/project/{id}/detail")
  Object getProjectDetail(@Path("id") String id, Continuation<? super Response<ProjectContentsResponse>> continuation);

  @GET("/api/v2/project-management/projects/{id}/reward-infos")
  Object getRewardInfos(@Path("id") String id, Continuation<? super Response<FundingInformationResponse>> continuation);

  @GET("/api/v2/project-management/projects/{id}/refund-policy")
  Object getRefundPolicy(@Path("id") String id, Continuation<? super Response<RefundPolicyResponse>> continuation);

  /**
   * The request object is serialized by the converter that Retrofit was built with and sent as the
   * POST body. The id travels only in the path.
   */
  @POST("/api/v2/project/{id}/report")
  Object reportProject(@Path("id") String id, @Body ReportRequest request, Continuation<? super Response<ReportResponse>> continuation);

  /**
   * Like and unlike share this path and differ only by HTTP method: POST adds the like and DELETE
   * removes it. Both resolve to DeleteResponse.
   */
  @POST("/api/v2/project/liked/{id}")
  Object likeProject(@Path("id") String id, Continuation<? super Response<DeleteResponse>> continuation);

  @DELETE("/api/v2/project/liked/{id}")
  Object unlikeProject(@Path("id") String id, Continuation<? super Response<DeleteResponse>> continuation);

  @DELETE("/api/v2/project/{id}")
  Object deleteProject(@Path("id") String id, Continuation<? super Response<DeleteResponse>> continuation);

  @GET("/api/v2/project/{id}/creator")
  Object getProjectCreator(@Path("id") String id, Continuation<? super Response<CreatorResponse>> continuation);

  // coupon project list
  @GET("/api/v2/projects/coupon")
  Object getCouponProjects(@QueryMap Map<String, Object> query, Continuation<? super Response<ProjectListResponse>> continuation);

  /**
   * Each map entry becomes one query parameter.
   */
  @GET("/api/v2/projects")
  Object getProjects(@QueryMap Map<String, Object> query, Continuation<? super Response<ProjectListResponse>> continuation);

  /**
   * A null Integer makes Retrofit leave out that parameter. For example, exposureArea "main", page
   * null and pageSize 20 give /api/v2/commercial/projects?exposureArea=main&pageSize=20. A null
   * exposureArea is dropped the same way.
   */
  @GET("/api/v2/commercial/projects")
  Object getCommercialProjects(
    @Query("exposureArea") String exposureArea,
    @Query("page") Integer page,
    @Query("pageSize") Integer pageSize,
    Continuation<? super Response<ProjectListResponse>> continuation
  );

  @GET("/api/v2/collections/spotlight")
  Object getSpotlightProjects(Continuation<? super Response<AttentionProjectResponse>> continuation);

  @GET("/api/v2/discoveries")
  Object getDiscoveries(Continuation<? super Response<CollectionListResponse>> continuation);

  @GET("/api/v2/heroes/cached")
  Object getHeroes(Continuation<? super Response<HeroResponse>> continuation);

  @GET("/api/v3/collections/{collection_permalink}")
  Object getCollection(@Path("collection_permalink") String permalink, Continuation<? super Response<CollectionResponse>> continuation);

  /**
   * Each map entry becomes one query parameter, and its value is turned to text by the converter.
   * Retrofit rejects a null key or a null value in the map, so optional filters must be left out
   * of the map and not set to null.
   */
  @GET("/api/v3/collections/{collection_permalink}/projects")
  Object getCollectionProjects(
    @Path("collection_permalink") String permalink,
    @QueryMap Map<String, Object> query,
    Continuation<? super Response<ProjectListResponse>> continuation
  );

  /**
   * This path has no leading slash, so it resolves against the base URL's path rather than its
   * host root. It matches the other endpoints only when the base URL has no path segment. page and
   * size are primitives, so both are always sent.
   */
  @GET("api/v2/projects/{project_uuid}/recommend-similar")
  Object getSimilarProjects(
    @Path("project_uuid") String id,
    @Query("page") int page,
    @Query("size") int size,
    Continuation<? super Response<ProjectListResponse>> continuation
  );

  /**
   * Unlike getSimilarProjects, page and size are Integer here, so passing null drops that
   * parameter and lets the server choose.
   */
  @GET("/api/v2/projects/{uuid}/recommend-warrantier-pledged")
  Object getRecommendedPledgedProjects(
    @Path("uuid") String id,
    @Query("page") Integer page,
    @Query("size") Integer size,
    Continuation<? super Response<ProjectListResponse>> continuation
  );

  @GET("/api/v2/projects/limit-rewards")
  Object getLimitRewardProjects(
    @Query("page") int page,
    @Query("size") int size,
    Continuation<? super Response<EarlyBirdResponse>> continuation
  );

  /**
   * The whole request URL comes from the argument. A full URL is used as given, and a relative one
   * is resolved against the base URL. The response is parsed as the same ProjectListResponse that
   * the listing endpoints return.
   */
  @GET
  Object getProjectsByUrl(@Url String url, Continuation<? super Response<ProjectListResponse>> continuation);

  @GET("/api/v2/posts/creator-update")
  Object getCreatorUpdatePosts(@Query("page") int page, @Query("size") int size, Continuation<? super Response<ProjectListResponse>> continuation);

  @GET("/api/v2/projects/{project_uuid}/posts/notice")
  Object getProjectNotice(
    @Path("project_uuid") String projectUuid,
    Continuation<? super Response<CommunityResponse>> continuation
  );

  /**
   * Pages comments by page number. With page 2 and pageSize null the request is
   * /api/v2/projects/p1/posts/c9/comments?page=2, for project p1 and post c9.
   */
  @GET("/api/v2/projects/{project_uuid}/posts/{post_uuid}/comments")
  Object getPostComments(@Path("project_uuid") String projectUuid,
                         @Path("post_uuid") String postUUid,
                         @Query("page") int page,
                         @Query("pageSize") Integer pageSize,
                         Continuation<? super Response<CommunityCommentsResponse>> continuation
  );

  /**
   * Same URL shape as getPostComments, but it starts the page from commentUUID and does not use a
   * page number. A null pageSize is omitted here too.
   */
  @GET("/api/v2/projects/{projectUUID}/posts/{postUUID}/comments")
  Object getPostCommentsFrom(@Path("projectUUID") String projectUuid,
                             @Path("postUUID") String postUUid,
                             @Query("commentUUID") String commentUUid,
                             @Query("pageSize") Integer pageSize,
                             Continuation<? super Response<CommunityCommentsResponse>> continuation
  );

  /**
   * Fetches a single post under the v3 path, while listing its comments stays on v2.
   */
  @GET("/api/v3/projects/{project_uuid}/posts/{post_uuid}")
  Object getPost(@Path("project_uuid") String projectUuid,
                 @Path("post_uuid") String postUUid,
                 Continuation<? super Response<CommunityResponse>> continuation
  );

  /**
   * createPost sends a PostRequest to the v2 posts path, and createBackerPost sends a
   * PostRequestForBacker to the v3 one. Both resolve to PostWriteResponse.
   */
  @POST("/api/v2/projects/{id}/posts")
  Object createPost(@Path("id") String id, @Body PostRequest request, Continuation<? super Response<PostWriteResponse>> continuation);

  /**
   * PUT with the full PostRequest body, addressed by the project id and communityId.
   */
  @PUT("/api/v2/projects/{id}/posts/{communityId}")
  Object updatePost(@Path("id") String id,
                    @Path("communityId") String communityId,
                    @Body PostRequest request,
                    Continuation<? super Response<PostWriteResponse>> continuation);

  /**
   * The query map carries the list options, under the same null-free rule as
   * getCollectionProjects.
   */
  @GET("/api/v3/projects/{id}/posts")
  Object getProjectPosts(@Path("id") String id, @QueryMap Map<String, Object> query, Continuation<? super Response<CommunityListResponse>> continuation);

  @POST("/api/v3/projects/{projectUuid}/posts")
  Object createBackerPost(@Path("projectUuid") String projectUuid, @Body PostRequestForBacker request, Continuation<? super Response<PostWriteResponse>> continuation);

  /**
   * The v3 counterpart of updatePost, taking the backer request type.
   */
  @PUT("/api/v3/projects/{projectUuid}/posts/{communityId}")
  Object updateBackerPost(@Path("projectUuid") String projectUuid,
                          @Path("communityId") String communityId,
                          @Body PostRequestForBacker request,
                          Continuation<? super Response<PostWriteResponse>> continuation);

  @DELETE("/api/v2/projects/{id}/posts/{postUUid}")
  Object deletePost(@Path("id") String id, @Path("postUUid") String postUUid, Continuation<? super Response<DeleteResponse>> continuation);

  @POST("/api/v2/projects/{project_uuid}/posts/{post_uuid}/comments")
  Object writeComment(@Path("project_uuid") String projectUuid,
                      @Path("post_uuid") String postUUid,
                      @Body CommunityRequest request,
                      Continuation<? super Response<WriteCommentResponse>> continuation
  );

  /**
   * Needs all three ids in the path, and each one is URL-encoded on its own.
   */
  @DELETE("/api/v2/projects/{id}/posts/{postUUid}/comment/{commentId}")
  Object deleteComment(
    @Path("id") String id,
    @Path("postUUid") String postUUid,
    @Path("commentId") String commentId,
    Continuation<? super Response<DeleteResponse>> continuation
  );

  @DELETE("/api/v2/project-warranties/{id}")
  Object deleteWarranty(@Path("id") String id, Continuation<? super Response<DeleteResponse>> continuation);

  /**
   * A PUT with no body: the project id and post id in the path are the whole request.
   */
  @PUT("/api/v2/projects/{id}/posts/{postUUid}/notice")
  Object setPostNotice(
    @Path("id") String id,
    @Path("postUUid") String postUUid,
    Continuation<? super Response<CommunityNoticeResponse>> continuation
  );

  @GET("/api/v2/projects/{projectUUID}/message-thread")
  Object getProjectMessageThread(@Path("projectUUID") String projectUuid, Continuation<? super Response<ProjectMessageThreadResponse>> continuation);

  @GET("/api/v2/projects/{uuid}/posts/count")
  Object getCommunityPostCount(@Path("uuid") String uuid, Continuation<? super Response<ProjectCommunityCountResponse>> continuation);

  /**
   * Post and comment likes follow the same rule as project likes, POST to add and DELETE to
   * remove. All four resolve to SimpleStringResponse.
   */
  @POST("/api/v2/projects/{projectUUID}/posts/{postUUID}/like")
  Object likePost(@Path("projectUUID") String projectUuid,
                  @Path("postUUID") String postUUid,
                  Continuation<? super Response<SimpleStringResponse>> continuation);

  @POST("/api/v2/projects/{projectUUID}/posts/{postUUID}/comments/{commentUUID}/like")
  Object likeComment(@Path("projectUUID") String projectUuid,
                     @Path("postUUID") String postUUid,
                     @Path("commentUUID") String commentUuid,
                     Continuation<? super Response<SimpleStringResponse>> continuation
  );

  @DELETE("/api/v2/projects/{projectUUID}/posts/{postUUID}/like")
  Object unlikePost(@Path("projectUUID") String projectUuid,
                    @Path("postUUID") String postUUid,
                    Continuation<? super Response<SimpleStringResponse>> continuation);

  @DELETE("/api/v2/projects/{projectUUID}/posts/{postUUID}/comments/{commentUUID}/like")
  Object unlikeComment(@Path("projectUUID") String projectUuid,
                       @Path("postUUID") String postUUid,
                       @Path("commentUUID") String commentUuid,
                       Continuation<? super Response<SimpleStringResponse>> continuation
  );

  @POST("/api/v2/project/share/{id}")
  Object shareProject(@Path("id") String id, Continuation<? super Response<SimpleBooleanResponse>> continuation);

  /**
   * page is a primitive and always sent. A null sort or filter is left out of the query.
   */
  @GET("/api/v2/projects/liked")
  Object getLikedProjects(@Query("page") int page,
                          @Query("sort") String sort,
                          @Query("filter") String filter,
                          Continuation<? super Response<ProjectListResponse>> continuation);

  /**
   * A null type omits the parameter, so the server picks which rewards to return.
   */
  @GET("/api/v3/project/{id}/rewards")
  Object getRewardOptions(@Path("id") String id, @Query("type") String type, Continuation<? super Response<ProjectOptionResponse>> continuation);

  @GET("/api/v2/project-warranty/{projectWarrantyId}/complete")
  Object getWarrantyComplete(@Path("projectWarrantyId") String warrantyId, Continuation<? super Response<WarrantyCompleteResponse>> continuation);

  @GET("/api/v3/project-warranty/{projectWarrantyId}/detail")
  Object getWarrantyDetail(@Path("projectWarrantyId") String warrantyId, Continuation<? super Response<WarrantyResponse>> continuation);

  /**
   * Resolves to Unit, so no body is kept. Because the Response wrapper is absent, Retrofit throws
   * an HttpException on a non-2xx status, and the caller sees an exception where other methods
   * would hand back a Response.
   */
  @PUT("/api/v2/project-warranty/{id}/is-received")
  Object markWarrantyReceived(
    @Path("id") String id,
    Continuation<? super Unit> continuation
  );

  @POST("/api/v3/project-warranty-cart")
  Object addToWarrantyCart(@Body CartRequest body, Continuation<? super Response<SimpleStringResponse>> continuation);

  /**
   * Unlike the other query maps, this one is typed String to String, so values must be converted
   * to text before the call. Null values are rejected.
   */
  @GET("/api/v3/project-warranties")
  Object getProjectWarranties(
    @QueryMap Map<String, String> query,
    Continuation<? super Response<BackingResponse>> continuation
  );

  @GET("/api/v2/project-warranty-review/keywords")
  Object getReviewKeywords(Continuation<? super Response<ReviewKeywordResponse>> continuation);

  @POST("/api/v2/project-warranty-review")
  Object createReview(@Body ReviewRequest body, Continuation<? super Response<ReviewModifyResponse>> continuation);

  /**
   * An int id is written into the path as plain decimal text. For example, 42 gives
   * /api/v2/project-warranty-review/42.
   */
  @PUT("/api/v2/project-warranty-review/{id}")
  Object modifyReview(@Path("id") int reviewId, @Body ReviewRequest body, Continuation<? super Response<ReviewModifyResponse>> continuation);

  @GET("/api/v2/project-warranty-review/{projectWarrantyReviewId}/detail")
  Object getReviewDetail(@Path("projectWarrantyReviewId") int warrantyId, Continuation<? super Response<ReviewModifyResponse>> continuation);

  @POST("/api/v2/project-warranty-review/{projectWarrantyReviewId}/like")
  Object likeWarrantyReview(@Path("projectWarrantyReviewId") int reviewId, Continuation<? super Response<SimpleStringResponse>> continuation);

  @DELETE("/api/v2/project-warranty-review/{projectWarrantyReviewId}/like")
  Object unlikeWarrantyReview(@Path("projectWarrantyReviewId") int reviewId, Continuation<? super Response<SimpleStringResponse>> continuation);

  /**
   * Here reviewId is a String while the like, detail and delete calls take an int. Both forms
   * produce the same path text, so the caller must convert when it moves between them.
   */
  @POST("/api/v2/project-warranty-review/{projectWarrantyReviewId}/comment")
  Object writeReviewComment(
    @Path("projectWarrantyReviewId") String reviewId,
    @Body ReviewRequest body,
    Continuation<? super Response<ReviewCommentPostResponse>> continuation
  );

  @PUT("/api/v2/project-warranty-review/{projectWarrantyReviewId}/comment/{commentId}")
  Object modifyReviewComment(
    @Path("projectWarrantyReviewId") String reviewId,
    @Path("commentId") String commentId,
    @Body ReviewRequest body,
    Continuation<? super Response<ReviewCommentPostResponse>> continuation
  );

  @DELETE("/api/v2/project-warranty-review/{id}")
  Object deleteWarrantyReview(@Path("id") int reviewId, Continuation<? super Response<SimpleBooleanResponse>> continuation);

  /**
   * This mixes an int review id with a String comment uuid in one path. Each one is encoded on its
   * own.
   */
  @POST("/api/v2/project-warranty-review/{projectWarrantyReviewId}/comment/{commentUuid}/like")
  Object likeReviewComment(
    @Path("projectWarrantyReviewId") int reviewId,
    @Path("commentUuid") String commentUuid,
    Continuation<? super Response<SimpleStringResponse>> continuation
  );

  @DELETE("/api/v2/project-warranty-review/{projectWarrantyReviewId}/comment/{commentUuid}/like")
  Object unlikeReviewComment(
    @Path("projectWarrantyReviewId") int reviewId,
    @Path("commentUuid") String commentUuid,
    Continuation<? super Response<SimpleStringResponse>> continuation
  );
}
