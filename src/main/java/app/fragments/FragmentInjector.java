/*
 * Injection entry point for PromotionBannerFragment, called with the fragment to inject.
 */
package app.fragments;

public interface FragmentInjector {
	void inject(PromotionBannerFragment fragment);
}
