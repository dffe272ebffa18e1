/*
 * Turns custom-scheme "view" links into app navigation. handleViewLink checks the scheme and host
 * and passes matching links to processViewLink, which branches on the first path segment.
 * Depending on the branch it updates MainViewModel LiveData, starts an activity at once, shows a
 * dialog on the UI thread, or builds an ActivityLauncher. Only a built launcher reaches the shared
 * final step: it gets new-task flags when the caller asked for them, then goes through the
 * caller's result launcher if there is one, otherwise it launches itself. When no view model is
 * given, several segments forward the whole link to MainActivity as an extra instead of acting on
 * it.
 */
package app.deeplink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.segment.analytics.Properties;
import com.rennovik.app.MainActivity;
import com.rennovik.app.R;
import com.rennovik.app.WebViewActivity;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.core.network.models.MessageElement;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.core.network.models.ReviewElement;
import com.rennovik.app.core.network.models.UserItem;
import com.rennovik.app.home.MainViewModel;
import com.rennovik.app.home.backing.BackingActivity;
import com.rennovik.app.home.backing.BackingTabWrapperActivity;
import com.rennovik.app.home.discover.DiscoverDetailActivity;
import com.rennovik.app.home.myinfo.badge.BadgeListActivity;
import com.rennovik.app.home.myinfo.message.MessageWrapperActivity;
import com.rennovik.app.home.myinfo.review.MyReviewTabActivity;
import com.rennovik.app.home.myinfo.settings.SettingsActivity;
import com.rennovik.app.home.myinfo.settings.notification.NotificationSettingActivity;
import com.rennovik.app.home.projects.collections.CollectionsActivity;
import com.rennovik.app.message.MessageActivity;
import com.rennovik.app.profile.ProfileWrapperActivity;
import com.rennovik.app.project.ProjectDetailActivity;
import com.rennovik.app.project.community.CommunityDetailActivity;
import com.rennovik.app.project.overall.OverAllActivity;
import com.rennovik.app.project.recent.RecentProjectActivity;
import com.rennovik.app.project.review.ReviewWriteActivity;
import com.rennovik.app.sign.SignInActivity;
import com.rennovik.app.splash.MarketingLandingActivity;
import com.rennovik.app.utils.AnalyticsEvents;
import com.rennovik.app.utils.SearchFilter;
import app.base.ActivityLauncher;
import app.callback.FilterUtils;
import app.induce.ConfirmDialogBuilder;
import network.ApiUrl;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Holds only static methods and no fields, so every call is independent and all context comes from
 * the arguments.
 */
public final class DeepLinkHandler {
    /**
     * Acts only when both the scheme and the host match; any other link returns without effect.
     * Any exception from parsing or routing is swallowed here, so the caller never learns whether
     * the link did anything.
     */
    public static final void handleViewLink(String link, Context context, boolean addNewTaskFlags, MainViewModel mainViewModel,
            androidx.activity.result.ActivityResultLauncher<Intent> resultLauncher) {
        try {
            Uri uri = Uri.parse(link);
            // Objects.equals also covers a link with no scheme, whose getScheme() is null, so such
            // a link simply returns.
            if (!Objects.equals(uri.getScheme(), "rennovik")) {
                return;
            }
            // Links that use the app scheme but a different host are ignored without any message.
            if (Objects.equals(uri.getHost(), "rennovik.view")) {
                processViewLink(context, uri, addNewTaskFlags, mainViewModel, resultLauncher);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Bit 2 of mask replaces the given view model with null and bit 4 replaces the given result
     * launcher with null; the passed values are used only when their bit is clear. For example,
     * mask 6 drops both, so the link is processed with no view model and is launched directly.
     */
    public static void handleViewLink$default(String link, Context context, MainViewModel mainViewModel,
            androidx.activity.result.ActivityResultLauncher resultLauncher, int mask) {
        if ((mask & 2) != 0) {
            mainViewModel = null;
        }
        if ((mask & 4) != 0) {
            resultLauncher = null;
        }
        // New-task flags are always requested on this path, whatever the mask holds.
        handleViewLink(link, context, true, mainViewModel, resultLauncher);
    }

    /**
     * Copies each of the four UTM query parameters that is present into the builder's intent under
     * the same key, then builds the launcher. For example, "?utm_source=push&utm_medium=app" adds
     * exactly two extras and skips the absent campaign and term. Because building happens here,
     * callers must put their own extras on the builder before calling.
     */
    public static final ActivityLauncher appendUtmParams(Uri uri, ActivityLauncher.Builder builder) {
        String utmCampaign = uri.getQueryParameter("utm_campaign");
        if (utmCampaign != null) {
            builder.intent.putExtra("utm_campaign", utmCampaign);
        }
        String utmSource = uri.getQueryParameter("utm_source");
        if (utmSource != null) {
            builder.intent.putExtra("utm_source", utmSource);
        }
        String utmMedium = uri.getQueryParameter("utm_medium");
        if (utmMedium != null) {
            builder.intent.putExtra("utm_medium", utmMedium);
        }
        String utmTerm = uri.getQueryParameter("utm_term");
        if (utmTerm != null) {
            builder.intent.putExtra("utm_term", utmTerm);
        }
        return builder.build();
    }

    /**
     * Whether a link's url is a page of the app's own site (crowdfund.example or a subdomain, or the
     * host that api.url sets), the only pages the notice and event links open in the in-app web view.
     */
    private static boolean isOwnWebUrl(String url) {
        // The own host comes from running ApiUrl.of on a fixed base URL. A null url returns false
        // before any parsing, and a url without a host fails the case-insensitive comparison.
        String own = Uri.parse(ApiUrl.of("https://crowdfund.example/")).getHost();
        return url != null && (ContextExtensionsKt.isCrowdfundHost(url) || own.equalsIgnoreCase(Uri.parse(url).getHost()));
    }

    /**
     * launcher starts as null and each branch either assigns it, acts immediately and leaves it
     * null, or returns early; only an assigned launcher reaches the shared final step. Branches
     * that call setValue on LiveData must run on the main thread, so this method is expected to be
     * called there.
     */
    public static final void processViewLink(Context context, Uri uri, boolean addNewTaskFlags, MainViewModel mainViewModel,
            androidx.activity.result.ActivityResultLauncher<Intent> resultLauncher) {
        try {
            ActivityLauncher launcher = null;
            List<String> pathList = uri.getPathSegments();
            // Outside MainActivity, a link with no path brings MainActivity to the front and
            // stops. Inside MainActivity it goes on to get(0), whose exception lands in the outer
            // catch and is only logged.
            if (pathList.isEmpty() && !(context instanceof MainActivity)) {
                Intent intent = new Intent(context, MainActivity.class);
                // NEW_TASK | CLEAR_TOP | SINGLE_TOP
                intent.setFlags(872415232);
                context.startActivity(intent);
                return;
            }
            // Segments are matched exactly and case-sensitively, so "Notice" falls through to the
            // unknown-segment branch.
            String firstSegment = pathList.get(0);
            if (Objects.equals(firstSegment, "notice")) {
                String url = uri.getQueryParameter("url");
                // When the url check fails the launcher stays null, so a notice link pointing
                // elsewhere opens nothing.
                if (isOwnWebUrl(url)) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", url);
                    // Every plain launch in this method passes -1 and nulls to ActivityLauncher;
                    // only the login branch passes 10000.
                    launcher = new ActivityLauncher(context, intent, -1, null, null);
                }
            } else if (Objects.equals(firstSegment, "collections")) {
                Intent intent = new Intent(context, CollectionsActivity.class);
                SearchFilter searchFilter = new SearchFilter();
                // FilterUtils fills the new filter from the link's query parameters before it is
                // attached. A missing permalink is still put on the intent as null.
                FilterUtils.applyUriParams(searchFilter, uri);
                intent.putExtra("ExtraParameterSearchFilter", searchFilter);
                String permalink = uri.getQueryParameter("permalink");
                intent.putExtra("ExtraParameterPermalink", permalink);
                launcher = new ActivityLauncher(context, intent, -1, null, null);
            } else if (Objects.equals(firstSegment, "project")) {
                String tab = uri.getQueryParameter("tab");
                String permalink = uri.getQueryParameter("permalink");
                String action = uri.getQueryParameter("action");
                String destination = uri.getQueryParameter("to");
                String reviewId = uri.getQueryParameter("reviewId");
                // to=catalog_view sends only the permalink to the marketing landing screen and
                // ignores tab, action and reviewId. Any other value of "to", including none, opens
                // the detail screen with all four values, each of which may be null.
                if (Objects.equals(destination, "catalog_view")) {
                    ActivityLauncher.Builder builder = new ActivityLauncher.Builder(context, MarketingLandingActivity.class);
                    builder.putExtra("ExtraParameterProjectId", permalink);
                    // Both targets go through appendUtmParams, which builds the launcher, so every
                    // putExtra on the builder has to come before this call.
                    launcher = appendUtmParams(uri, builder);
                } else {
                    ActivityLauncher.Builder builder = new ActivityLauncher.Builder(context, ProjectDetailActivity.class);
                    builder.putExtra("ExtraParameterProjectId", permalink);
                    builder.putExtra("ExtraParameterTab", tab);
                    builder.putExtra("ExtraParameterAction", action);
                    builder.putExtra("ExtraParameterReviewIdForFocus", reviewId);
                    launcher = appendUtmParams(uri, builder);
                }
            } else if (Objects.equals(firstSegment, "event")) {
                String url = uri.getQueryParameter("url");
                // Uses the same own-site check as notice, and additionally passes the optional
                // title for the web view.
                if (isOwnWebUrl(url)) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", url);
                    String title = uri.getQueryParameter("title");
                    intent.putExtra("ExtraParameterTitle", title);
                    launcher = new ActivityLauncher(context, intent, -1, null, null);
                }
            } else if (Objects.equals(firstSegment, "community")) {
                // All four query values go onto the intent unchecked, so absent ones arrive as
                // null extras.
                String communityId = uri.getQueryParameter("communityId");
                String projectId = uri.getQueryParameter("projectId");
                String type = uri.getQueryParameter("type");
                String commentId = uri.getQueryParameter("commentId");
                Intent intent = new Intent(context, CommunityDetailActivity.class);
                intent.putExtra("ExtraParameterProjectId", projectId);
                intent.putExtra("ExtraParameterCommunityId", communityId);
                intent.putExtra("ExtraParameterType", type);
                intent.putExtra("ExtraParameterCommentId", commentId);
                launcher = new ActivityLauncher(context, intent, -1, null, null);
            } else if (Objects.equals(firstSegment, "pledge")) {
                // "pledge/list" opens the backing tabs, while a bare "pledge" needs a non-empty
                // id. For example, "pledge?id=42" opens BackingActivity with the site's pledges
                // page for 42, and a missing or empty id opens nothing.
                if (pathList.size() > 1 && Objects.equals(pathList.get(1), "list")) {
                    // Index 4 is set synchronously with setValue, so the tab is already switched
                    // when the activity is started.
                    MutableLiveData<Integer> tabSelection = mainViewModel != null ? mainViewModel.getSelectedTab() : null;
                    if (tabSelection != null) {
                        tabSelection.setValue(4);
                    }
                    Intent intent = new Intent(context, BackingTabWrapperActivity.class);
                    launcher = new ActivityLauncher(context, intent, -1, null, null);
                } else {
                    String id = uri.getQueryParameter("id");
                    if (id != null && id.length() != 0) {
                        String pledgeId = uri.getQueryParameter("id");
                        Intent intent = new Intent(context, BackingActivity.class);
                        String url = "https://crowdfund.example/pledges/" + pledgeId;
                        intent.putExtra("url", url);
                        launcher = new ActivityLauncher(context, intent, -1, null, null);
                    }
                }
            } else if (Objects.equals(firstSegment, "pledges")) {
                // Behaves the same as "pledge/list": it switches to tab 4 when a view model exists
                // and opens the backing tab wrapper either way.
                MutableLiveData<Integer> tabSelection = mainViewModel != null ? mainViewModel.getSelectedTab() : null;
                if (tabSelection != null) {
                    tabSelection.setValue(4);
                }
                Intent intent = new Intent(context, BackingTabWrapperActivity.class);
                launcher = new ActivityLauncher(context, intent, -1, null, null);
            } else if (Objects.equals(firstSegment, "login")) {
                if (mainViewModel != null) {
                    MutableLiveData<UserItem> currentUser = mainViewModel.getUser();
                    if (currentUser != null) {
                        // postValue clears the user asynchronously, so observers see null only on
                        // a later main-thread pass.
                        currentUser.postValue(null);
                    }
                }
                // A result launcher takes the sign-in intent at once. The early return skips the
                // shared final step, so no new-task flags are added on that path.
                if (resultLauncher != null) {
                    resultLauncher.launch(new Intent(context, SignInActivity.class));
                    return;
                }
                Intent intent = new Intent(context, SignInActivity.class);
                launcher = new ActivityLauncher(context, intent, 10000, null, null);
            } else if (Objects.equals(firstSegment, "discover")) {
                // With a view model the detail screen starts right here, so launcher stays null
                // and neither addNewTaskFlags nor resultLauncher applies to it.
                if (mainViewModel == null) {
                    // Without a view model the link is handed over to MainActivity
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("ExtraParameterDeepLink", uri.toString());
                    launcher = new ActivityLauncher(context, intent, -1, null, null);
                    launcher.withNewTaskFlags();
                } else {
                    SearchFilter searchFilter = new SearchFilter();
                    FilterUtils.applyUriParams(searchFilter, uri);
                    String keyword = searchFilter.keyword;
                    // A non-empty keyword chooses the first fixed title, and an empty or missing
                    // keyword chooses the second.
                    if (keyword != null && keyword.length() != 0) {
                        searchFilter.title = "검색";
                    } else {
                        searchFilter.title = "카테고리";
                    }
                    Intent intent = new Intent(context, DiscoverDetailActivity.class);
                    intent.putExtra("ExtraParameterSearchFilter", searchFilter);
                    context.startActivity(intent);
                }
            } else if (Objects.equals(firstSegment, "profile")) {
                String permalink = uri.getQueryParameter("permalink");
                Intent intent = new Intent(context, ProfileWrapperActivity.class);
                intent.putExtra("ExtraParameterPermalink", permalink);
                launcher = new ActivityLauncher(context, intent, -1, null, null);
            } else if (Objects.equals(firstSegment, "message")) {
                if (mainViewModel == null) {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("ExtraParameterDeepLink", uri.toString());
                    launcher = new ActivityLauncher(context, intent, -1, null, null);
                    launcher.withNewTaskFlags();
                } else {
                    // The wrapper is started immediately and the message screen only at the shared
                    // final step, so the thread opens on top of the wrapper. Swapping these two
                    // steps would reverse the stacking.
                    mainViewModel.getSelectedTab().setValue(4);
                    Intent wrapperIntent = new Intent(context, MessageWrapperActivity.class);
                    context.startActivity(wrapperIntent);
                    String threadUuid = uri.getQueryParameter("threadUUID");
                    Intent intent = new Intent(context, MessageActivity.class);
                    intent.putExtra("ExtraParameterMessageUUID", threadUuid);
                    launcher = new ActivityLauncher(context, intent, -1, null, null);
                }
            } else if (Objects.equals(firstSegment, "creatorAsk")) {
                String projectId = uri.getQueryParameter("projectId");
                String creatorName = uri.getQueryParameter("creatorName");
                // The project id is stored as the element's permalink and the creator name as its
                // title; the element is the only non-null content in the MessageElement.
                ProjectContentsElement projectContentsElement = new ProjectContentsElement();
                projectContentsElement.setPermalink(projectId);
                projectContentsElement.setTitle(creatorName);
                Intent intent = new Intent(context, MessageActivity.class);
                MessageElement messageElement = new MessageElement(null, null, null, null, null, projectContentsElement,
                        null, null, null, null, null, null, false, null);
                intent.putExtra("ExtraParameterMessage", messageElement);
                intent.putExtra("ExtraParameterMessageType", "USER");
                launcher = new ActivityLauncher(context, intent, -1, null, null);
            } else if (Objects.equals(firstSegment, "notification")) {
                // Nothing opens here; the branch only signals the view model. Without a view model
                // the link has no effect at all.
                if (mainViewModel != null) {
                    MutableLiveData<Unit> notificationTrigger = mainViewModel.getOpenNotification();
                    if (notificationTrigger != null) {
                        notificationTrigger.postValue(Unit.INSTANCE);
                    }
                }
                MutableLiveData<String> notificationCategory = mainViewModel != null ? mainViewModel.getNotificationTab() : null;
                if (notificationCategory != null) {
                    // The notification list is reset to its "All" category; this uses setValue,
                    // unlike the postValue just above it.
                    notificationCategory.setValue("All");
                }
            } else if (Objects.equals(firstSegment, "interested")) {
                if (mainViewModel == null) {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("ExtraParameterDeepLink", uri.toString());
                    launcher = new ActivityLauncher(context, intent, -1, null, null);
                    launcher.withNewTaskFlags();
                } else {
                    String tab = uri.getQueryParameter("tab");
                    String sortParam = uri.getQueryParameter("sort");
                    // A missing sort falls back to "endedAt". For example, "interested?tab=alarm"
                    // selects tab 3 and pushes Pair(1, "endedAt"), while any other tab value gives
                    // index 0.
                    String sort = sortParam != null ? sortParam : "endedAt";
                    mainViewModel.getSelectedTab().setValue(3);
                    MutableLiveData<Pair<Integer, String>> sortSelection = mainViewModel.getSortSelection();
                    Integer tabIndex = Objects.equals(tab, "alarm") ? 1 : 0;
                    sortSelection.setValue(new Pair<>(tabIndex, sort));
                }
            } else if (Objects.equals(firstSegment, "recentProject")) {
                Intent intent = new Intent(context, RecentProjectActivity.class);
                launcher = new ActivityLauncher(context, intent, -1, null, null);
            } else if (Objects.equals(firstSegment, "viewAll")) {
                // The type picks a fixed title and an analytics source string for the same
                // OverAllActivity. A missing or unknown type leaves launcher null, so nothing
                // opens.
                String type = uri.getQueryParameter("type");
                if (type != null) {
                    switch (type) {
                        case "steadio": {
                            Intent intent = new Intent(context, OverAllActivity.class);
                            intent.putExtra("ExtraParameterTitle", "스테디오 추천 포스트");
                            intent.putExtra("source", "전체보기/스테디오");
                            launcher = new ActivityLauncher(context, intent, -1, null, null);
                            break;
                        }
                        case "editorPick": {
                            Intent intent = new Intent(context, OverAllActivity.class);
                            intent.putExtra("ExtraParameterTitle", "에디터의 PICK");
                            intent.putExtra("source", "메인/전체보기/에디터픽");
                            launcher = new ActivityLauncher(context, intent, -1, null, null);
                            break;
                        }
                        case "coupon": {
                            Intent intent = new Intent(context, OverAllActivity.class);
                            intent.putExtra("ExtraParameterTitle", "응원권 할인 프로젝트");
                            intent.putExtra("source", "메인/전체보기/응원권");
                            launcher = new ActivityLauncher(context, intent, -1, null, null);
                            break;
                        }
                        case "earlyBird": {
                            Intent intent = new Intent(context, OverAllActivity.class);
                            intent.putExtra("ExtraParameterTitle", "얼리버드 혜택, 놓치지 마세요");
                            intent.putExtra("source", "전체보기/얼리버드");
                            launcher = new ActivityLauncher(context, intent, -1, null, null);
                            break;
                        }
                        case "creatorUpdate": {
                            Intent intent = new Intent(context, OverAllActivity.class);
                            intent.putExtra("ExtraParameterTitle", "진행 중인 프로젝트의 새소식");
                            intent.putExtra("source", "전체보기/커뮤니티");
                            launcher = new ActivityLauncher(context, intent, -1, null, null);
                            break;
                        }
                        case "similar": {
                            String projectIdParam = uri.getQueryParameter("projectId");
                            // Falls back to the last viewed project when no project id is given
                            String projectId = projectIdParam != null && projectIdParam.length() != 0
                                    ? uri.getQueryParameter("projectId")
                                    : SharedPreferenceExtentionKt.getLastViewedProjectId(context);
                            Intent intent = new Intent(context, OverAllActivity.class);
                            intent.putExtra("ExtraParameterProjectId", projectId);
                            // Unlike the other cases, this title comes from a string resource
                            // rather than a literal.
                            String title = context.getString(R.string.title_similar_project);
                            intent.putExtra("ExtraParameterTitle", title);
                            intent.putExtra("source", "전체보기/비슷한");
                            launcher = new ActivityLauncher(context, intent, -1, null, null);
                            break;
                        }
                        default:
                            break;
                    }
                }
            } else if (Objects.equals(firstSegment, "settings")) {
                // Without a view model the link is re-sent to MainActivity, the same way as the
                // other main-screen segments.
                if (mainViewModel == null) {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("ExtraParameterDeepLink", uri.toString());
                    launcher = new ActivityLauncher(context, intent, -1, null, null);
                    launcher.withNewTaskFlags();
                } else {
                    Intent intent = new Intent(context, SettingsActivity.class);
                    launcher = new ActivityLauncher(context, intent, -1, null, null);
                }
            } else if (Objects.equals(firstSegment, "notificationSetting")) {
                // Opens whether or not a view model exists, unlike the settings branch above.
                Intent intent = new Intent(context, NotificationSettingActivity.class);
                launcher = new ActivityLauncher(context, intent, -1, null, null);
            } else if (Objects.equals(firstSegment, "projectRecommend")) {
                // Goes to the same landing screen as project links with to=catalog_view, and also
                // carries the UTM values.
                String permalink = uri.getQueryParameter("permalink");
                ActivityLauncher.Builder builder = new ActivityLauncher.Builder(context, MarketingLandingActivity.class);
                builder.putExtra("ExtraParameterProjectId", permalink);
                launcher = appendUtmParams(uri, builder);
            } else if (Objects.equals(firstSegment, "main")) {
                if (mainViewModel == null) {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("ExtraParameterDeepLink", uri.toString());
                    launcher = new ActivityLauncher(context, intent, -1, null, null);
                    launcher.withNewTaskFlags();
                } else {
                    // Maps the tab name to a bottom-tab index. For example, "favorite" gives 3,
                    // while a missing or unknown name, including "notification", gives 0.
                    String tab = uri.getQueryParameter("tab");
                    MutableLiveData<Integer> tabSelection = mainViewModel.getSelectedTab();
                    Integer tabIndex;
                    if (tab != null) {
                        switch (tab) {
                            case "myInfo":
                                tabIndex = 4;
                                break;
                            case "search":
                                tabIndex = 1;
                                break;
                            case "home":
                                tabIndex = 0;
                                break;
                            case "category":
                                tabIndex = 2;
                                break;
                            case "favorite":
                                tabIndex = 3;
                                break;
                            default:
                                tabIndex = 0;
                                break;
                        }
                    } else {
                        tabIndex = 0;
                    }
                    tabSelection.setValue(tabIndex);
                    // tab=notification therefore lands on tab 0 and also asks the view model to
                    // open notifications.
                    if (Objects.equals(tab, "notification")) {
                        mainViewModel.getOpenNotification().postValue(Unit.INSTANCE);
                    }
                    SearchFilter searchFilter = new SearchFilter();
                    FilterUtils.applyUriParams(searchFilter, uri);
                    // The filter is built from the same query string and pushed even when no gnb
                    // parameter follows.
                    mainViewModel.getSearchFilter().setValue(searchFilter);
                    MutableLiveData<Integer> gnbSelection = mainViewModel.getHomeTabIndex();
                    String gnb = uri.getQueryParameter("gnb");
                    if (gnb == null) {
                        // Returning here skips only the gnb handling; launcher is still null on
                        // this path, so the final step would do nothing anyway.
                        return;
                    }
                    Integer gnbIndex;
                    // Maps the gnb name to a home-tab index; an unknown name returns without
                    // touching the home tab or the gnb filter.
                    switch (gnb) {
                        case "endedAt":
                            gnbIndex = 4;
                            break;
                        case "popular":
                            gnbIndex = 1;
                            break;
                        case "new":
                            gnbIndex = 3;
                            break;
                        case "prelaunched":
                            gnbIndex = 2;
                            break;
                        default:
                            return;
                    }
                    gnbSelection.setValue(gnbIndex);
                    // setValue is synchronous, so the value read back equals gnbIndex. For
                    // example, gnb=new pushes Pair(3, filter).
                    Integer selectedGnb = mainViewModel.getHomeTabIndex().getValue();
                    if (selectedGnb != null) {
                        mainViewModel.getGnbFilter().setValue(new Pair<>(selectedGnb, searchFilter));
                    }
                }
            } else if (Objects.equals(firstSegment, "myReviewList")) {
                if (mainViewModel == null) {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("ExtraParameterDeepLink", uri.toString());
                    launcher = new ActivityLauncher(context, intent, -1, null, null);
                    launcher.withNewTaskFlags();
                } else {
                    mainViewModel.getSelectedTab().setValue(4);
                    Intent intent = new Intent(context, MyReviewTabActivity.class);
                    // The permalink comes from stored preferences rather than from the link, so
                    // this always shows the current user's reviews.
                    String userPermalink = SharedPreferenceExtentionKt.getUserPermalink(context);
                    intent.putExtra("ExtraParameterPermalink", userPermalink);
                    launcher = new ActivityLauncher(context, intent, -1, null, null);
                }
            } else if (Objects.equals(firstSegment, "review")) {
                String isReceived = uri.getQueryParameter("isReceived");
                String reviewIdParam = uri.getQueryParameter("reviewId");
                String projectUuid = uri.getQueryParameter("projectUuid");
                String warrantyId = uri.getQueryParameter("warrantyId");
                Integer reviewId;
                // The review id must be an integer. A non-numeric value throws from parseInt into
                // the outer catch, so that link only produces a log entry.
                if (reviewIdParam != null) {
                    reviewId = Integer.parseInt(reviewIdParam);
                } else {
                    reviewId = null;
                }
                ReviewElement reviewElement = new ReviewElement(null, null, null, null, null, reviewId, null, null,
                        null, null, null, null, false, projectUuid, warrantyId, null, "pledge_detail", false, null, null);
                // Only the exact string "true" opens the write screen directly, with new-task
                // flags. Any other value, or none, goes through the confirmation dialog instead.
                if (Objects.equals(isReceived, "true")) {
                    Intent intent = new Intent(context, ReviewWriteActivity.class);
                    intent.putExtra("ExtraParameterReview", reviewElement);
                    launcher = new ActivityLauncher(context, intent, -1, null, null);
                    launcher.withNewTaskFlags();
                } else {
                    try {
                        // Properties is a map type in the Segment library and is filled through
                        // its Map interface with the project, warranty and section values.
                        Properties properties = AnalyticsEvents.trackerInstance.createProperties("Browse");
                        ((Map) properties).put("project_id", projectUuid);
                        ((Map) properties).put("warranty_id", warrantyId);
                        ((Map) properties).put("screen_section", "pledge_detail");
                        // The dialog needs an activity, so a non-activity context gets no dialog
                        // and no other result.
                        Activity activity = context instanceof AppCompatActivity
                                ? (AppCompatActivity) context : null;
                        if (activity != null) {
                            // The dialog is built on the UI thread because this method may run
                            // elsewhere; the listener receives the properties, context and review
                            // element.
                            activity.runOnUiThread(() -> new ConfirmDialogBuilder(context, context.getString(R.string.review_receive_title),
                                    context.getString(R.string.review_receive_explain), context.getString(R.string.review_received),
                                    context.getString(R.string.review_receive_not_yet), new ReviewWriteClickListener(properties, context, reviewElement),
                                    null, null, null, null, null, null));
                        }
                    } catch (Exception e) {
                        // This inner catch keeps failures in dialog setup from reaching the outer
                        // catch, and logs them under a separate tag.
                        Log.d("TAG - deeplink middle", "processViewLink: " + e);
                    }
                }
            } else if (Objects.equals(firstSegment, "badge")) {
                String badgeId = uri.getQueryParameter("id");
                String permalink = uri.getQueryParameter("permalink");
                Intent intent = new Intent(context, BadgeListActivity.class);
                // Unlike most branches, empty or absent values are left off the intent instead of
                // being put on it as null.
                if (badgeId != null && badgeId.length() != 0) {
                    intent.putExtra("ExtraParameterBadgeId", badgeId);
                }
                if (permalink != null && permalink.length() != 0) {
                    intent.putExtra("ExtraParameterPermalink", permalink);
                }
                launcher = new ActivityLauncher(context, intent, -1, null, null);
            } else if (Objects.equals(firstSegment, "externalLink")) {
                String url = uri.getQueryParameter("url");
                // The url is handed to a plain VIEW intent with no host check. It starts right
                // here, so launcher stays null and neither the flags nor resultLauncher apply.
                if (url != null) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    context.startActivity(intent);
                }
            } else {
                // A segment this code does not recognise offers a dialog that points to this
                // package's store page, and only when the context is an AppCompatActivity.
                if (!pathList.isEmpty()) {
                    Activity activity = context instanceof AppCompatActivity
                            ? (AppCompatActivity) context : null;
                    if (activity != null) {
                        // The update message resource is formatted with an empty string as its
                        // single argument.
                        activity.runOnUiThread(() -> new ConfirmDialogBuilder(context, null, context.getString(R.string.alert_msg_update_recommend, ""),
                                context.getString(R.string.update), context.getString(R.string.later),
                                (dialog, which) -> context.startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=" + context.getPackageName()))),
                                null, null, null, null, null, null));
                    }
                }
            }

            // Several branches already called withNewTaskFlags themselves; this adds the flags to
            // any launcher the caller asked for.
            if (addNewTaskFlags && launcher != null) {
                launcher.withNewTaskFlags();
            }
            // A result launcher takes precedence and receives only the intent; launcher.launch()
            // is not called in that case.
            if (resultLauncher != null && launcher != null) {
                resultLauncher.launch(launcher.getIntent());
                return;
            }
            if (launcher != null) {
                launcher.launch();
            }
        } catch (Exception e) {
            // Any failure in routing ends here with a debug log only, so the user sees nothing
            // happen.
            Log.d("TAG - deeplink bottom", "processViewLink: " + e);
        }
    }
}
