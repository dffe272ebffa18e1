/*
 * Adapts the ProjectApi interface onto an api.ProjectApi delegate, with one forwarding override
 * per method shown. Each override hands its arguments and the caller's Continuation to a chosen
 * delegate method and returns what it returns: either the Response or the COROUTINE_SUSPENDED
 * marker, under Kotlin's suspend convention. The target is picked per method, and its name often
 * differs from the override's, so the mapping has to be read method by method. The delegate
 * reference is the only state. Two methods add a fixed page size, and one replaces the delegate's
 * result with Unit.
 */
package app.network.api;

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

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import retrofit2.Response;

public final class MainApiClient implements ProjectApi {
    /**
     * Public and non-final, so assigning a new delegate changes the target of every later call on
     * this instance. No null check is made, so a null delegate fails on first use.
     */
    public api.ProjectApi projectApi;
    public MainApiClient(api.ProjectApi apiService) {
        this.projectApi = apiService;
    }

    /**
     * Served by the delegate's getProjectWarranties, which receives the query map as given.
     */
    @Override
    public Object getBackings(Map<String, String> query, Continuation<? super Response<BackingResponse>> continuation) {
        return this.projectApi.getProjectWarranties(query, continuation);
    }

    /**
     * Served by the delegate's getProjectNotice with the same id.
     */
    @Override
    public Object getCommunity(String id, Continuation<? super Response<CommunityResponse>> continuation) {
        return this.projectApi.getProjectNotice(id, continuation);
    }

    /**
     * Served by the delegate's shareProject, whose result is the SimpleBooleanResponse returned
     * here.
     */
    @Override
    public Object getBooleanStatus(String id, Continuation<? super Response<SimpleBooleanResponse>> continuation) {
        return this.projectApi.shareProject(id, continuation);
    }

    /**
     * Served by the delegate's likeWarrantyReview. The unlike counterpart is fetchStringById,
     * which calls unlikeWarrantyReview.
     */
    @Override
    public Object getStringResultById(int id, Continuation<? super Response<SimpleStringResponse>> continuation) {
        return this.projectApi.likeWarrantyReview(id, continuation);
    }

    @Override
    public Object getProjectCommunityCount(String projectId, Continuation<? super Response<ProjectCommunityCountResponse>> continuation) {
        return this.projectApi.getCommunityPostCount(projectId, continuation);
    }

    /**
     * The cast to Map<String, Object> is unchecked and erased at runtime. It therefore never
     * throws, and the same map instance reaches getProjects with its values as the caller built
     * them.
     */
    @Override
    public Object getProjectList(Map<String, ? extends Object> query, Continuation<? super Response<ProjectListResponse>> continuation) {
        return this.projectApi.getProjects((Map<String, Object>) query, continuation);
    }

    /**
     * Both ids and the request body are passed in the same order to the delegate's writeComment.
     */
    @Override
    public Object writeCommunityComment(String firstId, String secondId, CommunityRequest communityRequest, Continuation<? super Response<WriteCommentResponse>> continuation) {
        return this.projectApi.writeComment(firstId, secondId, communityRequest, continuation);
    }

    /**
     * Served by the delegate's likePost. The matching unlike call is fetchStringPair, which uses
     * unlikePost with the same two ids.
     */
    @Override
    public Object getStringForPair(String firstId, String secondId, Continuation<? super Response<SimpleStringResponse>> continuation) {
        return this.projectApi.likePost(firstId, secondId, continuation);
    }

    @Override
    public Object getReviewKeywords(Continuation<? super Response<ReviewKeywordResponse>> continuation) {
        return this.projectApi.getReviewKeywords(continuation);
    }

    /**
     * Served by the delegate's writeReviewComment. Editing an existing comment goes through the
     * two-string modifyReview overload instead.
     */
    @Override
    public Object postReviewComment(String id, ReviewRequest reviewRequest, Continuation<? super Response<ReviewCommentPostResponse>> continuation) {
        return this.projectApi.writeReviewComment(id, reviewRequest, continuation);
    }

    @Override
    public Object getCreator(String id, Continuation<? super Response<CreatorResponse>> continuation) {
        return this.projectApi.getProjectCreator(id, continuation);
    }

    /**
     * Uses the same unchecked, erased map cast as getProjectList. The id and the query both go to
     * getProjectPosts.
     */
    @Override
    public Object getCommunityList(String id, Map<String, ? extends Object> query, Continuation<? super Response<CommunityListResponse>> continuation) {
        return this.projectApi.getProjectPosts(id, (Map<String, Object>) query, continuation);
    }

    /**
     * This int overload goes to the delegate's modifyReview and yields ReviewModifyResponse. The
     * two-string overload below goes to modifyReviewComment and yields ReviewCommentPostResponse.
     */
    @Override
    public Object modifyReview(int id, ReviewRequest reviewRequest, Continuation<? super Response<ReviewModifyResponse>> continuation) {
        return this.projectApi.modifyReview(id, reviewRequest, continuation);
    }

    /**
     * Served by the delegate's getWarrantyDetail with the same id.
     */
    @Override
    public Object getWarranty(String id, Continuation<? super Response<WarrantyResponse>> continuation) {
        return this.projectApi.getWarrantyDetail(id, continuation);
    }

    /**
     * Served by the delegate's unlikeProject, while deleteResource below is served by likeProject.
     * The pair toggles the same id through their delegate targets.
     */
    @Override
    public Object deleteById(String id, Continuation<? super Response<DeleteResponse>> continuation) {
        return this.projectApi.unlikeProject(id, continuation);
    }

    /**
     * Passes the id and the report body unchanged to the delegate method of the same name.
     */
    @Override
    public Object reportProject(String id, ReportRequest reportRequest, Continuation<? super Response<ReportResponse>> continuation) {
        return this.projectApi.reportProject(id, reportRequest, continuation);
    }

    /**
     * Served by the delegate's getProjectStory.
     */
    @Override
    public Object getStory(String id, Continuation<? super Response<StoryResponse>> continuation) {
        return this.projectApi.getProjectStory(id, continuation);
    }

    /**
     * Served by the delegate's deleteWarrantyReview, which takes the int id used by the other
     * review calls.
     */
    @Override
    public Object deleteReview(int id, Continuation<? super Response<SimpleBooleanResponse>> continuation) {
        return this.projectApi.deleteWarrantyReview(id, continuation);
    }

    /**
     * Served by the delegate's getProjectDetail with the project id.
     */
    @Override
    public Object getProjectContents(String projectId, Continuation<? super Response<ProjectContentsResponse>> continuation) {
        return this.projectApi.getProjectDetail(projectId, continuation);
    }

    /**
     * The three ids are passed in order to the delegate's deleteComment. Deleting with two ids
     * goes through deleteCommunityComment instead.
     */
    @Override
    public Object deleteCommunityItem(String firstId, String secondId, String thirdId, Continuation<? super Response<DeleteResponse>> continuation) {
        return this.projectApi.deleteComment(firstId, secondId, thirdId, continuation);
    }

    @Override
    public Object getRefundPolicy(String projectId, Continuation<? super Response<RefundPolicyResponse>> continuation) {
        return this.projectApi.getRefundPolicy(projectId, continuation);
    }

    /**
     * Served by the delegate's likeProject, which is the counterpart of deleteById.
     */
    @Override
    public Object deleteResource(String id, Continuation<? super Response<DeleteResponse>> continuation) {
        return this.projectApi.likeProject(id, continuation);
    }

    /**
     * Served by the delegate's getRewardInfos with the project id.
     */
    @Override
    public Object getFundingInformation(String projectId, Continuation<? super Response<FundingInformationResponse>> continuation) {
        return this.projectApi.getRewardInfos(projectId, continuation);
    }

    @Override
    public Object getWarrantyComplete(String id, Continuation<? super Response<WarrantyCompleteResponse>> continuation) {
        return this.projectApi.getWarrantyComplete(id, continuation);
    }

    /**
     * page and perPage are boxed Integers, so null reaches getCommercialProjects unchanged. The
     * int-based getProjectListPage cannot pass null.
     */
    @Override
    public Object getProjectListPaged(String key, Integer page, Integer perPage, Continuation<? super Response<ProjectListResponse>> continuation) {
        return this.projectApi.getCommercialProjects(key, page, perPage, continuation);
    }

    /**
     * Served by the delegate's getSpotlightProjects, which takes no arguments beyond the
     * continuation.
     */
    @Override
    public Object getAttentionProjects(Continuation<? super Response<AttentionProjectResponse>> continuation) {
        return this.projectApi.getSpotlightProjects(continuation);
    }

    /**
     * Both int paging values pass straight to the delegate's getLimitRewardProjects.
     */
    @Override
    public Object getEarlyBirds(int page, int perPage, Continuation<? super Response<EarlyBirdResponse>> continuation) {
        return this.projectApi.getLimitRewardProjects(page, perPage, continuation);
    }

    /**
     * Served by the delegate's createBackerPost. Updating an existing backer post goes through
     * writeBackerPost, which calls updateBackerPost.
     */
    @Override
    public Object writePostForBacker(String projectId, PostRequestForBacker postRequestForBacker, Continuation<? super Response<PostWriteResponse>> continuation) {
        return this.projectApi.createBackerPost(projectId, postRequestForBacker, continuation);
    }

    /**
     * Served by the delegate's likeComment. The matching unlike with the same three ids is
     * getStringByTriple.
     */
    @Override
    public Object fetchStringTriple(String firstId, String secondId, String thirdId, Continuation<? super Response<SimpleStringResponse>> continuation) {
        return this.projectApi.likeComment(firstId, secondId, thirdId, continuation);
    }

    /**
     * Served by the delegate's getSimilarProjects. The paging arguments are primitive ints here,
     * so they can never be null.
     */
    @Override
    public Object getProjectListPage(String key, int page, int perPage, Continuation<? super Response<ProjectListResponse>> continuation) {
        return this.projectApi.getSimilarProjects(key, page, perPage, continuation);
    }

    /**
     * Uses the same unchecked, erased map cast as getProjectList. The query goes to
     * getCouponProjects.
     */
    @Override
    public Object searchProjects(Map<String, ? extends Object> query, Continuation<? super Response<ProjectListResponse>> continuation) {
        return this.projectApi.getCouponProjects((Map<String, Object>) query, continuation);
    }

    /**
     * Served by the delegate's createPost. Editing an existing post goes through
     * writePostForProject, which calls updatePost.
     */
    @Override
    public Object writePost(String projectId, PostRequest postRequest, Continuation<? super Response<PostWriteResponse>> continuation) {
        return this.projectApi.createPost(projectId, postRequest, continuation);
    }

    /**
     * The key alone is forwarded to the delegate's getProjectsByUrl.
     */
    @Override
    public Object getProjectsByCreator(String key, Continuation<? super Response<ProjectListResponse>> continuation) {
        return this.projectApi.getProjectsByUrl(key, continuation);
    }

    /**
     * Served by the delegate's likeReviewComment. setStringById sends the same id and text to
     * unlikeReviewComment.
     */
    @Override
    public Object setStringForId(int id, String text, Continuation<? super Response<SimpleStringResponse>> continuation) {
        return this.projectApi.likeReviewComment(id, text, continuation);
    }

    @Override
    public Object writePostForProject(String firstId, String secondId, PostRequest postRequest, Continuation<? super Response<PostWriteResponse>> continuation) {
        // Both ids and the body go in order to the delegate's updatePost.
        return this.projectApi.updatePost(firstId, secondId, postRequest, continuation);
    }

    @Override
    public Object getReviewModify(int id, Continuation<? super Response<ReviewModifyResponse>> continuation) {
        // Served by the delegate's getReviewDetail, which returns the same response type as
        // modifyReview.
        return this.projectApi.getReviewDetail(id, continuation);
    }

    @Override
    public Object setStringById(int id, String text, Continuation<? super Response<SimpleStringResponse>> continuation) {
        return this.projectApi.unlikeReviewComment(id, text, continuation);
    }

    @Override
    public Object getProjectOption(String projectId, String optionId, Continuation<? super Response<ProjectOptionResponse>> continuation) {
        // Both ids go in order to the delegate's getRewardOptions.
        return this.projectApi.getRewardOptions(projectId, optionId, continuation);
    }

    @Override
    public Object getCommunityProjectList(int page, int perPage, Continuation<? super Response<ProjectListResponse>> continuation) {
        // Served by the delegate's getCreatorUpdatePosts with the two int paging values.
        return this.projectApi.getCreatorUpdatePosts(page, perPage, continuation);
    }

    /**
     * Only the two ids and the page number come from the caller, so callers have no way to change
     * the page size.
     */
    @Override
    public Object getCommunityComments(String firstId, String secondId, int page, Continuation<? super Response<CommunityCommentsResponse>> continuation) {
        // page size is fixed at 20
        return this.projectApi.getPostComments(firstId, secondId, page, 20, continuation);
    }

    @Override
    public Object fetchStringPair(String firstId, String secondId, Continuation<? super Response<SimpleStringResponse>> continuation) {
        // Served by the delegate's unlikePost, which undoes getStringForPair's likePost for the
        // same two ids.
        return this.projectApi.unlikePost(firstId, secondId, continuation);
    }

    @Override
    public Object getProjectListByKeys(int page, String firstKey, String secondKey, Continuation<? super Response<ProjectListResponse>> continuation) {
        // The page comes first in the delegate's getLikedProjects as well, followed by the two
        // keys in order.
        return this.projectApi.getLikedProjects(page, firstKey, secondKey, continuation);
    }

    @Override
    public Object writeBackerPost(String firstId, String secondId, PostRequestForBacker postRequestForBacker, Continuation<? super Response<PostWriteResponse>> continuation) {
        // Served by the delegate's updateBackerPost, which pairs with writePostForBacker's
        // createBackerPost.
        return this.projectApi.updateBackerPost(firstId, secondId, postRequestForBacker, continuation);
    }

    /**
     * The third id is passed in the slot before the fixed size to the delegate's
     * getPostCommentsFrom.
     */
    @Override
    public Object getCommunityCommentsByIds(String firstId, String secondId, String thirdId, Continuation<? super Response<CommunityCommentsResponse>> continuation) {
        // page size is fixed at 20
        return this.projectApi.getPostCommentsFrom(firstId, secondId, thirdId, 20, continuation);
    }

    @Override
    public Object deleteCommunityComment(String firstId, String secondId, Continuation<? super Response<DeleteResponse>> continuation) {
        // Both ids are forwarded to the delegate's deletePost. The three-id deletion is
        // deleteCommunityItem.
        return this.projectApi.deletePost(firstId, secondId, continuation);
    }

    @Override
    public Object getMessageThread(String projectId, Continuation<? super Response<ProjectMessageThreadResponse>> continuation) {
        // Served by the delegate's getProjectMessageThread.
        return this.projectApi.getProjectMessageThread(projectId, continuation);
    }

    @Override
    public Object addToCart(CartRequest cartRequest, Continuation<? super Response<SimpleStringResponse>> continuation) {
        // The cart request is forwarded unchanged to the delegate's addToWarrantyCart.
        return this.projectApi.addToWarrantyCart(cartRequest, continuation);
    }

    @Override
    public Object modifyReview(String firstId, String secondId, ReviewRequest reviewRequest, Continuation<? super Response<ReviewCommentPostResponse>> continuation) {
        // This two-string overload goes to modifyReviewComment and differs from the int overload
        // in both target and response type.
        return this.projectApi.modifyReviewComment(firstId, secondId, reviewRequest, continuation);
    }

    @Override
    public Object fetchStringById(int id, Continuation<? super Response<SimpleStringResponse>> continuation) {
        // Served by the delegate's unlikeWarrantyReview, which is the counterpart of
        // getStringResultById.
        return this.projectApi.unlikeWarrantyReview(id, continuation);
    }

    @Override
    public Object modifyReviewBody(ReviewRequest reviewRequest, Continuation<? super Response<ReviewModifyResponse>> continuation) {
        // Served by the delegate's createReview, which takes only the request body and no id.
        return this.projectApi.createReview(reviewRequest, continuation);
    }

    @Override
    public Object getCommunityNotice(String firstId, String secondId, Continuation<? super Response<CommunityNoticeResponse>> continuation) {
        // Served by the delegate's setPostNotice with both ids in order.
        return this.projectApi.setPostNotice(firstId, secondId, continuation);
    }

    @Override
    public Object getHero(Continuation<? super Response<HeroResponse>> continuation) {
        // Served by the delegate's getHeroes.
        return this.projectApi.getHeroes(continuation);
    }

    @Override
    public Object deleteEntry(String id, Continuation<? super Response<DeleteResponse>> continuation) {
        // Served by the delegate's deleteWarranty with the same id.
        return this.projectApi.deleteWarranty(id, continuation);
    }

    @Override
    public Object getProjectListWithPaging(String key, Integer page, Integer perPage, Continuation<? super Response<ProjectListResponse>> continuation) {
        // Like getProjectListPaged, the boxed page and perPage may be null and reach
        // getRecommendedPledgedProjects unchanged.
        return this.projectApi.getRecommendedPledgedProjects(key, page, perPage, continuation);
    }

    @Override
    public Object getCollection(String id, Continuation<? super Response<CollectionResponse>> continuation) {
        return this.projectApi.getCollection(id, continuation);
    }

    /**
     * Sends the id to the delegate's markWarrantyReceived and exposes only completion to the
     * caller, as Unit.
     */
    @Override
    public Object clearSession(String id, Continuation<? super Unit> continuation) {
        // the call's result is dropped; only suspension is passed through
        Object result = this.projectApi.markWarrantyReceived(id, continuation);
        // If the delegate suspends, the marker must be returned so that the caller suspends too.
        // The continuation is then resumed by the delegate's call, not with the Unit below.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // Reached only when markWarrantyReceived completes without suspending. Its value is
        // discarded here.
        return Unit.INSTANCE;
    }

    @Override
    public Object getProjectListForUser(String key, Map<String, ? extends Object> query, Continuation<? super Response<ProjectListResponse>> continuation) {
        // Uses the same unchecked, erased map cast. The key and the query go to
        // getCollectionProjects.
        return this.projectApi.getCollectionProjects(key, (Map<String, Object>) query, continuation);
    }

    @Override
    public Object getCollections(Continuation<? super Response<CollectionListResponse>> continuation) {
        // Served by the delegate's getDiscoveries, which supplies the CollectionListResponse.
        return this.projectApi.getDiscoveries(continuation);
    }

    @Override
    public Object getCommunityByPair(String firstId, String secondId, Continuation<? super Response<CommunityResponse>> continuation) {
        // Served by the delegate's getPost with both ids in order.
        return this.projectApi.getPost(firstId, secondId, continuation);
    }

    @Override
    public Object getStringByTriple(String firstId, String secondId, String thirdId, Continuation<? super Response<SimpleStringResponse>> continuation) {
        // Served by the delegate's unlikeComment, which undoes fetchStringTriple's likeComment for
        // the same three ids.
        return this.projectApi.unlikeComment(firstId, secondId, thirdId, continuation);
    }

    @Override
    public Object deleteRecord(String id, Continuation<? super Response<DeleteResponse>> continuation) {
        // Served by the delegate's deleteProject with the same id.
        return this.projectApi.deleteProject(id, continuation);
    }
}
