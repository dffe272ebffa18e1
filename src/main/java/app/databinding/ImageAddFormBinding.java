/*
 * Keeps the views of a form as fields: a confirm TBButton, a TextInputEditText, a TextInputLayout,
 * an ImageAddView and a FlexboxLayout, all passed in by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennovik.app.core.custom.ImageAddView;
import com.rennovik.app.core.custom.TBButton;

public abstract class ImageAddFormBinding extends ViewDataBindingBase {

    public final TBButton btnConfirm;
    public final TextInputEditText etMessage;
    public final ImageAddView keywordContainer;
    public final FlexboxLayout flexLayout;
    public final TextInputLayout layMessage;

    public ImageAddFormBinding(Object _bindingComponent, View _root, int _localFieldCount, TBButton button, TextInputEditText textInput, ImageAddView imageAddView, FlexboxLayout flexLayout, TextInputLayout textInputLayout, TextView descriptionText, TextView header, TextView primaryText, TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Field names differ from parameters: button becomes btnConfirm, textInput becomes
        // etMessage, imageAddView becomes keywordContainer and textInputLayout becomes layMessage.
        this.btnConfirm = button;
        this.etMessage = textInput;
        this.keywordContainer = imageAddView;
        this.flexLayout = flexLayout;
        this.layMessage = textInputLayout;
    }
}
