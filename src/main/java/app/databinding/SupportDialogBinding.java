/*
 * Binds a dialog with three clickable views to the AppReviewNegativeDialog it serves. The button
 * opens a support chat, and the image and the second button both record a dismiss time on the
 * dialog. Listeners are attached only on a full invalidation. Setting the dialog marks a bit that
 * executeBindings ignores, because the handlers read the dialog at click time. The chat path first
 * sends an analytics event with the dialog's title and the user id. It then boots the chat SDK
 * with a profile holding the stored user name and a member id that falls back to
 * Constants.androidId.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import callback.ClickHandler;
import app.dispatch2.DispatchingListener;
import app.fragments.AppReviewNegativeDialog;

import com.rennovik.app.Constants;
import com.rennovik.app.R;
import com.rennovik.app.core.RennovikApplication;
import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.utils.AnalyticsEvents;
import com.dordavel.channel.plugin.android.ChannelIO;
import com.dordavel.channel.plugin.android.open.config.BootConfig;
import com.dordavel.channel.plugin.android.open.model.Profile;

import java.util.Map;

public class SupportDialogBinding extends ButtonImageBinding implements ClickHandler.Listener {

    /**
     * Three text views are found by ID into slots 4 to 6. Slots 0 to 3 are the root frame and the
     * views that carry binding tags.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.positive_image, 4);
        viewsWithIds.put(R.id.main_title_text, 5);
        viewsWithIds.put(R.id.sub_title_text, 6);
    }

    /**
     * Dirty bits: 0x1 is optionState and 0x2 a full invalidation. The constructor's invalidateAll
     * leaves only 0x2.
     */
    public long dirtyFlags = -1L;
    /**
     * Declared on this subclass and filled from slot 3. Its clicks arrive as sourceId 3.
     */
    public final TBButton startChatButton;
    public final View.OnClickListener mCallback34;
    public final View.OnClickListener mCallback32;
    public final View.OnClickListener mCallback33;

    public SupportDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }

    private SupportDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TBButton) bindings[2],
                (ImageView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[6]);
        this.button.setTag(null);
        this.imageView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.startChatButton = (TBButton) bindings[3];
        this.startChatButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // ClickHandler ids: mCallback32 is 1 (the image view), mCallback33 is 2 (the button) and
        // mCallback34 is 3 (startChatButton). The switch below dispatches on these ids.
        mCallback34 = new ClickHandler(this, 3);
        mCallback32 = new ClickHandler(this, 1);
        mCallback33 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is handled; any other id returns false.
        if (9 == variableId) {
            setOptionState((AppReviewNegativeDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptionState(@Nullable AppReviewNegativeDialog OptionState) {
        this.optionState = OptionState;
        synchronized(this) {
            // executeBindings never tests 0x1; only the click handlers read the dialog reference.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mCallback33);
            this.imageView.setOnClickListener(mCallback32);
            this.startChatButton.setOnClickListener(mCallback34);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch(sourceId) {
            case 2: {
                // Track the click, then open the customer support chat
                AppReviewNegativeDialog optionState = this.optionState;
                if (optionState != null) {
                    AnalyticsEvents.Companion analytics = AnalyticsEvents.Companion;
                    // requireContext and requireActivity throw IllegalStateException when the
                    // dialog is not attached, so this path relies on the click arriving while the
                    // fragment is added.
                    Context context = optionState.requireContext();
                    String screenSection = optionState.title;
                    // The properties object is written through the Map interface. screen_section
                    // is set to the dialog's title.
                    com.segment.analytics.Properties properties = analytics.createProperties("Browse");
                    ((Map) properties).put("screen_section", screenSection);
                    Context appContext = RennovikApplication.appContext;
                    String userId;
                    // user_id falls back to an empty string when the application context is not
                    // set or when no user id is stored.
                    if (appContext == null || (userId = SharedPreferenceExtentionKt.getUserId(appContext)) == null) {
                        userId = "";
                    }
                    ((Map) properties).put("user_id", userId);
                    analytics.track("Clicked CS Button", properties, context);
                    // The chat key is read from a string resource. The profile carries the stored
                    // user name and a fixed appVersion property.
                    BootConfig config = BootConfig.create(optionState.getString(R.string.channel_talk_key));
                    Profile profile = Profile.create();
                    FragmentActivity activity = optionState.requireActivity();
                    profile.setName(SharedPreferenceExtentionKt.getUserName(activity));
                    profile.setProperty("appVersion", "2.0.13");
                    config.setProfile(profile);
                    FragmentActivity memberActivity = optionState.requireActivity();
                    // The member id is read through the activity, unlike the analytics id above.
                    // When it is null, it falls back to Constants.androidId instead of an empty
                    // string.
                    String memberId = SharedPreferenceExtentionKt.getUserId(memberActivity);
                    if (memberId == null) {
                        memberId = Constants.androidId;
                    }
                    config.setMemberId(memberId);
                    // The dialog, wrapped in a DispatchingListener, is passed to boot as its
                    // listener.
                    ChannelIO.boot(config, new DispatchingListener(optionState));
                }
                break;
            }
            case 3: {
                AppReviewNegativeDialog optionState = this.optionState;
                if (optionState != null) {
                    // Cases 3 and 1 do the same thing: they only save the dismiss time. This
                    // binding does not close the dialog itself.
                    optionState.saveDismissTime();
                }
                break;
            }
            case 1: {
                AppReviewNegativeDialog optionState = this.optionState;
                if (optionState != null) {
                    optionState.saveDismissTime();
                }
                break;
            }
        }
    }
}
