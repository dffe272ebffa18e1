/*
 * Routes every click from many screens, holders and helpers through a single listener class: the
 * constructor chosen fixes an integer kind and stores the target, and onClick switches on that
 * kind to run the matching handler. Both fields are final and set together, so kind and target
 * cannot drift apart after construction. Most handlers forward to a method or callback on the
 * target. A few do more work inline: they build an intent with extras, update LiveData or
 * preferences, or assemble and show a bottom-sheet filter list.
 */
package app.click2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.FavoriteCategoryViewHolder;
import app.home.HomeContentsBinder;
import app.home.HorizontalSectionHolder;
import app.induce.ConfirmDialogBuilder;
import app.induce.DismissAfterSelectListener;
import app.profile.inject.ReviewProjectFilterListener;
import app.project.adapter.StoryImageViewHolder;

import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;

import com.rennovik.app.R;
import com.rennovik.app.core.BaseFragment;
import com.rennovik.app.core.ImageViewActivity;
import com.rennovik.app.core.custom.EllipsizingTextView;
import com.rennovik.app.core.custom.EmptyData;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.home.backing.BackingCancelActivity;
import com.rennovik.app.home.favorite.FavoriteFragment;
import com.rennovik.app.home.myinfo.settings.profile.change.name.ChangeNameFragment;
import com.rennovik.app.home.myinfo.settings.profile.change.name.ChangeNameViewModel;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.list.adapter.FilterListAdapter;
import com.rennovik.app.list.adapter.HomeListAdapter;
import com.rennovik.app.list.adapter.MessageAdapter;
import com.rennovik.app.message.MessageActivity;
import com.rennovik.app.profile.ReviewListActivity;
import com.rennovik.app.project.community.CommunityFragment;
import com.rennovik.app.project.community.CreatorUpdateCommunityFragment;
import com.rennovik.app.project.dto.ContentDto;
import com.rennovik.app.project.dto.ContentType;
import com.rennovik.app.project.overall.OverAllActivity;
import com.rennovik.app.sign.SignInFragment;
import com.rennovik.app.sign.SignUpFragment;
import com.rennovik.app.splash.MarketingLandingActivity;
import com.rennovik.app.splash.UserInformationFragment;
import com.rennovik.app.utils.AnalyticsEvents;
import com.rennovik.app.utils.SocialManager;

import app.databinding.RecyclerEmptyBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import app.fragments.CategoryTutorialDialog;
import app.fragments.ReviewCommentSheet;

import kotlin.Unit;


/**
 * One click listener shared by many screens; {@code kind} selects which handler runs for {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Set only by the constructors. It selects the switch case in onClick, and kinds 1 and 2 are
     * never assigned.
     */
    public final int kind;
    /**
     * Held as Object and cast back in onClick. The cast cannot fail, because the constructor that
     * sets kind is the same one that fixes the target's static type.
     */
    public final Object target;

    /**
     * Kinds 0 and 3 to 26 match the switch cases. A new target type needs both a constructor and a
     * case, because an unlisted kind matches no case and the click does nothing.
     */
    public ClickDispatcher(Dialog target) { kind = 0; this.target = target; }
    public ClickDispatcher(BaseFragment target) { kind = 3; this.target = target; }
    public ClickDispatcher(EllipsizingTextView target) { kind = 4; this.target = target; }
    public ClickDispatcher(CategoryTutorialDialog target) { kind = 5; this.target = target; }
    public ClickDispatcher(ReviewCommentSheet target) { kind = 6; this.target = target; }
    public ClickDispatcher(BackingCancelActivity target) { kind = 7; this.target = target; }
    public ClickDispatcher(FavoriteFragment target) { kind = 8; this.target = target; }
    public ClickDispatcher(ChangeNameFragment target) { kind = 9; this.target = target; }
    public ClickDispatcher(EmptyData target) { kind = 10; this.target = target; }
    public ClickDispatcher(MessageAdapter.MineViewHolder target) { kind = 11; this.target = target; }
    public ClickDispatcher(MessageAdapter.YoursViewHolder target) { kind = 12; this.target = target; }
    public ClickDispatcher(HorizontalSectionHolder target) { kind = 13; this.target = target; }
    public ClickDispatcher(FavoriteCategoryViewHolder target) { kind = 14; this.target = target; }
    public ClickDispatcher(HomeContentsBinder target) { kind = 15; this.target = target; }
    public ClickDispatcher(StoryImageViewHolder target) { kind = 16; this.target = target; }
    public ClickDispatcher(MessageActivity target) { kind = 17; this.target = target; }
    public ClickDispatcher(ReviewListActivity target) { kind = 18; this.target = target; }
    public ClickDispatcher(CommunityFragment target) { kind = 19; this.target = target; }
    public ClickDispatcher(CreatorUpdateCommunityFragment target) { kind = 20; this.target = target; }
    public ClickDispatcher(SignInFragment target) { kind = 21; this.target = target; }
    public ClickDispatcher(SignUpFragment target) { kind = 22; this.target = target; }
    public ClickDispatcher(MarketingLandingActivity target) { kind = 23; this.target = target; }
    public ClickDispatcher(UserInformationFragment target) { kind = 24; this.target = target; }
    public ClickDispatcher(ConfirmDialogBuilder target) { kind = 25; this.target = target; }
    public ClickDispatcher(SocialManager target) { kind = 26; this.target = target; }

    /**
     * Every case returns right after its work. No case falls through into the next, and a kind
     * with no case leaves the click ignored.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Dialog.cancel, not dismiss, so any cancel listener registered on the dialog also
            // fires.
            case 0: {
                Dialog v = (Dialog) target;
                v.cancel();
                return;
            }
            case 3: {
                BaseFragment v = (BaseFragment) target;
                ComponentActivity activity = v.getActivity();
                // getActivity returns null once the fragment is detached, so a late click is
                // dropped instead of crashing.
                if (activity != null) activity.onBackPressed();
                return;
            }
            case 4: {
                EllipsizingTextView v = (EllipsizingTextView) target;
                View.OnClickListener listener;
                // The stored listener runs only while clickEnabled is set. The flag is then forced
                // back to true, so clearing it elsewhere suppresses just the next click.
                if ((listener = v.clickListener) != null && v.clickEnabled) {
                    listener.onClick(view);
                }
                v.clickEnabled = true;
                return;
            }
            case 5: {
                CategoryTutorialDialog v = (CategoryTutorialDialog) target;
                // Jumps the tutorial pager back to its first page.
                v.getBinding().viewPager.setCurrentItem(0);
                return;
            }
            case 6: {
                ReviewCommentSheet v = (ReviewCommentSheet) target;
                v.dismiss();
                return;
            }
            case 7: {
                BackingCancelActivity v = (BackingCancelActivity) target;
                v.goToMain();
                return;
            }
            case 8: {
                FavoriteFragment v = (FavoriteFragment) target;
                // The flag is written with apply, so it is saved asynchronously and the UI changes
                // below do not wait for the disk write.
                SharedPreferences prefs = SharedPreferenceExtentionKt.sharedPreferences(v.requireActivity(), "rennovik_pref");
                SharedPreferences.Editor edit = prefs.edit();
                edit.putBoolean("PREF_KEY_NOTI_DESC_DELETE", true);
                edit.apply();
                v.getBinding().toolbar.container.setVisibility(View.GONE);
                // Publishes a new pair whose first value is forced to false and whose second
                // copies the fragment's current filter state. Observers of checkedStates react to
                // this after the toolbar container is hidden.
                MutableLiveData<Pair<Boolean, Boolean>> liveData = v.getFavoriteViewModel().checkedStates;
                Boolean first = Boolean.FALSE;
                Boolean second = v.getFilterEnabled();
                liveData.setValue(new Pair<>(first, second));
                return;
            }
            case 9: {
                ChangeNameFragment v = (ChangeNameFragment) target;
                InputMethodManager inputMethodManager = (InputMethodManager) v.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // getCurrentFocus may be null. In that case a throwaway View supplies the window
                // token, so hideSoftInputFromWindow is still called without a null dereference.
                View focused = v.requireActivity().getCurrentFocus();
                inputMethodManager.hideSoftInputFromWindow((focused != null ? focused : new View(v.requireActivity())).getWindowToken(), 0);
                ChangeNameViewModel viewModel = v.getViewModel();
                // The keyboard is hidden before the name is read and sent, so the typed text is
                // passed to changeName unchanged.
                String name = String.valueOf(v.getBinding().etName.getText());
                viewModel.changeName(name);
                return;
            }
            case 10: {
                EmptyData v = (EmptyData) target;
                // Kind 10 is also the only case that checks the target itself for null. The stored
                // Function0 is invoked only when one has been set.
                if (v != null) {
                    Function0<Unit> callback = v.getOnClick();
                    if (callback != null) callback.invoke();
                }
                return;
            }
            case 11: {
                MessageAdapter.MineViewHolder v = (MessageAdapter.MineViewHolder) target;
                BaseListAdapter2.ItemActionListener itemListener = v.listeners;
                // The item listener is optional; when the holder has none, the click does nothing.
                if (itemListener != null) itemListener.onCopyLink("");
                return;
            }
            case 12: {
                MessageAdapter.YoursViewHolder v = (MessageAdapter.YoursViewHolder) target;
                BaseListAdapter2.ItemActionListener itemListener = v.listeners;
                // Same handling as kind 11, for the other message holder type.
                if (itemListener != null) itemListener.onCopyLink("");
                return;
            }
            case 13: {
                HorizontalSectionHolder v = (HorizontalSectionHolder) target;
                Context context = v.context;
                Intent intent = new Intent(context, OverAllActivity.class);
                // The section's visible title text is passed along so the opened overview screen
                // can show it. A fixed source extra is also sent.
                intent.putExtra("ExtraParameterTitle", v.binding.tvTitle.getText().toString());
                intent.putExtra("source", "전체보기/커뮤니티");
                context.startActivity(intent);
                // The analytics event is sent only after startActivity has been called, and it
                // passes a null for the third argument.
                AnalyticsEvents.trackerInstance.trackMoreProjectLinkClicked(v.context, "메인/커뮤니티", null);
                return;
            }
            case 14: {
                FavoriteCategoryViewHolder v = (FavoriteCategoryViewHolder) target;
                HomeListAdapter.HomeListener callback = v.callback;
                // The callback is optional; without one the "more" click is ignored.
                if (callback != null) callback.onMoreClick();
                return;
            }
            case 15: {
                HomeContentsBinder v = (HomeContentsBinder) target;
                HomeListAdapter.HomeListener homeListener = v.listener;
                if (homeListener != null) {
                    FrameLayout layQuestion = v.getWidgetBinding().layQuestion;
                    // The question banner's FrameLayout is passed to the listener, so the handler
                    // receives that view, not the clicked one.
                    homeListener.onBannerClick(layQuestion);
                }
                return;
            }
            case 16: {
                StoryImageViewHolder v = (StoryImageViewHolder) target;
                Context context2 = v.binding.ivStoryImg.getContext();
                List<ContentDto> contentList = v.contents;
                int bindingAdapterPosition = v.getBindingAdapterPosition();
                Object videoContent = null;
                // Finds the first VIDEO entry, if any, only to decide whether image positions need
                // shifting. When contents is null, videoContent stays null and no shift happens.
                if (contentList != null) {
                    Iterator<ContentDto> iterator = contentList.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            videoContent = null;
                            break;
                        }
                        Object next = iterator.next();
                        if (((ContentDto) next).type == ContentType.VIDEO) {
                            videoContent = next;
                            break;
                        }
                    }
                }
                // A video item comes before the images, so it shifts the image position by one.
                int position = bindingAdapterPosition - (videoContent != null ? 1 : 0);
                Intent intent1 = new Intent(context2, ImageViewActivity.class);
                List urlList = v.urls;
                // Prefers the holder's urls list. Otherwise it collects the url of each IMAGE
                // entry from contents, in order, and falls back to an empty list when both are
                // null.
                if (urlList == null) {
                    List<ContentDto> contentList2 = v.contents;
                    if (contentList2 != null) {
                        ArrayList<ContentDto> images = new ArrayList<>();
                        for (ContentDto content : contentList2) {
                            if (content.type == ContentType.IMAGE) {
                                images.add(content);
                            }
                        }
                        ArrayList<String> imageUrls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
                        for (ContentDto image : images) {
                            imageUrls.add(image.url);
                        }
                        urlList = imageUrls;
                    }
                    if (urlList == null) {
                        urlList = EmptyList.INSTANCE;
                    }
                }
                // The list is copied into a new ArrayList because putStringArrayListExtra needs an
                // ArrayList, whatever list type urlList holds.
                intent1.putStringArrayListExtra("ExtraParameterImages", new ArrayList<>(urlList));
                intent1.putExtra("ExtraParameterTab", Integer.valueOf(position));
                context2.startActivity(intent1);
                return;
            }
            case 17: {
                MessageActivity v = (MessageActivity) target;
                View layInfoBacker = v.getBinding().layInfoBacker;
                layInfoBacker.setVisibility(View.GONE);
                v.toggleInfoArrow();
                return;
            }
            case 18: {
                ReviewListActivity v = (ReviewListActivity) target;
                // Builds one display title per project in order, and a null title becomes an empty
                // string. CollectionsKt.collectionSizeOrDefault only sizes the backing array.
                ArrayList<String> titles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(v.getProjects(), 10));
                for (ProjectContentsElement element : v.getProjects()) {
                    String title = element.getTitle();
                    if (title == null) {
                        title = "";
                    }
                    titles.add(title);
                }
                List projectTitles = CollectionsKt.toMutableList(titles);
                String string = v.getString(R.string.all_project);
                // Puts the "all projects" label first, ahead of every project title.
                projectTitles.add(0, string);
                Iterator<ProjectContentsElement> iterator = v.getProjects().iterator();
                int index = 0;
                // Searches for the project whose title equals the count label's current text. If
                // none matches, index becomes -1, so selectedPosition becomes 0 and the "all
                // projects" entry is preselected.
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    } else if (Objects.equals(iterator.next().getTitle(), v.getBinding().countLabel.getText())) {
                        break;
                    } else {
                        index++;
                    }
                }
                // The "all projects" entry sits at position 0, so project positions are shifted by one.
                int selectedPosition = index + 1;
                ArrayList items = new ArrayList(projectTitles);
                ReviewProjectFilterListener listener = new ReviewProjectFilterListener(v);
                String string2 = v.getString(R.string.project);
                com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(v, R.style.BottomSheetDialogFragmentTheme);
                RecyclerEmptyBinding binding = RecyclerEmptyBinding.inflate(LayoutInflater.from(v));
                BaseListAdapter2 adapter = new FilterListAdapter(v, selectedPosition);
                binding.tvTitle.setText(string2);
                View titleView = binding.tvTitle;
                // The sheet title is hidden when the project label string is null or empty, and
                // shown otherwise.
                boolean isEmpty = string2 == null || string2.length() == 0;
                titleView.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
                // The selection listener is wrapped with the dialog so that picking an item can
                // also close the sheet.
                adapter.listener = new DismissAfterSelectListener(listener, dialog);
                RecyclerView recyclerView = binding.recyclerView;
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(v));
                // Items are added after the adapter and layout manager are attached. The sheet is
                // shown only once its content view holds the populated list.
                adapter.addItems(items);
                dialog.setContentView(binding.getRoot());
                dialog.show();
                return;
            }
            case 19: {
                CommunityFragment v = (CommunityFragment) target;
                v.openWriteDialog();
                return;
            }
            case 20: {
                CreatorUpdateCommunityFragment v = (CreatorUpdateCommunityFragment) target;
                v.openWritePost();
                return;
            }
            case 21: {
                SignInFragment v = (SignInFragment) target;
                SocialManager socialManager = v.socialManager;
                // The SocialManager reference may be null, for example before it is assigned; then
                // the click does nothing.
                if (socialManager != null) socialManager.loginWithKakao();
                return;
            }
            case 22: {
                SignUpFragment v = (SignUpFragment) target;
                SocialManager socialManager2 = v.socialManager;
                // Same guarded login call as kind 21, for the sign-up screen.
                if (socialManager2 != null) socialManager2.loginWithKakao();
                return;
            }
            case 23: {
                MarketingLandingActivity v = (MarketingLandingActivity) target;
                AnalyticsEvents.Companion tracker = AnalyticsEvents.trackerInstance;
                // Starts from the tracker's base properties for "Browse" and adds the title and
                // screen_section keys through the Map view. It tracks the event and only then
                // opens the web page.
                com.segment.analytics.Properties properties = tracker.createBaseProperties("Browse");
                ((Map) properties).put("title", "첫후원가이드");
                ((Map) properties).put("screen_section", "맞춤");
                tracker.trackEvent("Clicked Event Banner", properties, v);
                ContextExtensionsKt.openWebView(v, "https://funding-platform.example/onboarding");
                return;
            }
            case 24: {
                UserInformationFragment v = (UserInformationFragment) target;
                androidx.lifecycle.MutableLiveData<String> gender = v.getViewModel().getGenderLiveData();
                String str = null;
                // One listener serves three gender views, and the clicked view's id picks the
                // value. An id outside the three sets the LiveData to null.
                int id = view.getId();
                if (id == R.id.tv_female) {
                    str = "female";
                } else if (id == R.id.tv_gender_etc) {
                    str = "etc";
                } else if (id == R.id.tv_male) {
                    str = "male";
                }
                gender.setValue(str);
                // Runs after setValue, so the selection update sees the newly stored gender.
                v.updateGenderSelection();
                return;
            }
            case 25: {
                ConfirmDialogBuilder v = (ConfirmDialogBuilder) target;
                DialogInterface.OnClickListener onClickListener = v.negativeListener;
                // The value -2 equals DialogInterface.BUTTON_NEGATIVE. The negative listener is
                // optional, and the dialog is dismissed afterwards whether or not a listener
                // exists.
                if (onClickListener != null) onClickListener.onClick(v.dialog, -2);
                Dialog dialog = v.dialog;
                if (dialog != null) dialog.dismiss();
                return;
            }
            case 26: {
                SocialManager v = (SocialManager) target;
                // Here the target is the SocialManager itself, so no null check is made before
                // starting the login.
                v.loginWithNaver();
                return;
            }
        }
    }
}
