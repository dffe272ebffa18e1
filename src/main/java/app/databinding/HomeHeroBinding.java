/*
 * Binds the home hero area: a ViewPager2, an advert image, description texts and a page counter
 * made of page, slash and total texts. The binding accepts a HomeFragment variable but binds
 * nothing from it, so the views are driven by outside code through the inherited fields. Its bind
 * cycle only sets and clears a dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rennovik.app.R;
import com.rennovik.app.home.HomeFragment;

public class HomeHeroBinding extends PagerContentBinding {

  public static final SparseIntArray sViewIds;
  public long dirtyFlags = -1L;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewIds = sparseIntArray;
    // Slots 1 to 11 hold views found by id; slot 0 is the root, which gives the 12 slots passed to
    // mapBindings.
    sparseIntArray.put(R.id.lay_placeholder, 1);
    sViewIds.put(R.id.vp_hero, 2);
    sViewIds.put(R.id.iv_advert, 3);
    sViewIds.put(R.id.lay_description, 4);
    sViewIds.put(R.id.tv_hero_title, 5);
    sViewIds.put(R.id.tv_hero_desc, 6);
    sViewIds.put(R.id.lay_hero_page, 7);
    sViewIds.put(R.id.tv_page, 8);
    sViewIds.put(R.id.tv_slash, 9);
    sViewIds.put(R.id.tv_total, 10);
    sViewIds.put(R.id.hero_viewpager_area_view, 11);
  }

  public HomeHeroBinding(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, sViewIds));
  }

  private HomeHeroBinding(DataBindingComponent component, View view, Object[] bindings) {
    // The order of these arguments must match the base constructor's parameter order; the slot
    // numbers are not in ascending order.
    super(component, view, 0, (View) bindings[11], (ImageView) bindings[3], (ConstraintLayout) bindings[4],
        (ConstraintLayout) bindings[7], (View) bindings[1], (TextView) bindings[6], (TextView) bindings[8],
        (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[9], (ViewPager2) bindings[2]);

    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No expressions are evaluated, so this only marks the binding clean.
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 stands for a full rebind here; bit 1 would belong to the single variable.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int i, Object obj) {
    // Only variable id 9 is accepted. The fragment is cast, which fails fast on a wrong type, but
    // it is not stored.
    if (9 == i) {
      HomeFragment fragment = (HomeFragment) obj;
      return true;
    } else {
      return false;
    }
  }
}
