package backing;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.rennovik.app.home.backing.BackingTabFragment;
import com.rennovik.app.home.myinfo.settings.notification.keyword.KeywordListFragment;

/**
 * The keyboard's action key on a search-style input. On the keyword list it adds the typed keyword
 * when the add button would accept it; in the backing search box its text becomes the search word
 * of the lists and the keyboard closes.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final Object target;

    public SearchEditorActionListener(KeywordListFragment target) {
        this.target = target;
    }

    public SearchEditorActionListener(BackingTabFragment target) {
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (target instanceof KeywordListFragment) {
            KeywordListFragment fragment = (KeywordListFragment) target;
            if (fragment.getBinding().btnAddKeyword.isEnabled()) {
                fragment.onAddClicked();
            }
            return false;
        }
        // 3 is the IME "search" action
        if (actionId != 3) {
            return false;
        }
        ((BackingTabFragment) target).getViewModel().primaryText.setValue(textView.getText().toString().trim());
        textView.clearFocus();
        InputMethodManager manager = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(textView.getWindowToken(), 0);
        return true;
    }
}
