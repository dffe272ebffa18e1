package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.base.ViewExtensionsKt2;
import callback.ClickHandler;
import app.deeplink.TextFormatKt;
import app.induce.ImageLoadViewModel;

import com.rennovik.app.home.backing.BackingCompleteShareManagerFragment;
import com.rennovik.app.home.backing.BackingCompleteShareManagerFragment$onClickCopy$1;
import com.rennovik.app.home.backing.BackingCompleteShareManagerFragment$onClickFacebook$1;
import com.rennovik.app.home.backing.BackingCompleteShareManagerFragment$onClickKakao$1;
import com.rennovik.app.home.backing.BackingCompleteShareManagerFragment$onClickTwitter$1;
import com.rennovik.app.home.backing.ShareManagerData;

import java.util.Objects;

/**
 * Binding for the share screen shown after backing. Five share icons dispatch into
 * onClickInternal, and an included story layout is bound as a child.
 */
public class BackingShareFragmentBinding extends BackingCompleteShareManagerFragmentBinding implements ClickHandler.Listener {

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4. Bit 0x4
     * requests click wiring and bit 0x2 marks a fragment change. Only 0x4 is tested in
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    /**
     * Seven slots in all. The root in slot 0 includes the story layout, whose binding lands in
     * slot 6 and becomes shareLayout.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            0, new String[] { "widget_share_backing_complete_insta_story" },
            new int[] { 6 }, new int[] { com.rennovik.app.R.layout.widget_share_backing_complete_insta_story });
    }


    public BackingShareFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }

    private BackingShareFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count passed to the base binding.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (app.databinding.ProfileBinding2) bindings[6]
        );
        this.facebookIcon.setTag(null);
        this.instagramIcon.setTag(null);
        this.kakaoIcon.setTag(null);
        this.linkIcon.setTag(null);
        this.twitterIcon.setTag(null);
        // Registers the included binding as a child so lifecycle and rebinding reach it.
        setContainedBinding(this.shareLayout);
        androidx.constraintlayout.widget.ConstraintLayout view0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        view0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source ids: Kakao 1, Instagram 2, Twitter 3, Facebook 4, copy link 5. The field suffix
        // differs; for example, mCallback1 carries 5.
        mCallback1 = new ClickHandler(this, 5);
        mCallback2 = new ClickHandler(this, 3);
        mCallback3 = new ClickHandler(this, 4);
        mCallback4 = new ClickHandler(this, 1);
        mCallback5 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                ViewExtensionsKt2.setOnSingleClickListener(facebookIcon, mCallback3);
                ViewExtensionsKt2.setOnSingleClickListener(instagramIcon, mCallback5);
                ViewExtensionsKt2.setOnSingleClickListener(kakaoIcon, mCallback4);
                ViewExtensionsKt2.setOnSingleClickListener(linkIcon, mCallback1);
                ViewExtensionsKt2.setOnSingleClickListener(twitterIcon, mCallback2);
        }
        // The included binding runs after this binding's own work, on every pass, dirty or not.
        executeBindingsOn(shareLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (shareLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so both bind fully on the next pass.
        shareLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 9 is the fragment variable id. Any other id returns false so the caller knows the value
        // was not taken.
        if (9 == variableId) {
            setFragment((BackingCompleteShareManagerFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(BackingCompleteShareManagerFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                    BackingCompleteShareManagerFragment FragmentCallerKt = this.fragment;
                    boolean cnd = (FragmentCallerKt != null);
                    if (cnd) {
                            // The channel is written to shareInfo before tracking and before the
                            // share runs.
                            FragmentCallerKt.shareInfo.channel = "Kakao";
                            FragmentCallerKt.trackShare("Kakao");
                            FragmentCallerKt.runShare(new BackingCompleteShareManagerFragment$onClickKakao$1(FragmentCallerKt));
                    }
                    break;
                }
            case 2: {
                    BackingCompleteShareManagerFragment FragmentCallerKt = this.fragment;
                    boolean cnd = (FragmentCallerKt != null);
                    if (cnd) {
                            FragmentCallerKt.shareInfo.channel = "Instagram";
                            FragmentCallerKt.trackShare("Instagram");
                            // The story views are filled before shareToInstagramStory so the
                            // shared layout shows the current data. The overlay is hidden first.
                            ProfileBinding2 storyBinding = FragmentCallerKt.storyBinding;
                            String none = null;
                            if (storyBinding != null) {
                                storyBinding.imageView.setVisibility(View.INVISIBLE);
                                TextView titleView = storyBinding.nameView;
                                ShareManagerData data = FragmentCallerKt.shareData;
                                String description = "";
                                String title;
                                // Null data or a null title shows as empty text. Subtitle and
                                // description follow the same rule.
                                if (data == null || (title = data.title) == null) {
                                    title = "";
                                }
                                titleView.setText(title);
                                TextView subtitleView = storyBinding.dateView;
                                ShareManagerData data1 = FragmentCallerKt.shareData;
                                String subtitle;
                                if (data1 == null || (subtitle = data1.subtitle) == null) {
                                    subtitle = "";
                                }
                                subtitleView.setText(subtitle);
                                TextView descriptionView = storyBinding.descriptionView;
                                ShareManagerData data2 = FragmentCallerKt.shareData;
                                if (data2 != null) {
                                    String value = data2.description;
                                    if (value != null) {
                                        description = value;
                                    }
                                }
                                descriptionView.setText(description);
                                TextView countView = storyBinding.countView;
                                ShareManagerData data3 = FragmentCallerKt.shareData;
                                Integer count;
                                String countLabel;
                                // A null count sets null text on the count view instead of a
                                // formatted number.
                                if (data3 != null && (count = data3.count) != null) {
                                    countLabel = TextFormatKt.formatNumber(count);
                                } else {
                                    countLabel = null;
                                }
                                countView.setText(countLabel);
                            }
                            ImageLoadViewModel viewModel = (ImageLoadViewModel) FragmentCallerKt.imageLoadViewModel.getValue();
                            Context context = FragmentCallerKt.requireContext();
                            ProfileBinding2 binding = FragmentCallerKt.storyBinding;
                            // If storyBinding is null, the fill step above is skipped and this
                            // throws NullPointerException, which is not caught here.
                            Objects.requireNonNull(binding);
                            ShareManagerData data = FragmentCallerKt.shareData;
                            viewModel.shareToInstagramStory(context, binding, data != null ? data.imageUrl : none);
                    }
                    break;
                }
            case 3: {
                    BackingCompleteShareManagerFragment FragmentCallerKt = this.fragment;
                    boolean cnd = (FragmentCallerKt != null);
                    if (cnd) {
                            FragmentCallerKt.trackShare("Twitter");
                            FragmentCallerKt.runShare(new BackingCompleteShareManagerFragment$onClickTwitter$1(FragmentCallerKt));
                    }
                    break;
                }
            case 4: {
                    BackingCompleteShareManagerFragment FragmentCallerKt = this.fragment;
                    boolean cnd = (FragmentCallerKt != null);
                    if (cnd) {
                            FragmentCallerKt.shareInfo.channel = "Facebook";
                            FragmentCallerKt.trackShare("Facebook");
                            FragmentCallerKt.runShare(new BackingCompleteShareManagerFragment$onClickFacebook$1(FragmentCallerKt));
                    }
                    break;
                }
            case 5: {
                    BackingCompleteShareManagerFragment FragmentCallerKt = this.fragment;
                    boolean cnd = (FragmentCallerKt != null);
                    if (cnd) {
                            // The stored channel value differs from the tracked label "Copy Link".
                            FragmentCallerKt.shareInfo.channel = "rennovik";
                            FragmentCallerKt.trackShare("Copy Link");
                            FragmentCallerKt.runShare(new BackingCompleteShareManagerFragment$onClickCopy$1(FragmentCallerKt));
                    }
                    break;
                }
        }
    }
}
