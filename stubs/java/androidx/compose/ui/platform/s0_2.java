package androidx.compose.ui.platform;

import android.view.View;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.CoroutineScope;

public final class s0_2 {
    public static <T extends View> T l(View rootView, int id) { return ViewBindings.findChildViewById(rootView, id); }
    public static CoroutineScope n(ViewModel viewModel) { return ViewModelKt.getViewModelScope(viewModel); }
}
