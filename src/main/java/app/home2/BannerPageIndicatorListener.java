/*
 * Keeps a one-based banner counter label in step with the ViewPager2 page currently selected.
 */
package app.home2;

import androidx.viewpager2.widget.ViewPager2;

import com.rennovik.app.core.network.models.HomeBanner;

import java.util.List;

import app.databinding.HomeListWidgetBinding;

public final class BannerPageIndicatorListener extends ViewPager2.OnPageChangeCallback {
    public final List<HomeBanner> banners;
    public final HomeListWidgetBinding binding;
    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Reduces the position modulo the banner count, then adds one, so with 3 banners page 4
        // shows "2"; an empty list makes the modulo throw ArithmeticException.
        binding.counterText.setText(String.valueOf(position % banners.size() + 1));
    }
    public BannerPageIndicatorListener(HomeListWidgetBinding binding, List<HomeBanner> banners) {
        super();
        this.binding = binding;
        this.banners = banners;
    }
}
