/*
 * Holds one project cell's binding and the display settings fixed at construction. It also keeps
 * mutable state that callers assign afterwards, such as the known id list, the screen title and
 * the action listener. refreshSelection is the one behaviour: it copies screenTitle into the bound
 * element and then reports that element to the listener's onProjectLiked with a flag derived from
 * ids.
 */
package app.contents;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.GlideRequestBuilder;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.list.adapter.BaseListAdapter2;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import app.databinding.ProjectContentsBinding;

public final class ProjectGridViewHolder extends RecyclerView.ViewHolder {
  public ProjectGridViewHolder(Context context, ProjectContentsBinding projectContentsBinding, int i, Boolean bool, Boolean bool2, String str, Boolean bool3) {
    super(projectContentsBinding.getRoot());
    this.context = context;
    this.binding = projectContentsBinding;
    this.type = i;
    this.isEdit = bool;
    this.isSelect = bool2;
    this.label = str;
    this.isFirstScreen = bool3;
  }

  public final Context context;
  public final ProjectContentsBinding binding;
  public final int type;

  /**
   * Each half is skipped on its own: with no element bound, no title is set, but the listener is
   * still called with a null element.
   */
  public final void refreshSelection() {
    ProjectContentsElement projectContentsElement = this.binding.mContents;
    if (projectContentsElement != null) {
      projectContentsElement.setScreenTitle(this.screenTitle);
    }
    BaseListAdapter2.ItemActionListener itemActionListener = this.adapter;
    if (itemActionListener != null) {
      ProjectContentsElement projectContentsElement2 = this.binding.mContents;
      ArrayList<String> arrayList = this.ids;
      // true only when ids is set and does not hold the element's id
      boolean z10 = false;
      // Example: ids ["a","b"] and element id "c" give true, and id "a" gives false. With null ids
      // the result is false. With no element, the list is checked for a null entry.
      if (arrayList != null && !CollectionsKt.contains(arrayList, projectContentsElement2 != null ? projectContentsElement2.getId() : null)) {
        z10 = true;
      }
      itemActionListener.onProjectLiked(projectContentsElement2, z10);
    }
  }


  /**
   * Null means no id list is known, which always yields false in refreshSelection.
   */
  public ArrayList<String> ids;
  public final Boolean isEdit;
  public final Boolean isSelect;
  public final String label;
  /**
   * Passed to the element as is, including null.
   */
  public String screenTitle;
  public final Boolean isFirstScreen;
  public BaseListAdapter2.ItemActionListener adapter;
  public int imageSize;
  public GlideRequestBuilder<Drawable> thumbnailRequest;
}
