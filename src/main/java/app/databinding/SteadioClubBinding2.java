/*
 * Data binding for a club card. It maps the card's views, keeps a SteadioClubCardViewHolder as
 * view model and a club element as item, and attaches one click listener to layClub. setViewModel
 * marks flag 0x1 and requests a rebind, while invalidateAll sets 0x4, the only flag
 * executeBindings acts on. A click opens the club's branch link: through an installed app if the
 * package manager finds a launch intent, and in a custom tab otherwise. It then records an
 * analytics event.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.flexbox.FlexboxLayout;
import com.segment.analytics.Properties;
import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.SteadioClubElement;
import com.rennovik.app.utils.AnalyticsEvents;

import callback.ClickHandler;
import app.contents.SteadioClubCardViewHolder;

public class SteadioClubBinding2 extends SteadioClubBinding implements ClickHandler.Listener {

    /**
     * Views with these ids fill slots 2 to 9 of the ten-slot bindings array; slots 0 and 1 are
     * filled from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_thumbnail, 2);
        sViewsWithIds.put(R.id.lay_types, 3);
        sViewsWithIds.put(R.id.lay_club_title, 4);
        sViewsWithIds.put(R.id.tv_club_title, 5);
        sViewsWithIds.put(R.id.tv_due_date, 6);
        sViewsWithIds.put(R.id.lay_profile, 7);
        sViewsWithIds.put(R.id.iv_profile, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
    }
    // listeners
    public final View.OnClickListener mCallback20;

    public SteadioClubBinding2(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private SteadioClubBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (FlexboxLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            );
        // Both tag-mapped views have their binding tags cleared once mapping is done.
        this.layClub.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback20 = new ClickHandler(this, 1);
        // invalidateAll runs after mCallback20 exists, so the first pass has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the variable id of the view model, 6 the one of the club
        if (31 == variableId) {
            setViewModel((SteadioClubCardViewHolder) variable);
        }
        else if (6 == variableId) {
            // A club set through setVariable is stored directly, with no dirty flag and no rebind
            // request.
            this.mItem = (SteadioClubElement) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClub(@androidx.annotation.Nullable SteadioClubElement Club) {
        // The club is only stored: executeBindings never reads it, and the click handler reaches
        // it through the view holder's binding.
        this.mItem = Club;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable SteadioClubCardViewHolder ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 on its own changes no view, because the click handler reads mViewModel when
            // it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so flags set by later calls are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full pass, with 0x4 from invalidateAll, attaches the listener; after setViewModel
        // alone the flags are 0x1 and nothing is rebound.
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener handed to setOnSingleClickListener calls back with source id 1.
            app.base.ViewExtensionsKt2.setOnSingleClickListener(this.layClub, mCallback20);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The view model is read once per click; with none set, the click does nothing, not even
        // the analytics event.
        SteadioClubCardViewHolder viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    Context viewModelContext = viewModel.context;
                    PackageManager packageManager = viewModelContext.getPackageManager();
                    // A non-null launch intent means an app with that package is installed. The
                    // intent is only used as that test and is never started.
                    Intent intent = packageManager.getLaunchIntentForPackage("steadio.co");
                    if ((intent == null)) {
                        // Steadio app not installed: open the club link in the browser
                        SteadioClubElement viewModelBindingClub = viewModel.binding.mItem;
                        // Without a club or a link nothing opens, but the event below is still
                        // recorded.
                        if (viewModelBindingClub != null) {
                            String viewModelBindingClubClubBranchLink = viewModelBindingClub.getClubBranchLink();
                            if (viewModelBindingClubClubBranchLink != null) {
                                ContextExtensionsKt.openCustomTab(viewModel.context, viewModelBindingClubClubBranchLink);
                            }
                        }
                    }
                    else {
                        Context context = viewModel.context;
                        SteadioClubElement viewModelBindingClub_1 = viewModel.binding.mItem;
                        String viewModelBindingClubClubBranchLink_1 = viewModelBindingClub_1 != null ? viewModelBindingClub_1.getClubBranchLink() : null;
                        if (viewModelBindingClubClubBranchLink_1 != null) {
                            // The link is parsed into a URI and sent as ACTION_VIEW through the
                            // view holder's context, so the system picks an activity that handles
                            // the link.
                            Uri uri = Uri.parse(viewModelBindingClubClubBranchLink_1);

                            String action = Intent.ACTION_VIEW;
                            Intent intent_0 = new Intent(action, uri);
                            context.startActivity(intent_0);
                        }
                    }

                    // The event is recorded on both paths, whether or not anything was opened.
                    AnalyticsEvents.Companion tracker = AnalyticsEvents.trackerInstance;
                    Properties properties = tracker.createProperties("Browse");
                    SteadioClubElement trackedClub = viewModel.binding.mItem;
                    // club_id is the club's uuid, or null when no club is stored.
                    properties.put("club_id", trackedClub != null ? (Object) trackedClub.getUuid() : (Object) null);
                    // The screen section is one of two fixed labels, chosen by the view holder's
                    // fullWidth flag.
                    String screenSection = (viewModel.fullWidth ? "전체보기/스테디오클럽" : "메인/스테디오클럽");
                    properties.put("screen_section", screenSection);
                    tracker.trackEvent("Clicked Steadio Club", properties, null);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): club
        flag 2 (0x4L): null
    flag mapping end*/
}
