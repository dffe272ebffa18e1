package backing;

import android.view.KeyEvent;
import android.widget.TextView;

import com.rennovik.app.home.myinfo.settings.notification.keyword.KeywordListFragment;

/**
 * The keyboard's action key on a search-style input. On the keyword list it adds the typed keyword
 * when the add button would accept it.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final Object target;

    public SearchEditorActionListener(KeywordListFragment target) {
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        KeywordListFragment fragment = (KeywordListFragment) target;
        if (fragment.getBinding().btnAddKeyword.isEnabled()) {
            fragment.onAddClicked();
        }
        return false;
    }
}
