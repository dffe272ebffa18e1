/*
 * Routes view clicks to one of many screens, dialogs and view holders through a single listener
 * class. Each constructor records the target object and a fixed kind number. onClick switches on
 * that kind, casts the target back to the type that constructor took, and runs the matching
 * action. Actions include dismissing dialogs, toggling chip groups, invoking stored callbacks,
 * starting activities, launching result launchers and asking view models for work. The switch has
 * no default branch, so a kind without a case makes the click do nothing.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewPropertyAnimator;


import com.rennovik.app.R;
import com.rennovik.app.core.custom.EmptyData;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.KeywordElement;
import com.rennovik.app.core.network.models.ReviewElement;
import com.rennovik.app.home.myinfo.settings.profile.PrivacyInformationSettingActivity;
import com.rennovik.app.home.projects.collections.CollectionListFragment;
import com.rennovik.app.image.ImagePicker;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.list.adapter.MessageAdapter;
import com.rennovik.app.list.adapter.SearchRecommendAdapter;
import com.rennovik.app.message.MessageActivity;
import com.rennovik.app.project.ProjectStoryFragment;
import com.rennovik.app.project.community.CommunityFragment;
import com.rennovik.app.project.overall.OverAllActivity;
import com.rennovik.app.project.recent.RecentProjectActivity;
import com.rennovik.app.project.recent.RecentProjectFragment;
import com.rennovik.app.project.recent.RecentProjectViewModel;
import com.rennovik.app.sign.SignUpFragment;
import com.rennovik.app.splash.SplashActivity;
import com.rennovik.app.splash.UserInformationViewModel;
import com.rennovik.app.utils.AnalyticsEvents;
import com.rennovik.app.utils.LoginType;
import com.rennovik.app.utils.SocialManager;
import com.dordavel.channel.plugin.android.activity.webview.ChWebViewActivity;
import com.google.android.exoplayer2.ExoPlayer;

import java.util.ArrayList;
import java.util.Objects;

import app.adapter.LoadStateAdapter;
import app.contents.ProjectWarrantyViewHolder;
import app.databinding.TagChipsBinding;
import app.fragments.CategoryTutorialDialog;
import app.fragments.ReviewCommentSheet;
import app.home.HorizontalListViewHolder;
import app.home.ListSectionHolder;
import app.project.adapter.VideoPlaybackController;


/**
 * Both fields are set once in a constructor, so a dispatcher always handles the same target in the
 * same way.
 */
public final class ClickDispatcher implements View.OnClickListener {

    // Selects which of the click handlers below runs for the target.
    public final int kind;
    /**
     * The object the chosen handler acts on; onClick casts it to the type its kind expects, so
     * kind and target must come from the same constructor.
     */
    public final Object target;

    /**
     * The clicked View is used only by kind 22; every other case acts purely on the target.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // flag starts at 0 on every click; case 3 sets it on a successful submit and case 9 sets
        // it for an empty query text.
        int flag = 0;
        int gone = View.GONE;
        // keyword stays null when the keyword element is missing, so a keyword listener can
        // receive null.
        String keyword = null;
        switch (this.kind) {
            case 2:
                // Kind 2 only closes the tutorial dialog.
                CategoryTutorialDialog _this2 = (CategoryTutorialDialog) this.target;
                _this2.dismiss();
                break;
            case 3:
                ReviewCommentSheet _this3 = (ReviewCommentSheet) this.target;
                ReviewElement reviewElement = _this3.review;
                // Submission needs both a review and its warranty review id. The id is passed as
                // text, so 42 becomes "42", along with the comment id, the typed comment, and
                // whether isModify is exactly TRUE (null counts as false).
                if (reviewElement != null) {
                    Number projectWarrantyReviewId = reviewElement.getProjectWarrantyReviewId();
                    if (projectWarrantyReviewId != null) {
                        int reviewId = projectWarrantyReviewId.intValue();
                        kotlin.jvm.functions.Function4 onSubmit = _this3.onSubmit;
                        if (onSubmit != null) {
                            onSubmit.invoke(String.valueOf(reviewId), _this3.commentId, _this3.getBinding().etComment.getText().toString(), Objects.equals(_this3.isModify, Boolean.TRUE));
                        }
                        // The sheet closes after a submit even when no onSubmit callback is set.
                        _this3.dismiss();
                        flag = 1;
                    }
                }
                // Reached when the review or its id is missing: an error toast is shown and the
                // sheet still closes.
                if (flag == 0) {
                    Context sheetContext = _this3.requireContext();
                    ContextExtensionsKt.showToastResource(sheetContext, R.string.community_review_error_toast);
                    _this3.dismiss();
                    break;
                }
                break;
            case 4:
                PrivacyInformationSettingActivity _this4 = (PrivacyInformationSettingActivity) this.target;
                int requestCode = PrivacyInformationSettingActivity.REQUEST_CODE;
                UserInformationViewModel userViewModel = _this4.getViewModel();
                // The age range must already be set, because a null value fails at the intValue
                // call after the cast.
                Object ageRange = _this4.getViewModel().getAgeRangeLiveData().getValue();
                int ageRangeValue = ((Number) ageRange).intValue();
                // String.valueOf turns a null gender into the text "null" instead of failing.
                String gender = String.valueOf(_this4.getViewModel().getGenderLiveData().getValue());
                // The profile update runs as a coroutine in the view model, so this handler returns
                // before it completes.
                userViewModel.putProfile(ageRangeValue, gender);
                break;
            case 5:
                CollectionListFragment _this5 = (CollectionListFragment) this.target;
                int collectionIndex = CollectionListFragment.DEFAULT_INDEX;
                TagChipsBinding tagChipsBinding = _this5.getFloatedCurationBinding();
                // Without a floated chip binding the click does nothing.
                if (tagChipsBinding != null) {
                    View expandedView = tagChipsBinding.cgExpandedCuration;
                    View expandedCheck = tagChipsBinding.cgExpandedCuration;
                    // Flips the expanded group: any state other than VISIBLE becomes VISIBLE, and
                    // VISIBLE becomes GONE.
                    expandedView.setVisibility(((expandedCheck.getVisibility() == View.VISIBLE ? 1 : 0) ^ 1) != 0 ? View.VISIBLE : View.GONE);
                    // The folded group and the right padding read the expanded group after the
                    // flip, so they always end up opposite to it. Starting from an expanded group
                    // that is VISIBLE, the expanded group becomes GONE and both of these become
                    // VISIBLE.
                    View foldedView = tagChipsBinding.cgFoldedCuration;
                    View expandedCheck2 = tagChipsBinding.cgExpandedCuration;
                    foldedView.setVisibility(((expandedCheck2.getVisibility() == View.VISIBLE ? 1 : 0) ^ 1) != 0 ? View.VISIBLE : View.GONE);
                    View paddingView = tagChipsBinding.layRightPadding;
                    View expandedCheck3 = tagChipsBinding.cgExpandedCuration;
                    paddingView.setVisibility(((expandedCheck3.getVisibility() == View.VISIBLE ? 1 : 0) ^ 1) != 0 ? View.VISIBLE : gone);
                    ViewPropertyAnimator animator = tagChipsBinding.backImage.animate();
                    if (animator != null) {
                        View expandedCheck4 = tagChipsBinding.cgExpandedCuration;
                        // The arrow turns to 180 degrees when the expanded group is now shown and
                        // back to 0 when it is hidden, over 100 ms. The null checks only skip the
                        // animation.
                        ViewPropertyAnimator rotationAnimator = animator.rotation(expandedCheck4.getVisibility() == View.VISIBLE ? 180.0f : 0.0f);
                        if (rotationAnimator != null) {
                            ViewPropertyAnimator durationAnimator = rotationAnimator.setDuration(100L);
                            if (durationAnimator != null) {
                                durationAnimator.start();
                                break;
                            }
                        }
                    }
                }
                break;
            case 6:
                EmptyData emptyData = (EmptyData) this.target;
                int defaultViewType = LoadStateAdapter.LoadStateViewHolder.defaultViewType;
                // The empty-state target may be null; in that case, or when it has no onClick
                // function, the click is ignored.
                if (emptyData != null) {
                    kotlin.jvm.functions.Function0<kotlin.Unit> function0 = emptyData.getOnClick();
                    if (function0 != null) {
                        function0.invoke();
                        break;
                    }
                }
                break;
            case 7:
                MessageAdapter.ProfileViewHolder _this6 = (MessageAdapter.ProfileViewHolder) this.target;
                int profileViewType = MessageAdapter.ProfileViewHolder.VIEW_TYPE;
                // Kinds 7 and 8 only forward to callbacks stored on the message view holders and
                // do nothing when none is set.
                kotlin.jvm.functions.Function0<kotlin.Unit> function02 = _this6.onProfileClick;
                if (function02 != null) {
                    function02.invoke();
                    break;
                }
                break;
            case 8:
                MessageAdapter.YoursViewHolder _this7 = (MessageAdapter.YoursViewHolder) this.target;
                int yoursViewType = MessageAdapter.YoursViewHolder.VIEW_TYPE;
                BaseListAdapter2.ItemActionListener itemActionListener = _this7.listeners;
                if (itemActionListener != null) {
                    itemActionListener.onCopyLink("");
                    break;
                }
                break;
            case 9:
                SearchRecommendAdapter.SearchRecommendViewHolder _this8 = (SearchRecommendAdapter.SearchRecommendViewHolder) this.target;
                int recommendViewType = SearchRecommendAdapter.SearchRecommendViewHolder.VIEW_TYPE;
                // Kind 9 chooses by the keyword's query text. A non-empty one goes to
                // onKeywordRemove, so "sofa" gives onKeywordRemove("sofa"). A null or empty one
                // sends the element's name to onKeywordClick instead.
                if (_this8.listener != null) {
                    KeywordElement keywordElement = _this8.binding.keywordElement;
                    // A missing keyword element counts as an empty query, so onKeywordClick then
                    // receives null.
                    String queryText = keywordElement != null ? keywordElement.getQueryText() : null;
                    if (queryText == null || queryText.length() == 0) {
                        flag = 1;
                    }
                    if (flag == 0) {
                        SearchRecommendAdapter.OnKeywordListener onKeywordListener = _this8.listener;
                        if (onKeywordListener != null) {
                            KeywordElement keywordElement2 = _this8.binding.keywordElement;
                            if (keywordElement2 != null) {
                                keyword = keywordElement2.getQueryText();
                            }
                            onKeywordListener.onKeywordRemove(keyword);
                            break;
                        }
                    } else {
                        SearchRecommendAdapter.OnKeywordListener onKeywordListener2 = _this8.listener;
                        if (onKeywordListener2 != null) {
                            KeywordElement keywordElement3 = _this8.binding.keywordElement;
                            if (keywordElement3 != null) {
                                keyword = keywordElement3.getName();
                            }
                            onKeywordListener2.onKeywordClick(keyword);
                            break;
                        }
                    }
                }
                break;
            case 10:
                ProjectWarrantyViewHolder _this9 = (ProjectWarrantyViewHolder) this.target;
                int initialIndex = ProjectWarrantyViewHolder.INITIAL_INDEX;
                // The click is forwarded to the spinner so it runs that view's own click handling.
                _this9.binding.spinnerView.performClick();
                break;
            case 11:
                ListSectionHolder _this10 = (ListSectionHolder) this.target;
                Context context = _this10.context;
                // Opens the overview screen with this section's visible title and a fixed source
                // label as extras, then records the more-link click for analytics.
                Intent intent = new Intent(context, OverAllActivity.class);
                intent.putExtra("ExtraParameterTitle", _this10.binding.tvTitle.getText().toString());
                intent.putExtra("source", "전체보기/얼리버드");
                context.startActivity(intent);
                AnalyticsEvents.trackerInstance.trackMoreProjectLinkClicked(_this10.context, "메인/얼리버드", null);
                break;
            case 12:
                HorizontalListViewHolder _this11 = (HorizontalListViewHolder) this.target;
                int horizontalViewType = HorizontalListViewHolder.VIEW_TYPE;
                Context context2 = _this11.context;
                // Follows the same pattern as kind 11 but opens the recently viewed projects
                // screen and passes no title extra.
                Intent intent2 = new Intent(context2, RecentProjectActivity.class);
                intent2.putExtra("source", "메인/전체보기/최근본");
                context2.startActivity(intent2);
                AnalyticsEvents.trackerInstance.trackMoreProjectLinkClicked(_this11.context, "메인/최근본", null);
                break;
            case 13:
                VideoPlaybackController _this12 = (VideoPlaybackController) this.target;
                int defaultValue = VideoPlaybackController.DEFAULT_VALUE;
                ExoPlayer player = _this12.player;
                // Playback resumes only when a player exists, but the controller, the play button
                // and the cover image are hidden either way, leaving the video view uncovered.
                if (player != null) {
                    player.play();
                }
                _this12.binding.vvStoryVideo.hideController();
                _this12.binding.ivVideoPlay.setVisibility(View.GONE);
                View ivStoryImg = _this12.binding.ivStoryImg;
                ivStoryImg.setVisibility(View.GONE);
                break;
            case 14:
                MessageActivity _this13 = (MessageActivity) this.target;
                androidx.activity.result.ActivityResultLauncher<ImagePicker> launcher = _this13.albumPickerLauncher;
                // Without a registered album launcher the click does nothing.
                if (launcher != null) {
                    // The picker starts with an empty image list. count is then set to 10 and
                    // multiple selection is allowed before the picker is launched.
                    ImagePicker imagePicker = new ImagePicker(0, null, false, 7);
                    imagePicker.addImages(new ArrayList<>());
                    imagePicker.count = 10;
                    imagePicker.allowMultiple = true;
                    launcher.launch(imagePicker, null);
                    break;
                }
                break;
            case 15:
                ProjectStoryFragment _this14 = (ProjectStoryFragment) this.target;
                int storyIndex = ProjectStoryFragment.DEFAULT_INDEX;
                Context storyContext = _this14.requireContext();
                // Opens a fixed help article in an in-app web view.
                ContextExtensionsKt.openWebView(storyContext, "https://help.app.example/hc/ko/articles/115010171368");
                break;
            case 16:
                CommunityFragment _this15 = (CommunityFragment) this.target;
                // The page is decremented first and then read back, so the request loads the new
                // page: page 3 becomes 2, and page 2 is fetched with TRUE. No lower bound is
                // applied here.
                _this15.setReviewPage(_this15.getReviewPage() - 1);
                _this15.getViewModel().getReview(_this15.getReviewPage(), Boolean.TRUE);
                break;
            case 17:
                RecentProjectFragment _this16 = (RecentProjectFragment) this.target;
                int recentIndex = RecentProjectFragment.DEFAULT_INDEX;
                ArrayList<String> arrayList = _this16.selectedIds;
                // A null selection counts as size 0, so only a non-empty id list is sent for
                // deletion; otherwise the click has no effect.
                if ((arrayList != null ? arrayList.size() : 0) > 0) {
                    RecentProjectViewModel recentViewModel = _this16.getViewModel();
                    ArrayList<String> arrayList2 = _this16.selectedIds;
                    // Deletion runs as a coroutine in the view model; this handler does not wait for
                    // it.
                    recentViewModel.deleteProjects(arrayList2);
                    break;
                }
                break;
            case 18:
                SignUpFragment _this17 = (SignUpFragment) this.target;
                int defaultMode = SignUpFragment.DEFAULT_MODE;
                androidx.activity.result.ActivityResultLauncher<LoginType> loginLauncher = _this17.loginLauncher;
                if (loginLauncher != null) {
                    // The source label depends on mode: mode 1 picks the first label and every
                    // other mode picks the second. The other five LoginType values are null.
                    loginLauncher.launch(new LoginType(null, null, null, null, null, _this17.getMode() == 1 ? "온보딩" : "가입"), null);
                }
                // Login tracking runs even when no login launcher exists; the account type is set
                // to Email before the event is tracked.
                SocialManager socialManager = _this17.socialManager;
                if (socialManager != null) {
                    socialManager.accountType = "Email";
                    socialManager.trackLoginEvent();
                    break;
                }
                break;
            case 19:
                SplashActivity _this18 = (SplashActivity) this.target;
                int splashDefault = SplashActivity.DEFAULT_VALUE;
                // Clears the stored error snackbar, then rebuilds the activity through recreate.
                _this18.errorSnackbar = null;
                _this18.recreate();
                break;
            case 22:
                // Kind 22 hands the target and the clicked view to the web view activity's static
                // forward handler.
                ChWebViewActivity.onForwardClick((ChWebViewActivity) this.target, it);
                break;
        }
    }

    /**
     * Each constructor pairs one target type with one kind number, and the casts in onClick rely
     * on that pairing.
     */
    public ClickDispatcher(ProjectWarrantyViewHolder target) {
        kind = 10;
        this.target = target;
    }

    public ClickDispatcher(EmptyData target) {
        kind = 6;
        this.target = target;
    }

    public ClickDispatcher(PrivacyInformationSettingActivity target) {
        kind = 4;
        this.target = target;
    }

    public ClickDispatcher(CollectionListFragment target) {
        kind = 5;
        this.target = target;
    }

    public ClickDispatcher(MessageAdapter.ProfileViewHolder target) {
        kind = 7;
        this.target = target;
    }

    public ClickDispatcher(MessageAdapter.YoursViewHolder target) {
        kind = 8;
        this.target = target;
    }

    public ClickDispatcher(SearchRecommendAdapter.SearchRecommendViewHolder target) {
        kind = 9;
        this.target = target;
    }

    public ClickDispatcher(MessageActivity target) {
        kind = 14;
        this.target = target;
    }

    public ClickDispatcher(ProjectStoryFragment target) {
        kind = 15;
        this.target = target;
    }

    public ClickDispatcher(CommunityFragment target) {
        kind = 16;
        this.target = target;
    }

    public ClickDispatcher(RecentProjectFragment target) {
        kind = 17;
        this.target = target;
    }

    public ClickDispatcher(SignUpFragment target) {
        kind = 18;
        this.target = target;
    }

    public ClickDispatcher(SplashActivity target) {
        kind = 19;
        this.target = target;
    }

    public ClickDispatcher(ChWebViewActivity target) {
        kind = 22;
        this.target = target;
    }

    public ClickDispatcher(ListSectionHolder target) {
        kind = 11;
        this.target = target;
    }

    public ClickDispatcher(HorizontalListViewHolder target) {
        kind = 12;
        this.target = target;
    }

    public ClickDispatcher(VideoPlaybackController target) {
        kind = 13;
        this.target = target;
    }

    public ClickDispatcher(CategoryTutorialDialog target) {
        kind = 2;
        this.target = target;
    }

    public ClickDispatcher(ReviewCommentSheet target) {
        kind = 3;
        this.target = target;
    }
}
