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

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import kotlin.Unit;

/**
 * Every call takes a Continuation and returns Object; results come wrapped in Response, except
 * clearSession, whose continuation receives Unit.
 */
public interface ProjectApi {

    /**
     * Values are typed ? extends Object, so one map may mix numbers and strings.
     */
    Object searchProjects(Map<String, ? extends Object> map, Continuation<? super Response<ProjectListResponse>> continuation);

    Object getProjectContents(String id, Continuation<? super Response<ProjectContentsResponse>> continuation);

    Object getStory(String id, Continuation<? super Response<StoryResponse>> continuation);

    Object getWarranty(String id, Continuation<? super Response<WarrantyResponse>> continuation);

    Object getRefundPolicy(String id, Continuation<? super Response<RefundPolicyResponse>> continuation);

    /**
     * Takes two separate ids, projectId first and rewardId second.
     */
    Object getProjectOption(String projectId, String rewardId, Continuation<? super Response<ProjectOptionResponse>> continuation);

    Object getCommunity(String id, Continuation<? super Response<CommunityResponse>> continuation);

    Object getMessageThread(String id, Continuation<? super Response<ProjectMessageThreadResponse>> continuation);

    Object getCommunityList(String id, Map<String, ? extends Object> map, Continuation<? super Response<CommunityListResponse>> continuation);

    Object getWarrantyComplete(String id, Continuation<? super Response<WarrantyCompleteResponse>> continuation);

    /**
     * Unlike the other map-taking calls, this one accepts only String values.
     */
    Object getBackings(Map<String, String> map, Continuation<? super Response<BackingResponse>> continuation);

    Object deleteEntry(String id, Continuation<? super Response<DeleteResponse>> continuation);

    /**
     * Yields Unit rather than a Response, so callers cannot read a status code or headers from it.
     */
    Object clearSession(String id, Continuation<? super Unit> continuation);

    Object getStringForPair(String id, String suffix, Continuation<? super Response<SimpleStringResponse>> continuation);

    Object getFundingInformation(String id, Continuation<? super Response<FundingInformationResponse>> continuation);

    Object getProjectListForUser(String id, Map<String, ? extends Object> options, Continuation<? super Response<ProjectListResponse>> continuation);

    Object getProjectList(Map<String, ? extends Object> map, Continuation<? super Response<ProjectListResponse>> continuation);

    /**
     * earlyBirdDefaults supplies page 1 and perPage 20 through mask bits 1 and 2.
     */
    Object getEarlyBirds(int page, int perPage, Continuation<? super Response<EarlyBirdResponse>> continuation);

    Object getHero(Continuation<? super Response<HeroResponse>> continuation);

    Object getProjectCommunityCount(String id, Continuation<? super Response<ProjectCommunityCountResponse>> continuation);

    Object getCollections(Continuation<? super Response<CollectionListResponse>> continuation);

    Object getCollection(String id, Continuation<? super Response<CollectionResponse>> continuation);

    Object getAttentionProjects(Continuation<? super Response<AttentionProjectResponse>> continuation);

    Object getCreator(String id, Continuation<? super Response<CreatorResponse>> continuation);

    Object getProjectListByKeys(int page, String propertyKeys, String categoryId, Continuation<? super Response<ProjectListResponse>> continuation);

    /**
     * projectListRangeDefaults supplies page 1 and perPage 20 through mask bits 1 and 2.
     */
    Object getProjectListByRange(int page, int perPage, Continuation<? super Response<ProjectListResponse>> continuation);

    Object getProjectsByCreator(String id, Continuation<? super Response<ProjectListResponse>> continuation);

    /**
     * projectListPageDefaults supplies page 1 (bit 2) and perPage 20 (bit 4); token has no
     * default.
     */
    Object getProjectListPage(String token, int page, int perPage, Continuation<? super Response<ProjectListResponse>> continuation);

    /**
     * Paging values are boxed Integer here, so null can be passed, unlike the int paging of
     * getProjectListPage.
     */
    Object getProjectListPaged(String star, Integer page, Integer perPage, Continuation<? super Response<ProjectListResponse>> continuation);

    Object getProjectListWithPaging(String attention, Integer page, Integer perPage, Continuation<? super Response<ProjectListResponse>> continuation);

    Object getReviewKeywords(Continuation<? super Response<ReviewKeywordResponse>> continuation);

    Object getBooleanStatus(String id, Continuation<? super Response<SimpleBooleanResponse>> continuation);

    /**
     * These five calls take an int id while most others take a String, so callers need numeric
     * ids.
     */
    Object setStringForId(int id, String body, Continuation<? super Response<SimpleStringResponse>> continuation);

    Object postStringForId(int id, String body, Continuation<? super Response<SimpleStringResponse>> continuation);

    Object getStringById(int id, Continuation<? super Response<SimpleStringResponse>> continuation);

    Object fetchStringById(int id, Continuation<? super Response<SimpleStringResponse>> continuation);

    Object getBooleanStatusById(int id, Continuation<? super Response<SimpleBooleanResponse>> continuation);

    /**
     * page is a primitive int, so it cannot be omitted or passed as null.
     */
    Object getCommunityComments(String projectId, String commentId, int page, Continuation<? super Response<CommunityCommentsResponse>> continuation);

    Object getCommunityCommentsByIds(String projectId, String operationId, String id, Continuation<? super Response<CommunityCommentsResponse>> continuation);

    Object getStringPair(String projectId, String messageId, Continuation<? super Response<SimpleStringResponse>> continuation);

    Object getCommunityByPair(String projectId, String messageId, Continuation<? super Response<CommunityResponse>> continuation);

    Object getStringByTriple(String projectId, String commentId, String extra, Continuation<? super Response<SimpleStringResponse>> continuation);

    /**
     * Argument order differs from getStringByTriple: projectId comes last here, not first.
     */
    Object getStringTriple(String id, String extra, String projectId, Continuation<? super Response<SimpleStringResponse>> continuation);

    Object getCommunityNotice(String projectId, String communityId, Continuation<? super Response<CommunityNoticeResponse>> continuation);

    Object addToCart(CartRequest body, Continuation<? super Response<SimpleStringResponse>> continuation);

    /**
     * Shares the projectId and communityId pair with writeBackerPost but takes a CommunityRequest
     * body.
     */
    Object writeCommunityComment(String projectId, String communityId, CommunityRequest body, Continuation<? super Response<WriteCommentResponse>> continuation);

    Object writePost(String projectId, PostRequest body, Continuation<? super Response<PostWriteResponse>> continuation);

    Object writePostForProject(String projectId, String messageId, PostRequest body, Continuation<? super Response<PostWriteResponse>> continuation);

    Object reportProject(String id, ReportRequest body, Continuation<? super Response<ReportResponse>> continuation);

    /**
     * Review ids are int here and in getReviewModify, while postReviewComment takes String ids.
     */
    Object modifyReview(int id, ReviewRequest body, Continuation<? super Response<ReviewModifyResponse>> continuation);

    Object postReviewComment(String projectId, String reviewId, ReviewRequest body, Continuation<? super Response<ReviewCommentPostResponse>> continuation);

    Object writeBackerPost(String projectId, String communityId, PostRequestForBacker body, Continuation<? super Response<PostWriteResponse>> continuation);

    Object postReviewReply(String projectId, ReviewRequest body, Continuation<? super Response<ReviewCommentPostResponse>> continuation);

    /**
     * Same shape as writePost except for the PostRequestForBacker body type.
     */
    Object writePostForBacker(String projectId, PostRequestForBacker body, Continuation<? super Response<PostWriteResponse>> continuation);

    Object getReviewModify(int id, Continuation<? super Response<ReviewModifyResponse>> continuation);

    Object modifyReviewBody(ReviewRequest body, Continuation<? super Response<ReviewModifyResponse>> continuation);

    /**
     * Takes three ids, with deleteId between projectId and commentId; deleteCommunityComment takes
     * only the outer two.
     */
    Object deleteCommunityItem(String projectId, String deleteId, String commentId, Continuation<? super Response<DeleteResponse>> continuation);

    Object deleteRecord(String id, Continuation<? super Response<DeleteResponse>> continuation);

    Object deleteCommunityComment(String projectId, String commentId, Continuation<? super Response<DeleteResponse>> continuation);

    Object deleteResource(String id, Continuation<? super Response<DeleteResponse>> continuation);

    Object deleteById(String id, Continuation<? super Response<DeleteResponse>> continuation);

    /**
     * Default-argument helpers; bits of the mask select which defaults apply.
     */
    public static final class ProjectApiDefaults {
        /**
         * Mask bit 1 stands for str, which has no default; bit 2 concerns num and bit 4 num2.
         */
        public static Object projectListPagedDefaults(ProjectApi projectApi, String str, Integer num, Integer num2, Continuation<? super Response<ProjectListResponse>> continuation, int i, Object obj) {
            if ((i & 2) != 0) {
                num = 1;
            } else {
                num = null;
            }
            // Example: mask 4 with num2 50 replaces it with 20, the page size shared by all
            // helpers here.
            if ((i & 4) != 0) {
                num2 = 20;
            }
            return projectApi.getProjectListPaged(str, num, num2, continuation);
        }

        /**
         * Bits 1 and 2 map to i and i2. Mask 3 requests page 1 with 20 per page whatever was
         * passed; mask 0 forwards i and i2 unchanged.
         */
        public static Object projectListRangeDefaults(ProjectApi projectApi, int i, int i2, Continuation<? super Response<ProjectListResponse>> continuation, int i3, Object obj) {
            if ((i3 & 1) != 0) {
                i = 1;
            }
            if ((i3 & 2) != 0) {
                i2 = 20;
            }
            return projectApi.getProjectListByRange(i, i2, continuation);
        }

        /**
         * Same defaults as projectListRangeDefaults, page 1 and 20 per page, forwarded to
         * getEarlyBirds.
         */
        public static Object earlyBirdDefaults(ProjectApi projectApi, int i, int i2, Continuation<? super Response<EarlyBirdResponse>> continuation, int i3, Object obj) {
            if ((i3 & 1) != 0) {
                i = 1;
            }
            if ((i3 & 2) != 0) {
                i2 = 20;
            }
            return projectApi.getEarlyBirds(i, i2, continuation);
        }

        /**
         * str is bit 1 and never defaulted. Example: mask 2 with page 5 and size 50 requests page
         * 1 with size 50; mask 6 gives page 1 with size 20.
         */
        public static Object projectListPageDefaults(ProjectApi projectApi, String str, int i, int i2, Continuation<? super Response<ProjectListResponse>> continuation, int i3, Object obj) {
            if ((i3 & 2) != 0) {
                i = 1;
            }
            if ((i3 & 4) != 0) {
                i2 = 20;
            }
            return projectApi.getProjectListPage(str, i, i2, continuation);
        }
    }
}
