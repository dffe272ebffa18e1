package callback;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.rennovik.app.home.myinfo.settings.payment.AddAccountStep1Fragment;

/**
 * Touching the bank spinner closes the keyboard and hides the placeholder over it; the spinner
 * still handles the touch and opens.
 */
public final class AddAccountTouchListener implements View.OnTouchListener {
    public final AddAccountStep1Fragment fragment;

    public AddAccountTouchListener(AddAccountStep1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            fragment.getBinding().tvSpinnerPlaceholder.setVisibility(View.GONE);
        }
        return false;
    }
}
