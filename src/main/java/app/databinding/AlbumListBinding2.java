/*
 * Binds the album picker layout to its activity. The constructor maps the layout's views, tags
 * this binding onto the root view and builds two click handlers, and executeBindings attaches them
 * to the bucket selector and the done text. Both handlers route into _internalCallbackOnClick,
 * which reads the activity and its adapter when the click happens rather than when binding runs.
 * One click id opens or closes a bucket fragment in the container view; the other checks the
 * picked buckets and returns them as the activity result. mDirtyFlags is read and written only
 * under synchronized(this).
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.R;
import com.rennovik.app.core.network.models.BucketElement;
import com.rennovik.app.image.AlbumListActivity;
import com.rennovik.app.image.BucketFragment;
import com.rennovik.app.list.adapter.AlbumAdapter;

import app.induce.ConfirmDialogBuilder;

import callback.ClickHandler;

import java.io.File;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class AlbumListBinding2 extends AlbumListBinding implements ClickHandler.Listener {

    /**
     * Maps view ids to their slots in the array that mapBindings returns. Slots 0 to 2 are the
     * root and the two tagged views, so mapBindings is asked for 6 slots to reach index 5.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new activity and bit 2 marks listeners still to attach. -1 sets every bit
     * until the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;
    /**
     * Click id 2, attached to the done text. It confirms the picked buckets.
     */
    public final View.OnClickListener mCallback4;
    /**
     * Click id 1, attached to the bucket selector. It opens or closes the bucket fragment.
     */
    public final View.OnClickListener mCallback3;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 3);
        sparseIntArray.put(R.id.rv_contents, 4);
        sparseIntArray.put(R.id.lay_container, 5);
    }

    public AlbumListBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    // Takes the views already mapped from the layout.
    private AlbumListBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The argument order must match the parent constructor: container from slot 5, list from
        // 4, toolbar from 3, done text from 2 and bucket selector from 1.
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[5], (RecyclerView) objArr[4], (Toolbar) objArr[3], (TextView) objArr[2], (TextView) objArr[1]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.doneText.setTag(null);
        this.bucketSelector.setTag(null);
        // Storing the binding under the library's dataBinding tag lets later lookups on this root
        // view return this instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback4 = new ClickHandler(this, 2);
        this.mCallback3 = new ClickHandler(this, 1);
        // Sets bit 2 so the first binding pass attaches the click listeners.
        invalidateAll();
    }

    /**
     * Dispatches on the id given to each ClickHandler. With a null activity, either click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        ArrayList<BucketElement> arrayList = null;
        // Id 1 goes to the else branch below and id 2 confirms the selection. Any other id is
        // ignored.
        if (i != 1) {
            if (i == 2) {
                AlbumListActivity albumListActivity = this.activity;
                if (albumListActivity != null) {
                    AlbumAdapter albumAdapter = albumListActivity.adapter;
                    if (albumAdapter != null) {
                        arrayList = albumAdapter.buckets;
                    }
                    // The checks run only in multi-select mode; otherwise the list goes back
                    // unchecked. Buckets are checked in order, and the first one that fails builds
                    // a dialog and returns, so no result is set and the activity stays open.
                    if (albumListActivity.multiSelect && arrayList != null) {
                        for (BucketElement next : arrayList) {
                            String originPath = next.getOriginPath();
                            // A null path skips both checks for that bucket. The size test divides
                            // the byte length by 1024 twice: 6,291,456 bytes gives 6.0 and is
                            // rejected, while exactly 5,242,880 bytes gives 5.0 and passes because
                            // the test is strictly greater. File.length returns 0 for a missing
                            // file, so a missing file passes.
                            if (originPath != null) {
                                // Files larger than 5 MB are rejected.
                                if (new File(originPath).length() / 1024.0f / 1024.0f > 5.0f) {
                                    Intrinsics.checkNotNullParameter(albumListActivity, "context");
                                    String string = albumListActivity.getString(R.string.message_file_upload_size_limit_popup_msg);
                                    String string2 = albumListActivity.getString(R.string.confirm);
                                    new ConfirmDialogBuilder(albumListActivity, null, string, string2, null, null, null, null, null, null, null, null);
                                    return;
                                }
                                // Only jpg, jpeg, png and gif images are accepted.
                                String mimeType = next.getMimeType();
                                // A type is rejected only when it is non-null and contains none of
                                // the four substrings, and the match is case-sensitive. For
                                // example, "image/webp" fails all four tests and builds the
                                // dialog, while "image/jpeg" passes at the second test. A null
                                // type passes.
                                if (mimeType != null && !StringsKt.contains(mimeType, "jpg", false)) {
                                    String mimeType2 = next.getMimeType();
                                    if (mimeType2 != null && !StringsKt.contains(mimeType2, "jpeg", false)) {
                                        String mimeType3 = next.getMimeType();
                                        if (mimeType3 != null && !StringsKt.contains(mimeType3, "png", false)) {
                                            String mimeType4 = next.getMimeType();
                                            if (mimeType4 != null && !StringsKt.contains(mimeType4, "gif", false)) {
                                                Intrinsics.checkNotNullParameter(albumListActivity, "context");
                                                String string3 = albumListActivity.getString(R.string.message_file_upload_mimetype_popup_msg);
                                                String string4 = albumListActivity.getString(R.string.confirm);
                                                new ConfirmDialogBuilder(albumListActivity, null, string3, string4, null, null, null, null, null, null, null, null);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // When the adapter is null, the extra carries null. -1 is RESULT_OK, so the
                    // caller receives the whole bucket list as the picked items.
                    Intent intent = new Intent();
                    intent.putExtra("ExtraParameterPick", arrayList);
                    albumListActivity.setResult(-1, intent);
                    albumListActivity.finish();
                }
            }
        } else {
            AlbumListActivity albumListActivity = this.activity;
            if (albumListActivity != null) {
                // The fragment's simple class name is both the lookup tag here and the tag used
                // when adding it below. The two must stay equal for the toggle to work.
                Fragment fragment = albumListActivity.getSupportFragmentManager().findFragmentByTag(BucketFragment.class.getSimpleName());
                if (fragment != null) {
                    // Open state: remove the fragment, hide the container with GONE (8) and point
                    // the selector arrow down.
                    FragmentManager supportFragmentManager = albumListActivity.getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.remove(fragment);
                    transaction.commit();
                    View container = albumListActivity.getBinding().layContainer;
                    Intrinsics.checkNotNullExpressionValue(container, "binding.layContainer");
                    container.setVisibility(8);
                    TextView textView = albumListActivity.getBinding().bucketSelector;
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(albumListActivity, R.drawable.icon_triangle_down), null);
                } else {
                    // Closed state: show the container with VISIBLE (0), replace its content with
                    // a new bucket fragment, then point the arrow up.
                    View container = albumListActivity.getBinding().layContainer;
                    Intrinsics.checkNotNullExpressionValue(container, "binding.layContainer");
                    container.setVisibility(0);
                    FragmentManager supportFragmentManager = albumListActivity.getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.replace(albumListActivity.getBinding().layContainer.getId(), new BucketFragment(), BucketFragment.class.getSimpleName());
                    transaction.commit();
                    TextView textView2 = albumListActivity.getBinding().bucketSelector;
                    textView2.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(albumListActivity, R.drawable.icon_triangle_up), null);
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long j2;
        // The flags are read and reset under the lock, so a flag set after this point is kept for
        // the next pass.
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 2 leads to work here. A new activity (bit 1) needs no rebinding because the
        // handlers read the field on each click.
        if ((j2 & 2) != 0) {
            this.doneText.setOnClickListener(this.mCallback4);
            this.bucketSelector.setOnClickListener(this.mCallback3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 2, since attaching listeners is the only binding this class performs.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z;
        // Variable id 1 is the activity. Returning false for other ids tells the caller this
        // layout has no such variable.
        if (1 != i) {
            z = false;
        } else {
            setActivity((AlbumListActivity) obj);
            z = true;
        }
        return z;
    }

    @Override
    public void setActivity(AlbumListActivity albumListActivity) {
        // The field is stored before bit 1 is set and property 1 is notified, so the next click
        // already sees the new activity.
        this.activity = albumListActivity;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
