/*
 * Inflates the home list widget layout from a context into its generated binding.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.HomeListWidgetBinding;

public final class BindingInflater {
    /**
     * Uses the parent for layout params and attaches to it only when attachToRoot is true.
     * functionName does not affect the result.
     */
    public static HomeListWidgetBinding inflateBinding(Context context, ViewGroup parent, boolean attachToRoot, String functionName) {
        return HomeListWidgetBinding.inflate(LayoutInflater.from(context), parent, attachToRoot);
    }
}
