/*
 * Activity base for data-bound screens that fixes the order of setup. onCreate reads the
 * arguments, inflates the layout into binding, and runs setupViews and then setupListeners. It
 * then sets the R.id.toolbar view, if there is one, as the action bar with an up button. initViews
 * waits until the window is attached. Resuming checks a stored server status, and pausing turns
 * off transition animations.
 */
package app.base;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.core.network.models.ServerCheckElement;
import com.rennovik.app.core.network.models.ServerCheckElementKt;

public abstract class StartupBaseActivity<T extends ViewDataBinding> extends AppCompatActivity {
    public final int layoutId;
    public Toolbar toolbar;
    public T binding;

    public StartupBaseActivity(
            final int layoutId) {
        this.layoutId = layoutId;
    }

    public abstract void initViews();

    public abstract void initArguments(@Nullable Bundle bundle);

    public abstract void setupListeners();

    public void setupViews() {

    }

    /**
     * Throws NullPointerException when called before onCreate has set binding.
     */
    @NonNull
    public final T getBinding() {
        final T t = binding;
        if (t != null) {
            return t;
        } else {
            throw null;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        initViews();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        // Runs before super.onCreate and before inflation, so subclasses may read the saved state
        // here but must not touch binding.
        initArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, layoutId);
        setupViews();
        setupListeners();
        Toolbar toolbar = (Toolbar) getBinding().getRoot().findViewById(R.id.toolbar);
        this.toolbar = toolbar;
        if (toolbar != null) {
            toolbar.setTitle("");
        }
        // A missing toolbar is passed on as null; the up button is enabled only if an action bar
        // is then available.
        setSupportActionBar(this.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        int itemId = item.getItemId();
        if (android.R.id.home == itemId) {
            this.onBackPressed();
            // Returns false even after handling Home, so the item is not reported as consumed.
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        ServerCheckElement serverInfo = SharedPreferenceExtentionKt.getServerCheck(this);
        if (serverInfo != null) {
            ServerCheckElementKt.checkServer(serverInfo, this);
        }
    }
}
