package backing;

import android.view.View;

import com.rennovik.app.home.backing.BackingTabFragment;

import app.databinding.BackingTabLayoutBinding;

/**
 * The clear button of the search box shows only while the box has the focus and holds text.
 */
public final class SearchFocusChangeListener implements View.OnFocusChangeListener {
    public final BackingTabFragment fragment;

    public SearchFocusChangeListener(BackingTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        BackingTabLayoutBinding binding = fragment.getBinding();
        boolean show = hasFocus && binding.etSearch.getText().length() > 0;
        binding.layClearSearch.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
