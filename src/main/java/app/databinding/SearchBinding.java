/*
 * Binds the search screen. The constructor maps eighteen slots for the superclass, and the first
 * pass gives the title text a single-click listener. A click deletes all recent keywords through
 * the fragment's view model, empties the recent-keyword adapter and hides the recent-keyword
 * section. The fragment is stored by setFragment and read only at click time. In dirtyFlags, 0x1
 * marks a changed fragment and 0x2 the pending listener setup.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ViewExtensionsKt2;
import callback.ClickHandler;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.rennovik.app.R;
import com.rennovik.app.home.discover.SearchFragment;
import com.rennovik.app.home.discover.SearchViewModel;

import ui.adapter.RecentKeywordAdapter;

public class SearchBinding extends AbstractSearchBinding implements ClickHandler.Listener {

  /**
   * Slots 2 to 17 come from these IDs. Slot 0 is the root and slot 1 is the title text; the
   * constructor clears both of their tags.
   */
  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.toolbar, 2);
    viewsWithIds.put(R.id.lay_remove, 3);
    viewsWithIds.put(R.id.iv_remove, 4);
    viewsWithIds.put(R.id.iv_search_img, 5);
    viewsWithIds.put(R.id.et_search, 6);
    viewsWithIds.put(R.id.lay_related, 7);
    viewsWithIds.put(R.id.rv_related_keyword, 8);
    viewsWithIds.put(R.id.lay_recent_keyword, 9);
    viewsWithIds.put(R.id.tv_recent_keyword_title, 10);
    viewsWithIds.put(R.id.rv_recent_keyword, 11);
    viewsWithIds.put(R.id.lay_recommend_keyword, 12);
    viewsWithIds.put(R.id.tv_recommend_keyword_title, 13);
    viewsWithIds.put(R.id.fb_lay_recommend_keyword, 14);
    viewsWithIds.put(R.id.tv_popular_keyword, 15);
    viewsWithIds.put(R.id.tv_update_time, 16);
    viewsWithIds.put(R.id.rv_popular_keyword, 17);
  }

  public final View.OnClickListener onClickListener;
  public long dirtyFlags;

  public SearchBinding(DataBindingComponent bindingComponent, View root) {
    // Eighteen slots, indexed 0 to 17.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewsWithIds));
  }

  private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the views in its own parameter order, so the slots are passed out of
    // sequence, starting with the search input at 6 and the flex layout at 14.
    super(bindingComponent, root, 0, (TextInputEditText) bindings[6], (FlexboxLayout) bindings[14],
        (ImageView) bindings[4], (ImageView) bindings[5], (ConstraintLayout) bindings[9],
        (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[7], (FrameLayout) bindings[3],
        (RecyclerView) bindings[17], (RecyclerView) bindings[11], (RecyclerView) bindings[8],
        (Toolbar) bindings[2], (TextView) bindings[1], (TextView) bindings[15],
        (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[16]);
    this.dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The handler gets this binding as its listener and 1 as its id, routing clicks to
    // _internalCallbackOnClick.
    onClickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the bit that executeBindings tests to attach the click listener.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 10 is the fragment; other ids return false.
    if (10 == variableId) {
      setFragment((SearchFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(SearchFragment Fragment) {
    this.fragment = Fragment;
    synchronized(this) {
      // Sets only the fragment bit, which executeBindings does not test, because the fragment is
      // read when the click happens.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int id, View view) {
    // localize variables for thread safety
    SearchFragment fragment = this.fragment;
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;
    SearchViewModel searchViewModel = null;

    fragmentJavaLangObjectNull = (fragment) != (null);

    // A click that comes before setFragment is ignored.
    if (fragmentJavaLangObjectNull) {
      // Remove all stored recent keywords, then clear the list shown on screen
      searchViewModel = fragment.getViewModel();
      searchViewModel.removeAllRecentKeywords();

      // The adapter is null-checked, so the stored keywords are removed even when no list adapter
      // exists.
      RecentKeywordAdapter recentAdapter = fragment.getRecentAdapter();
      if ((recentAdapter) != null) {
        recentAdapter.getItems().clear();
        // notifyDataSetChanged makes the RecyclerView redraw from the adapter's now-empty list.
        recentAdapter.notifyDataSetChanged();
      }

      // 8 is View.GONE, so the section takes no space in the layout.
      fragment.getBinding().layRecentKeyword.setVisibility(8);
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a bit set while binding runs stays set
      // for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Runs only after invalidateAll, so the single-click listener isn't reattached when only the
      // fragment changes.
      ViewExtensionsKt2.setOnSingleClickListener(this.titleText, this.onClickListener);
    }
  }
}
