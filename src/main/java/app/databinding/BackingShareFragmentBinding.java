/*
 * Binds the backing-complete share screen. Five share icons get single-click listeners, and all of
 * them route through one dispatch method. An included story layout is bound alongside them. Each
 * ClickHandler carries a source id, and a click passes that id to _internalCallbackOnClick. That
 * method reads the current fragment, sets the link channel and records the click. It then either
 * builds a share link with a channel-specific handler or fills the story views and asks the view
 * model for a story image. Clicks do nothing until a fragment is set through setFragment or
 * setVariable.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.base.ViewExtensionsKt2;
import callback.ClickHandler;
import app.deeplink.TextFormatKt;

import com.rennovik.app.home.backing.BackingCompleteShareManagerFragment;
import com.rennovik.app.home.backing.CopyLinkHandler;
import com.rennovik.app.home.backing.FacebookShareHandler;
import com.rennovik.app.home.backing.KakaoShareHandler;
import com.rennovik.app.home.backing.TwitterShareHandler;
import com.rennovik.app.home.backing.ShareManagerData;


public class BackingShareFragmentBinding extends BackingCompleteShareManagerFragmentBinding implements ClickHandler.Listener {

    /**
     * Bits of pending work, read and written under the lock on this. Starting at -1 marks every
     * bit dirty, so the first executeBindings attaches the listeners. Bit 0x4 is the full-rebind
     * bit and the only one executeBindings tests; setFragment raises 0x2.
     */
    public long mDirtyFlags = -1L;
    /**
     * Field numbers differ from source ids: mCallback1 sends 5, mCallback2 sends 3, mCallback3
     * sends 4, mCallback4 sends 1 and mCallback5 sends 2. For example, facebookIcon gets
     * mCallback3, so its click lands in case 4.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Seven binding slots are mapped from the root. Slot 6 is filled by the included story
        // layout, which reaches the superclass as shareLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            0, new String[] { "widget_share_backing_complete_insta_story" },
            new int[] { 6 }, new int[] { com.rennovik.app.R.layout.widget_share_backing_complete_insta_story });
    }


    public BackingShareFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }

    private BackingShareFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices here decide which view each superclass field gets, so they must match
        // the slot numbers in the layout.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (app.databinding.ProfileBinding2) bindings[6]
        );
        // Tags used to find these views during mapping are cleared once the views are captured.
        this.facebookIcon.setTag(null);
        this.instagramIcon.setTag(null);
        this.kakaoIcon.setTag(null);
        this.linkIcon.setTag(null);
        this.twitterIcon.setTag(null);
        setContainedBinding(this.shareLayout);
        androidx.constraintlayout.widget.ConstraintLayout view0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        view0.setTag(null);
        // Storing this binding on the root under the dataBinding id lets the view be mapped back
        // to its binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The handlers are created before invalidateAll so that the first executeBindings has
        // non-null listeners to attach.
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
        // Flags are copied and cleared under the lock, so a change made while views update is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation rebinds the listeners. Setting the fragment does not need a
        // rebind, because clicks read this.fragment when they happen.
        if ((dirtyFlags & 0x4L) != 0) {
                ViewExtensionsKt2.setOnSingleClickListener(facebookIcon, mCallback3);
                ViewExtensionsKt2.setOnSingleClickListener(instagramIcon, mCallback5);
                ViewExtensionsKt2.setOnSingleClickListener(kakaoIcon, mCallback4);
                ViewExtensionsKt2.setOnSingleClickListener(linkIcon, mCallback1);
                ViewExtensionsKt2.setOnSingleClickListener(twitterIcon, mCallback2);
        }
        // The included story binding runs on every pass, whatever the flags hold.
        executeBindingsOn(shareLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so this returns true even when this
        // binding's own flags are zero.
        if (shareLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, leaving only the full-rebind bit before the included layout
            // is also invalidated.
            mDirtyFlags = 0x4L;
        }
        shareLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id returns false and changes nothing. A value
        // of the wrong type fails the cast with a ClassCastException.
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
        // The field is read once into a local, so every step of one click uses the same fragment.
        BackingCompleteShareManagerFragment fragment = this.fragment;
        // A click while no fragment is set does nothing.
        if (fragment == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // Each link branch sets the channel and records the click before it builds the
                // link with its own handler.
                fragment.getLinkProperties().setChannel("Kakao");
                fragment.trackShareClick("Kakao");
                fragment.createBranchLink(new KakaoShareHandler(fragment));
                break;
            }
            case 2: {
                fragment.getLinkProperties().setChannel("Instagram");
                fragment.trackShareClick("Instagram");
                // The story views are filled before the story image is made so the shared layout
                // shows the current data. The overlay is hidden first.
                ProfileBinding2 storyBinding = fragment.getStoryBinding();
                ShareManagerData data = fragment.getShareData();
                // Without a story binding, only the channel and the tracking call take effect.
                if (storyBinding != null) {
                    storyBinding.imageView.setVisibility(View.INVISIBLE);
                    // Missing data or a missing field becomes empty text. The count is the
                    // exception: it becomes null when backingNumber is missing, so formatThousands
                    // only receives a non-null value.
                    storyBinding.nameView.setText(data == null || data.projectTitle == null ? "" : data.projectTitle);
                    storyBinding.dateView.setText(data == null || data.categoryName == null ? "" : data.categoryName);
                    storyBinding.descriptionView.setText(data == null || data.creatorName == null ? "" : data.creatorName);
                    storyBinding.countView.setText(data == null || data.backingNumber == null ? null : TextFormatKt.formatThousands(data.backingNumber));
                    // A null image URL is passed when there is no share data.
                    fragment.getBackingViewModel().createStoryImage(fragment.requireActivity(), storyBinding, data != null ? data.imageUrl : null);
                }
                break;
            }
            case 3: {
                fragment.getLinkProperties().setChannel("Twitter");
                fragment.trackShareClick("Twitter");
                fragment.createBranchLink(new TwitterShareHandler(fragment));
                break;
            }
            case 4: {
                fragment.getLinkProperties().setChannel("Facebook");
                fragment.trackShareClick("Facebook");
                fragment.createBranchLink(new FacebookShareHandler(fragment));
                break;
            }
            case 5: {
                // In the copy-link case, the channel string differs from the tracking label.
                fragment.getLinkProperties().setChannel("rennovik");
                fragment.trackShareClick("Copy Link");
                fragment.createBranchLink(new CopyLinkHandler(fragment));
                break;
            }
        }
    }
}
