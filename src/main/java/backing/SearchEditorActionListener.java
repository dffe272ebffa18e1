package backing;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.rennovik.app.home.backing.BackingTabFragment;

/**
 * The search action of the backing search box: its text becomes the search word of the lists and
 * the keyboard closes.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final BackingTabFragment fragment;

    public SearchEditorActionListener(BackingTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // 3 is the IME "search" action
        if (actionId != 3) {
            return false;
        }
        fragment.getViewModel().primaryText.setValue(textView.getText().toString().trim());
        textView.clearFocus();
        InputMethodManager manager = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(textView.getWindowToken(), 0);
        return true;
    }
}
