/*
 * Fragment that shows one promotion banner image and records an analytics view event. setupViews
 * loads the banner's image URL into the bound image with Glide, and on a failed load gives the
 * view a fixed height and a placeholder background color. The banner comes from the public field,
 * so it must be assigned before setupViews runs; a null banner loads a null model and sends null
 * event properties.
 */
package app.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.segment.analytics.Properties;
import com.rennovik.app.GlideApp;
import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.models.PromotionBanner;
import com.rennovik.app.utils.AnalyticsEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.databinding.ProfileImageBinding;

import java.util.Map;

public final class PromotionBannerFragment extends HiltComponentBaseFragment<ProfileImageBinding> {

	public PromotionBanner banner;

	public Function1<? super PromotionBanner, Unit> onBannerSelected;

	 public PromotionBannerFragment() {
		super(R.layout.fragment_promotion_banner);
	 }

	@Override
	public void initArguments(Bundle savedInstanceState) {
	}

	@Override
	public void setupViews() {
		// Exposes this fragment to the layout as its profile variable.
		getBinding().setProfile(this);
		GlideApp.with(requireActivity())
			.load(banner == null ? null : banner.getImageUrl())
			.addListener(new RequestListener<Drawable>() {
				@Override
				public boolean onLoadFailed(
					GlideException e,
					Object model,
					Target<Drawable> target,
					boolean isFirstResource
				) {
					// Gives the failed image a fixed 320 dp height, converted to pixels by dpToPx,
					// so the placeholder color fills a set area.
					getBinding().image.getLayoutParams().height = ContextExtensionsKt.dpToPx(requireContext(), 320.0f);
					getBinding().image.setBackgroundColor(ContextCompat.getColor(
						requireContext(),
						R.color.error_place_holder_color
					));
					// Returning false lets Glide go on with its normal handling of the failure for
					// the target.
					return false;
				}

				@Override
				public boolean onResourceReady(
					Drawable resource,
					Object model,
					Target<Drawable> target,
					DataSource dataSource,
					boolean isFirstResource
				) {
					// False lets Glide set the loaded drawable into the image as usual.
					return false;
				}
			})
			.into(getBinding().image)
		;
		AnalyticsEvents.Companion tracker = AnalyticsEvents.Companion;
		Properties properties = tracker.createProperties("Browse");
		((Map<String, Object>) properties).put("title", banner == null ? null : banner.getTitle());
		((Map<String, Object>) properties).put("url", banner == null ? null : banner.getAppLink());
		((Map<String, Object>) properties).put("banner_id", banner == null ? null : banner.getId());
		// Tracked each time the views are set up; title, url and banner_id are null when banner is null.
		tracker.track("Viewed Launch Banner", properties, requireContext());
	}

	@Override
	public void setupObservers() {
	}
}
