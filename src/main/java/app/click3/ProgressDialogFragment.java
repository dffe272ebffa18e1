/*
 * A dialog fragment that shows the fragment_progress layout over a transparent window background.
 * TAG holds the class's simple name for use as a fragment tag. Creation needs only the empty
 * constructor, so the system can recreate it after a configuration change.
 */
package app.click3;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.rennovik.app.R;

import app.databinding.FragmentProgressBinding;

public final class ProgressDialogFragment extends DialogFragment {

    public static final ProgressDialogFragment Companion = null;

    public static final String TAG = ProgressDialogFragment.class.getSimpleName();

    public ProgressDialogFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Clearing the window background lets only the inflated layout's own content show,
                // without the default dialog frame colour behind it.
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            }
        }
        // Inflated with a null parent and attachToParent false, because DialogFragment places the
        // returned root view in its dialog itself.
        FragmentProgressBinding b = DataBindingUtil.inflate(inflater, R.layout.fragment_progress, null, false, null);
        return b.getRoot();
    }
}
