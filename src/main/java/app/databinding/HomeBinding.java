/*
 * Binds a layout of 34 views that has no bound expressions. The static table gives each view id a
 * slot, the public constructor has mapBindings fill a 34-slot array from the root, and the private
 * constructor hands those slots to the superclass. Construction ends by tagging the root with this
 * binding and calling invalidateAll, which sets homeDirtyFlags and schedules a pass.
 * executeBindings then only clears the flag, and hasPendingBindings reports whether it is still
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.rennovik.app.R;

public class HomeBinding extends HomeListWidgetBinding {

    /**
     * Id-to-slot table read by mapBindings. Slots run 1 to 33 and slot 0 is kept for the root,
     * which is why the array size is 34. Adding an id means changing the size and the
     * constructor's argument list as well.
     */
    public static final SparseIntArray homeViewIds = new SparseIntArray();
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll call replaces it with 0x1.
     * Every read and write happens under this binding's lock.
     */
    public long homeDirtyFlags = -1L;

    static {
        homeViewIds.put(R.id.lay_feature, 1);
        homeViewIds.put(R.id.iv_feature, 2);
        homeViewIds.put(R.id.tv_feature_title, 3);
        homeViewIds.put(R.id.tv_feature_sub_title, 4);
        homeViewIds.put(R.id.lay_title, 5);
        homeViewIds.put(R.id.iv_base_thumbnail, 6);
        homeViewIds.put(R.id.tv_title, 7);
        homeViewIds.put(R.id.progressBar, 8);
        homeViewIds.put(R.id.iv_advert, 9);
        homeViewIds.put(R.id.iv_category_setting, 10);
        homeViewIds.put(R.id.tv_view_all, 11);
        homeViewIds.put(R.id.tv_time, 12);
        homeViewIds.put(R.id.lay_question, 13);
        homeViewIds.put(R.id.iv_question, 14);
        homeViewIds.put(R.id.rv_filter, 15);
        homeViewIds.put(R.id.lay_count_down, 16);
        homeViewIds.put(R.id.tv_hour, 17);
        homeViewIds.put(R.id.tv_hour_colon, 18);
        homeViewIds.put(R.id.tv_minute, 19);
        homeViewIds.put(R.id.tv_minute_colon, 20);
        homeViewIds.put(R.id.tv_second, 21);
        homeViewIds.put(R.id.rv_contents, 22);
        homeViewIds.put(R.id.lay_more, 23);
        homeViewIds.put(R.id.tv_more, 24);
        homeViewIds.put(R.id.iv_arrow, 25);
        homeViewIds.put(R.id.tv_bottom_view_all, 26);
        homeViewIds.put(R.id.lay_banner, 27);
        homeViewIds.put(R.id.banner_view_pager, 28);
        homeViewIds.put(R.id.lay_banner_page, 29);
        homeViewIds.put(R.id.tv_page, 30);
        homeViewIds.put(R.id.tv_slash, 31);
        homeViewIds.put(R.id.tv_total, 32);
        homeViewIds.put(R.id.hero_viewpager_area_view, 33);
    }

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, homeViewIds));
    }
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Slot 28
        // goes first and the root in slot 0 sits fifteenth, so reordering either list moves views
        // into the wrong fields. The 0 means no local observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[28]
            , (android.view.View) bindings[33]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the data binding id so
        // DataBindingUtil.getBinding(root) can return it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the dirty bits under the
            // lock.
            homeDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                homeDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (homeDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Reports every variable id as handled even though none is stored.
            return true;
    }
}
