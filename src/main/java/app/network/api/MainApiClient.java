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

/**
 * Implements ProjectApi by passing every call to the wrapped api.ProjectApi with the same
 * arguments and continuation. Only the two comment-list calls add an argument, and only
 * postWithoutResult reshapes the result. Each method returns whatever the delegate returns. Under
 * the Kotlin suspend convention that is either the finished Response or COROUTINE_SUSPENDED, in
 * which case the result arrives later through the continuation.
 */
public final class MainApiClient implements ProjectApi {
    /**
     * Every method reads this field at call time, so reassigning it redirects all later calls.
     */
    public api.ProjectApi projectApi;
    /**
     * There is no null check, so a null service fails with NullPointerException only at the first
     * call.
     */
    public MainApiClient(api.ProjectApi apiService) {
        this.projectApi = apiService;
    }

    /**
     * The query map is handed on as given, with no filtering here. An empty map forwards an empty
     * query.
     */
    @Override
    public Object getBackings(Map<String, String> query, Continuation<? super Response<BackingResponse>> continuation) {
        return this.projectApi.getBackings(query, continuation);
    }

    @Override
    public Object getCommunity(String id, Continuation<? super Response<CommunityResponse>> continuation) {
        return this.projectApi.getCommunity(id, continuation);
    }

    @Override
    public Object getBooleanStatus(String id, Continuation<? super Response<SimpleBooleanResponse>> continuation) {
        return this.projectApi.getBooleanStatus(id, continuation);
    }

    @Override
    public Object submitById(int id, Continuation<? super Response<SimpleStringResponse>> continuation) {
        return this.projectApi.submitById(id, continuation);
    }

    @Override
    public Object getProjectCommunityCount(String projectId, Continuation<? super Response<ProjectCommunityCountResponse>> continuation) {
        return this.projectApi.getProjectCommunityCount(projectId, continuation);
    }

    /**
     * The map is forwarded untouched, so whatever keys and values the caller puts in reach the
     * delegate as they are.
     */
    @Override
    public Object getProjectList(Map<String, ? extends Object> query, Continuation<? super Response<ProjectListResponse>> continuation) {
        return this.projectApi.getProjectList(query, continuation);
    }

    @Override
    public Object writeComment(String firstId, String secondId, CommunityRequest communityRequest, Continuation<? super Response<WriteCommentResponse>> continuation) {
        return this.projectApi.writeComment(firstId, secondId, communityRequest, continuation);
    }

    @Override
    public Object submitForPair(String firstId, String secondId, Continuation<? super Response<SimpleStringResponse>> continuation) {
        return this.projectApi.submitForPair(firstId, secondId, continuation);
    }

    @Override
    public Object getReviewKeywords(Continuation<? super Response<ReviewKeywordResponse>> continuation) {
        return this.projectApi.getReviewKeywords(continuation);
    }

    @Override
    public Object postReviewComment(String id, ReviewRequest reviewRequest, Continuation<? super Response<ReviewCommentPostResponse>> continuation) {
        return this.projectApi.postReviewComment(id, reviewRequest, continuation);
    }

    @Override
    public Object getCreator(String id, Continuation<? super Response<CreatorResponse>> continuation) {
        return this.projectApi.getCreator(id, continuation);
    }

    @Override
    public Object getCommunityList(String id, Map<String, ? extends Object> query, Continuation<? super Response<CommunityListResponse>> continuation) {
        return this.projectApi.getCommunityList(id, query, continuation);
    }

    @Override
    public Object modifyReview(int id, ReviewRequest reviewRequest, Continuation<? super Response<ReviewModifyResponse>> continuation) {
        return this.projectApi.modifyReview(id, reviewRequest, continuation);
    }

    @Override
    public Object getWarranty(String id, Continuation<? super Response<WarrantyResponse>> continuation) {
        return this.projectApi.getWarranty(id, continuation);
    }

    /**
     * deleteById, removeById, discardById and cancelById all yield DeleteResponse but call
     * different delegate methods. Keep them distinct.
     */
    @Override
    public Object deleteById(String id, Continuation<? super Response<DeleteResponse>> continuation) {
        return this.projectApi.deleteById(id, continuation);
    }

    @Override
    public Object report(String id, ReportRequest reportRequest, Continuation<? super Response<ReportResponse>> continuation) {
        return this.projectApi.report(id, reportRequest, continuation);
    }

    @Override
    public Object getStory(String id, Continuation<? super Response<StoryResponse>> continuation) {
        return this.projectApi.getStory(id, continuation);
    }

    @Override
    public Object getBooleanStatusById(int id, Continuation<? super Response<SimpleBooleanResponse>> continuation) {
        return this.projectApi.getBooleanStatusById(id, continuation);
    }

    @Override
    public Object getProjectContents(String projectId, Continuation<? super Response<ProjectContentsResponse>> continuation) {
        return this.projectApi.getProjectContents(projectId, continuation);
    }

    @Override
    public Object deleteNested(String firstId, String secondId, String thirdId, Continuation<? super Response<DeleteResponse>> continuation) {
        return this.projectApi.deleteNested(firstId, secondId, thirdId, continuation);
    }

    @Override
    public Object getRefundPolicy(String projectId, Continuation<? super Response<RefundPolicyResponse>> continuation) {
        return this.projectApi.getRefundPolicy(projectId, continuation);
    }

    @Override
    public Object removeById(String id, Continuation<? super Response<DeleteResponse>> continuation) {
        return this.projectApi.removeById(id, continuation);
    }

    @Override
    public Object getFundingInformation(String projectId, Continuation<? super Response<FundingInformationResponse>> continuation) {
        return this.projectApi.getFundingInformation(projectId, continuation);
    }

    @Override
    public Object completeWarranty(String id, Continuation<? super Response<WarrantyCompleteResponse>> continuation) {
        return this.projectApi.completeWarranty(id, continuation);
    }

    /**
     * The boxed page and perPage may be null and are forwarded as null. No default is filled in
     * here, unlike BadgeApi's fetchUserBadges$default.
     */
    @Override
    public Object getProjectListPage(String key, Integer page, Integer perPage, Continuation<? super Response<ProjectListResponse>> continuation) {
        return this.projectApi.getProjectListPage(key, page, perPage, continuation);
    }

    @Override
    public Object getAttentionProjects(Continuation<? super Response<AttentionProjectResponse>> continuation) {
        return this.projectApi.getAttentionProjects(continuation);
    }

    /**
     * There is no range check here, so zero or negative page and perPage values go through as
     * given.
     */
    @Override
    public Object getEarlyBird(int page, int perPage, Continuation<? super Response<EarlyBirdResponse>> continuation) {
        return this.projectApi.getEarlyBird(page, perPage, continuation);
    }

    @Override
    public Object writeBackerPost(String projectId, PostRequestForBacker postRequestForBacker, Continuation<? super Response<PostWriteResponse>> continuation) {
        return this.projectApi.writeBackerPost(projectId, postRequestForBacker, continuation);
    }

    @Override
    public Object submitForTriple(String firstId, String secondId, String thirdId, Continuation<? super Response<SimpleStringResponse>> continuation) {
        return this.projectApi.submitForTriple(firstId, secondId, thirdId, continuation);
    }

    /**
     * The int arguments are forwarded unchecked, as in getEarlyBird.
     */
    @Override
    public Object getProjectListByRange(String key, int page, int perPage, Continuation<? super Response<ProjectListResponse>> continuation) {
        return this.projectApi.getProjectListByRange(key, page, perPage, continuation);
    }

    @Override
    public Object getFilteredProjectList(Map<String, ? extends Object> query, Continuation<? super Response<ProjectListResponse>> continuation) {
        return this.projectApi.getFilteredProjectList(query, continuation);
    }

    @Override
    public Object writePost(String projectId, PostRequest postRequest, Continuation<? super Response<PostWriteResponse>> continuation) {
        return this.projectApi.writePost(projectId, postRequest, continuation);
    }

    @Override
    public Object getProjectListByKey(String key, Continuation<? super Response<ProjectListResponse>> continuation) {
        return this.projectApi.getProjectListByKey(key, continuation);
    }

    /**
     * The text is not checked for null or emptiness before forwarding.
     */
    @Override
    public Object confirmWithText(int id, String text, Continuation<? super Response<SimpleStringResponse>> continuation) {
        return this.projectApi.confirmWithText(id, text, continuation);
    }

    @Override
    public Object editPost(String firstId, String secondId, PostRequest postRequest, Continuation<? super Response<PostWriteResponse>> continuation) {
        return this.projectApi.editPost(firstId, secondId, postRequest, continuation);
    }

    @Override
    public Object removeReview(int id, Continuation<? super Response<ReviewModifyResponse>> continuation) {
        return this.projectApi.removeReview(id, continuation);
    }

    @Override
    public Object submitWithText(int id, String text, Continuation<? super Response<SimpleStringResponse>> continuation) {
        return this.projectApi.submitWithText(id, text, continuation);
    }

    @Override
    public Object getProjectOption(String projectId, String optionId, Continuation<? super Response<ProjectOptionResponse>> continuation) {
        return this.projectApi.getProjectOption(projectId, optionId, continuation);
    }

    @Override
    public Object getProjectListPaged(int page, int perPage, Continuation<? super Response<ProjectListResponse>> continuation) {
        return this.projectApi.getProjectListPaged(page, perPage, continuation);
    }

    /**
     * Callers choose only the page, so page 3 becomes a delegate call for page 3 with size 20. No
     * caller can change the size through this class.
     */
    @Override
    public Object getCommunityComments(String firstId, String secondId, int page, Continuation<? super Response<CommunityCommentsResponse>> continuation) {
        // page size is fixed at 20
        return this.projectApi.getCommunityComments(firstId, secondId, page, 20, continuation);
    }

    @Override
    public Object confirmForPair(String firstId, String secondId, Continuation<? super Response<SimpleStringResponse>> continuation) {
        return this.projectApi.confirmForPair(firstId, secondId, continuation);
    }

    @Override
    public Object getProjectListByPage(int page, String firstKey, String secondKey, Continuation<? super Response<ProjectListResponse>> continuation) {
        return this.projectApi.getProjectListByPage(page, firstKey, secondKey, continuation);
    }

    @Override
    public Object editBackerPost(String firstId, String secondId, PostRequestForBacker postRequestForBacker, Continuation<? super Response<PostWriteResponse>> continuation) {
        return this.projectApi.editBackerPost(firstId, secondId, postRequestForBacker, continuation);
    }

    /**
     * This takes no page number. The third id goes in its place, and the size is fixed at 20 as in
     * getCommunityComments.
     */
    @Override
    public Object getCommunityCommentsAfter(String firstId, String secondId, String thirdId, Continuation<? super Response<CommunityCommentsResponse>> continuation) {
        // page size is fixed at 20
        return this.projectApi.getCommunityCommentsAfter(firstId, secondId, thirdId, 20, continuation);
    }

    @Override
    public Object deleteChild(String firstId, String secondId, Continuation<? super Response<DeleteResponse>> continuation) {
        return this.projectApi.deleteChild(firstId, secondId, continuation);
    }

    @Override
    public Object getProjectMessageThread(String projectId, Continuation<? super Response<ProjectMessageThreadResponse>> continuation) {
        return this.projectApi.getProjectMessageThread(projectId, continuation);
    }

    @Override
    public Object addToCart(CartRequest cartRequest, Continuation<? super Response<SimpleStringResponse>> continuation) {
        return this.projectApi.addToCart(cartRequest, continuation);
    }

    @Override
    public Object editReviewComment(String firstId, String secondId, ReviewRequest reviewRequest, Continuation<? super Response<ReviewCommentPostResponse>> continuation) {
        return this.projectApi.editReviewComment(firstId, secondId, reviewRequest, continuation);
    }

    @Override
    public Object confirmById(int id, Continuation<? super Response<SimpleStringResponse>> continuation) {
        return this.projectApi.confirmById(id, continuation);
    }

    @Override
    public Object createReview(ReviewRequest reviewRequest, Continuation<? super Response<ReviewModifyResponse>> continuation) {
        return this.projectApi.createReview(reviewRequest, continuation);
    }

    @Override
    public Object getCommunityNotice(String firstId, String secondId, Continuation<? super Response<CommunityNoticeResponse>> continuation) {
        return this.projectApi.getCommunityNotice(firstId, secondId, continuation);
    }

    @Override
    public Object getHero(Continuation<? super Response<HeroResponse>> continuation) {
        return this.projectApi.getHero(continuation);
    }

    @Override
    public Object discardById(String id, Continuation<? super Response<DeleteResponse>> continuation) {
        return this.projectApi.discardById(id, continuation);
    }

    /**
     * This has the same signature as getProjectListPage but targets a different delegate method,
     * so the two are not interchangeable.
     */
    @Override
    public Object getAlternateProjectListPage(String key, Integer page, Integer perPage, Continuation<? super Response<ProjectListResponse>> continuation) {
        return this.projectApi.getAlternateProjectListPage(key, page, perPage, continuation);
    }

    @Override
    public Object getCollection(String id, Continuation<? super Response<CollectionResponse>> continuation) {
        return this.projectApi.getCollection(id, continuation);
    }

    /**
     * The delegate's own result is discarded, so callers only learn that the call finished,
     * through Unit.
     */
    @Override
    public Object postWithoutResult(String id, Continuation<? super Unit> continuation) {
        // the call's result is dropped; only suspension is passed through
        Object result = this.projectApi.postWithoutResult(id, continuation);
        // The suspension marker must be returned unchanged. Returning Unit here would let the
        // caller carry on while the delegate still resumes the same continuation later.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // This is reached only when the delegate finished without suspending. Its value, even a
        // Response or null, is replaced by Unit. Exceptions thrown by the delegate are not caught
        // and propagate.
        return Unit.INSTANCE;
    }

    @Override
    public Object getProjectListFor(String key, Map<String, ? extends Object> query, Continuation<? super Response<ProjectListResponse>> continuation) {
        return this.projectApi.getProjectListFor(key, query, continuation);
    }

    @Override
    public Object getCollectionList(Continuation<? super Response<CollectionListResponse>> continuation) {
        return this.projectApi.getCollectionList(continuation);
    }

    @Override
    public Object getCommunityDetail(String firstId, String secondId, Continuation<? super Response<CommunityResponse>> continuation) {
        return this.projectApi.getCommunityDetail(firstId, secondId, continuation);
    }

    @Override
    public Object confirmForTriple(String firstId, String secondId, String thirdId, Continuation<? super Response<SimpleStringResponse>> continuation) {
        return this.projectApi.confirmForTriple(firstId, secondId, thirdId, continuation);
    }

    @Override
    public Object cancelById(String id, Continuation<? super Response<DeleteResponse>> continuation) {
        return this.projectApi.cancelById(id, continuation);
    }
}
