/*
 * Abstract base binding that holds three included sub-bindings, for the layProject, layInsta and
 * layWithoutFacebook share sections. The TextView argument to the constructor is accepted but not
 * kept in any field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBlockBinding extends ViewDataBindingBase {

    public final ShareSheetBinding2 layProject;

    public final ShareSheetBinding4 layInsta;

    public final ShareBottomSheetBinding2 layWithoutFacebook;

    public TextBlockBinding(Object obj, View view, int localFieldCount, ShareSheetBinding2 shareSheetBinding2, ShareSheetBinding4 shareSheetBinding4, ShareBottomSheetBinding2 shareBottomSheetBinding2, TextView textView) {
        super(obj, view, localFieldCount);
        this.layProject = shareSheetBinding2;
        this.layInsta = shareSheetBinding4;
        this.layWithoutFacebook = shareBottomSheetBinding2;
    }
}
