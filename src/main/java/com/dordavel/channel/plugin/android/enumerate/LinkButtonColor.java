/*
 * Maps a color variant string to one of a fixed set of link button styles, each pairing a semantic
 * text color with a popup background selector resource. fromString is exposed both statically and
 * through the Companion object. It lowercases the input with the root locale, scans the constants
 * in declaration order for an equal variant, and passes Unknown as the fallback when no constant
 * matches.
 */
package com.dordavel.channel.plugin.android.enumerate;

import com.dordavel.channel.plugin.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import io.channel.plugin.android.extension.CommonExtensionsKt;
import io.channel.plugin.android.model.color.ColorSpec;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public enum LinkButtonColor {
	Cobalt("cobalt", new ColorSpec.Semantic(R.color.ch_bgtxt_cobalt_normal), R.color.ch_link_button_popup_cobalt_background_selector),
	Green("green", new ColorSpec.Semantic(R.color.ch_bgtxt_green_normal), R.color.ch_link_button_popup_green_background_selector),
	Orange("orange", new ColorSpec.Semantic(R.color.ch_bgtxt_orange_normal), R.color.ch_link_button_popup_orange_background_selector),
	Red("red", new ColorSpec.Semantic(R.color.ch_bgtxt_red_normal), R.color.ch_link_button_popup_red_background_selector),
	Pink("pink", new ColorSpec.Semantic(R.color.ch_bgtxt_pink_normal), R.color.ch_link_button_popup_pink_background_selector),
	Purple("purple", new ColorSpec.Semantic(R.color.ch_bgtxt_purple_normal), R.color.ch_link_button_popup_purple_background_selector),
	Black("black", new ColorSpec.Semantic(R.color.ch_bgtxt_absolute_black_dark), R.color.ch_link_button_popup_black_background_selector),
	/**
	 * Unknown has a null variant, so a null input string equals it during the scan and resolves to
	 * Unknown there rather than through the fallback.
	 */
	Unknown(null, new ColorSpec.Semantic(R.color.ch_txt_black_darker), R.color.ch_link_button_popup_grey_background_selector)
	;

	public static final Companion Companion = new Companion(null);

	/**
	 * The lowercase key compared against the lowercased input; it has no getter, so only
	 * fromString reads it.
	 */
	private final String colorVariant;

	private final int popupBackgroundRes;

	private final ColorSpec textColorSpec;

	LinkButtonColor(String colorVariant, ColorSpec textColorSpec, int popupBackgroundRes) {
		this.colorVariant = colorVariant;
		this.textColorSpec = textColorSpec;
		this.popupBackgroundRes = popupBackgroundRes;
	}

	public final int getPopupBackgroundRes() {
		return this.popupBackgroundRes;
	}

	public final ColorSpec getTextColorSpec() {
		return this.textColorSpec;
	}

	public static final LinkButtonColor fromString(String colorVariant) {
		return Companion.fromString(colorVariant);
	}

	public static final class Companion {
		private Companion() {
		}

		/**
		 * Example: "GREEN" lowercases to "green" and matches Green, the second constant. "teal"
		 * matches nothing, the loop ends with linkButtonColor null, and Unknown is handed to
		 * orElse. The input is lowercased again on each iteration, with the same result every
		 * time.
		 */
		public final LinkButtonColor fromString(String colorVariant) {
			LinkButtonColor linkButtonColor;
			String lowerCase;
			LinkButtonColor[] values = LinkButtonColor.values();
			int length = values.length;
			int i = 0;
			while (true) {
				// Running past the last constant sets linkButtonColor to null, which marks that no
				// variant matched.
				if (i >= length) {
					linkButtonColor = null;
					break;
				}
				linkButtonColor = values[i];
				String variant = linkButtonColor.colorVariant;
				if (colorVariant == null) {
					lowerCase = null;
				} else {
					// Lowercasing uses the root locale, so matching does not depend on the
					// device's case rules.
					Locale locale = Locale.ROOT;
					Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
					lowerCase = colorVariant.toLowerCase(locale);
					Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
				}
				// areEqual is null-safe, so a null lowerCase is compared without an exception and
				// matches only a null variant.
				if (Intrinsics.areEqual(variant, lowerCase)) {
					break;
				}
				i++;
			}
			return (LinkButtonColor) CommonExtensionsKt.orElse(linkButtonColor, Unknown);
		}

		/**
		 * The marker parameter is not read; it only gives the Kotlin-style synthetic constructor
		 * signature and delegates to the private constructor.
		 */
		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
