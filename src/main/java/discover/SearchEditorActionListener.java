/*
 * Reacts to the keyboard search action in the search field. A blank query shows a prompt toast and
 * clears the field. Any other text opens the discover detail screen with that text as the query.
 */
package discover;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.home.discover.SearchFragment;

import app.databinding.AbstractSearchBinding;
import kotlin.text.StringsKt;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchFragment fragment;

    public SearchEditorActionListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 3 is the IME "search" action
        if (i == 3) {
            // Trimming is used only for the blank test. For example, "   " counts as blank, but "
            // sofa " is passed on untrimmed.
            if (StringsKt.trim((CharSequence) String.valueOf(((AbstractSearchBinding) fragment.getBinding()).etSearch.getText())).toString().length() == 0) {
                FragmentActivity activity = fragment.requireActivity();
                ContextExtensionsKt.showToast(activity, R.string.input_search_msg);
                ((AbstractSearchBinding) fragment.getBinding()).etSearch.setText(null);
            } else {
                fragment.openDiscoverDetail(String.valueOf(((AbstractSearchBinding) fragment.getBinding()).etSearch.getText()), null, "\uac80\uc0c9/\ud0a4\uc6cc\ub4dc");
            }
        }
        // Returning false leaves the event unconsumed, both for the search action and for any
        // other action.
        return false;
    }
}
