/*
 * Covers reading a project (contents, story, warranty, refund policy, options, funding, creator),
 * project lists, collections, community posts, comments and notices, reviews, reports, the cart
 * and several deletes. Most ids are String?, but the review and string-result calls take Int, so
 * the compiler keeps those two kinds apart. Several methods share one exact signature, so the
 * compiler cannot catch a swap between them. Each Response result has a null body() whenever the
 * status is not successful.
 */
package app.network.api

import com.rennovik.app.core.network.models.AttentionProjectResponse
import com.rennovik.app.core.network.models.BackingResponse
import com.rennovik.app.core.network.models.CollectionListResponse
import com.rennovik.app.core.network.models.CollectionResponse
import com.rennovik.app.core.network.models.CommunityCommentsResponse
import com.rennovik.app.core.network.models.CommunityListResponse
import com.rennovik.app.core.network.models.CommunityNoticeResponse
import com.rennovik.app.core.network.models.CommunityResponse
import com.rennovik.app.core.network.models.CreatorResponse
import com.rennovik.app.core.network.models.DeleteResponse
import com.rennovik.app.core.network.models.EarlyBirdResponse
import com.rennovik.app.core.network.models.FundingInformationResponse
import com.rennovik.app.core.network.models.HeroResponse
import com.rennovik.app.core.network.models.PostWriteResponse
import com.rennovik.app.core.network.models.ProjectCommunityCountResponse
import com.rennovik.app.core.network.models.ProjectContentsResponse
import com.rennovik.app.core.network.models.ProjectListResponse
import com.rennovik.app.core.network.models.ProjectMessageThreadResponse
import com.rennovik.app.core.network.models.ProjectOptionResponse
import com.rennovik.app.core.network.models.RefundPolicyResponse
import com.rennovik.app.core.network.models.ReportResponse
import com.rennovik.app.core.network.models.ReviewCommentPostResponse
import com.rennovik.app.core.network.models.ReviewKeywordResponse
import com.rennovik.app.core.network.models.ReviewModifyResponse
import com.rennovik.app.core.network.models.SimpleBooleanResponse
import com.rennovik.app.core.network.models.SimpleStringResponse
import com.rennovik.app.core.network.models.StoryResponse
import com.rennovik.app.core.network.models.WarrantyCompleteResponse
import com.rennovik.app.core.network.models.WarrantyResponse
import com.rennovik.app.core.network.models.WriteCommentResponse
import com.rennovik.app.core.network.request.CartRequest
import com.rennovik.app.core.network.request.CommunityRequest
import com.rennovik.app.core.network.request.PostRequest
import com.rennovik.app.core.network.request.PostRequestForBacker
import com.rennovik.app.core.network.request.ReportRequest
import com.rennovik.app.core.network.request.ReviewRequest
import retrofit2.Response

/**
 * Every call is a suspend function; results come wrapped in Response, except clearSession, which
 * completes with Unit.
 */
interface ProjectApi {

    /**
     * The map is Map<String, Any?>?, so its values may be null or non-string objects, unlike the
     * Map<String, String>? that getBackings takes.
     */
    suspend fun searchProjects(map: Map<String, Any?>?): Response<ProjectListResponse>

    suspend fun getProjectContents(id: String?): Response<ProjectContentsResponse>

    suspend fun getStory(id: String?): Response<StoryResponse>

    suspend fun getWarranty(id: String?): Response<WarrantyResponse>

    suspend fun getRefundPolicy(id: String?): Response<RefundPolicyResponse>

    /**
     * Both ids are nullable Strings in projectId, rewardId order, so passing them reversed still
     * compiles.
     */
    suspend fun getProjectOption(projectId: String?, rewardId: String?): Response<ProjectOptionResponse>

    suspend fun getCommunity(id: String?): Response<CommunityResponse>

    suspend fun getMessageThread(id: String?): Response<ProjectMessageThreadResponse>

    suspend fun getCommunityList(id: String?, map: Map<String, Any?>?): Response<CommunityListResponse>

    suspend fun getWarrantyComplete(id: String?): Response<WarrantyCompleteResponse>

    suspend fun getBackings(map: Map<String, String>?): Response<BackingResponse>

    /**
     * Shares the signature (String?) -> DeleteResponse with deleteRecord, deleteResource and
     * deleteById, so a call to the wrong one still type-checks.
     */
    suspend fun deleteEntry(id: String?): Response<DeleteResponse>

    /**
     * Because it returns Unit, the caller gets no status code or body back. The only outcomes it
     * sees are normal completion or an exception thrown from the suspend call.
     */
    suspend fun clearSession(id: String?)

    suspend fun getStringForPair(id: String?, suffix: String?): Response<SimpleStringResponse>

    suspend fun getFundingInformation(id: String?): Response<FundingInformationResponse>

    /**
     * The options map has the same type as in searchProjects, and getProjectList below takes that
     * kind of map alone.
     */
    suspend fun getProjectListForUser(id: String?, options: Map<String, Any?>?): Response<ProjectListResponse>

    suspend fun getProjectList(body: Map<String, Any?>?): Response<ProjectListResponse>

    /**
     * page defaults to 1 and perPage to 20.
     */
    suspend fun getEarlyBirds(page: Int = 1, perPage: Int = 20): Response<EarlyBirdResponse>

    /**
     * One of four calls with no arguments at all, along with getCollections, getAttentionProjects
     * and getReviewKeywords.
     */
    suspend fun getHero(): Response<HeroResponse>

    suspend fun getProjectCommunityCount(id: String?): Response<ProjectCommunityCountResponse>

    suspend fun getCollections(): Response<CollectionListResponse>

    /**
     * Returns CollectionResponse for one id, while getCollections returns CollectionListResponse.
     */
    suspend fun getCollection(id: String?): Response<CollectionResponse>

    suspend fun getAttentionProjects(): Response<AttentionProjectResponse>

    suspend fun getCreator(id: String?): Response<CreatorResponse>

    /**
     * page is a required Int here, and propertyKeys is a single String? rather than a collection.
     */
    suspend fun getProjectListByKeys(page: Int, propertyKeys: String?, categoryId: String?): Response<ProjectListResponse>

    /**
     * page defaults to 1 and perPage to 20.
     */
    suspend fun getCommunityProjectList(page: Int = 1, perPage: Int = 20): Response<ProjectListResponse>

    suspend fun getProjectsByCreator(id: String?): Response<ProjectListResponse>

    /**
     * page defaults to 1 and size to 20; id has no default.
     */
    suspend fun getProjectListPage(id: String?, page: Int = 1, size: Int = 20): Response<ProjectListResponse>

    /**
     * page and pageSize are Int? with defaults. Leaving one out passes 1 or 20, but an explicit
     * null reaches the implementation as null, not as the default.
     */
    suspend fun getProjectListPaged(pageName: String?, page: Int? = 1, pageSize: Int? = 20): Response<ProjectListResponse>

    /**
     * Same shape as getProjectListPage, but page and size are nullable and have no defaults, so
     * every call must write both out.
     */
    suspend fun getProjectListWithPaging(id: String?, page: Int?, size: Int?): Response<ProjectListResponse>

    suspend fun getReviewKeywords(): Response<ReviewKeywordResponse>

    suspend fun getBooleanStatus(id: String?): Response<SimpleBooleanResponse>

    /**
     * setStringForId and setStringById share the signature (Int, String?) -> SimpleStringResponse,
     * so swapping them compiles.
     */
    suspend fun setStringForId(id: Int, body: String?): Response<SimpleStringResponse>

    suspend fun setStringById(id: Int, body: String?): Response<SimpleStringResponse>

    /**
     * getStringResultById and fetchStringById likewise both take one Int and return
     * SimpleStringResponse.
     */
    suspend fun getStringResultById(id: Int): Response<SimpleStringResponse>

    suspend fun fetchStringById(id: Int): Response<SimpleStringResponse>

    /**
     * Returns SimpleBooleanResponse, unlike the other deletes in this interface, which return
     * DeleteResponse.
     */
    suspend fun deleteReview(id: Int): Response<SimpleBooleanResponse>

    /**
     * page is a required Int, and both ids are String? in projectId, commentId order.
     */
    suspend fun getCommunityComments(projectId: String?, commentId: String?, page: Int): Response<CommunityCommentsResponse>

    suspend fun getCommunityCommentsByIds(projectId: String?, operationId: String?, id: String?): Response<CommunityCommentsResponse>

    /**
     * fetchStringPair and getCommunityByPair take the same (projectId, messageId) pair but return
     * SimpleStringResponse and CommunityResponse respectively.
     */
    suspend fun fetchStringPair(projectId: String?, messageId: String?): Response<SimpleStringResponse>

    suspend fun getCommunityByPair(projectId: String?, messageId: String?): Response<CommunityResponse>

    /**
     * getStringByTriple and fetchStringTriple both take three String? values and return
     * SimpleStringResponse. fetchStringTriple puts projectId last instead of first, and a
     * misordered call still compiles.
     */
    suspend fun getStringByTriple(projectId: String?, commentId: String?, extra: String?): Response<SimpleStringResponse>

    suspend fun fetchStringTriple(id: String?, extra: String?, projectId: String?): Response<SimpleStringResponse>

    suspend fun getCommunityNotice(projectId: String?, communityId: String?): Response<CommunityNoticeResponse>

    suspend fun addToCart(body: CartRequest?): Response<SimpleStringResponse>

    /**
     * Returns WriteCommentResponse, while writePost, writePostForProject, writeBackerPost and
     * writePostForBacker all return PostWriteResponse.
     */
    suspend fun writeCommunityComment(projectId: String?, communityId: String?, body: CommunityRequest?): Response<WriteCommentResponse>

    /**
     * writePost and writePostForProject differ only by the extra messageId. Both take PostRequest,
     * whereas the backer variants take PostRequestForBacker.
     */
    suspend fun writePost(projectId: String?, body: PostRequest?): Response<PostWriteResponse>

    suspend fun writePostForProject(projectId: String?, messageId: String?, body: PostRequest?): Response<PostWriteResponse>

    suspend fun reportProject(id: String?, body: ReportRequest?): Response<ReportResponse>

    /**
     * modifyReview is overloaded by arity. This two-argument form takes an Int id and returns
     * ReviewModifyResponse, and the three-argument form takes two String? ids and returns
     * ReviewCommentPostResponse.
     */
    suspend fun modifyReview(id: Int, body: ReviewRequest?): Response<ReviewModifyResponse>

    suspend fun modifyReview(projectId: String?, reviewId: String?, body: ReviewRequest?): Response<ReviewCommentPostResponse>

    suspend fun writeBackerPost(projectId: String?, communityId: String?, body: PostRequestForBacker?): Response<PostWriteResponse>

    /**
     * Returns ReviewCommentPostResponse, the same type as the three-argument modifyReview.
     */
    suspend fun postReviewComment(projectId: String?, body: ReviewRequest?): Response<ReviewCommentPostResponse>

    suspend fun writePostForBacker(projectId: String?, body: PostRequestForBacker?): Response<PostWriteResponse>

    /**
     * Takes an Int id like the first modifyReview and deleteReview, whereas modifyReviewBody takes
     * only the body.
     */
    suspend fun getReviewModify(id: Int): Response<ReviewModifyResponse>

    suspend fun modifyReviewBody(body: ReviewRequest?): Response<ReviewModifyResponse>

    /**
     * Takes three String? values (projectId, deleteId, commentId), whereas deleteCommunityComment
     * takes two. Nothing checks their order.
     */
    suspend fun deleteCommunityItem(projectId: String?, deleteId: String?, commentId: String?): Response<DeleteResponse>

    suspend fun deleteRecord(id: String?): Response<DeleteResponse>

    suspend fun deleteCommunityComment(projectId: String?, commentId: String?): Response<DeleteResponse>

    suspend fun deleteResource(id: String?): Response<DeleteResponse>

    suspend fun deleteById(id: String?): Response<DeleteResponse>
}
