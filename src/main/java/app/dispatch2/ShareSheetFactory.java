/*
 * Creates a new share bottom sheet fragment, attaches the given bundle as its arguments, and
 * returns it without showing it.
 */
package app.dispatch2;

import android.os.Bundle;

import com.rennovik.app.project.ShareBottomSheetFragment;

public final class ShareSheetFactory {

    public static ShareBottomSheetFragment create(Bundle arguments) {
        ShareBottomSheetFragment fragment = new ShareBottomSheetFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
