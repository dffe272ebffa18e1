/*
 * Holds the views of an album list screen (a toolbar, a container, a list and two toolbar texts)
 * and declares setActivity for the bound AlbumListActivity. The constructor hands the base class
 * its binding component, root and local field count, then keeps each view in a final field.
 * Concrete subclasses supply setActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.image.AlbumListActivity;

public abstract class AlbumListBinding extends ViewDataBindingBase {

    public final Toolbar toolbar;
  @NonNull
  public final FrameLayout layContainer;

  @NonNull
  public final RecyclerView rvContents;

  @Bindable
  public AlbumListActivity activity;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final TextView bucketSelector;

  public AlbumListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout albumContainerLayout, RecyclerView listAlbum, Toolbar photoGalleryToolbar,
      TextView toolbarCancel, TextView toolbarOk) {
    super(_bindingComponent, _root, _localFieldCount);

      this.toolbar = photoGalleryToolbar;
    this.layContainer = albumContainerLayout;
    this.rvContents = listAlbum;
    // The view passed as toolbarCancel is kept as doneText, and on the next line toolbarOk is kept
    // as bucketSelector, so match views by these assignments rather than by name.
    this.doneText = toolbarCancel;
    this.bucketSelector = toolbarOk;
  }

  public abstract void setActivity(@Nullable AlbumListActivity activity);
}
