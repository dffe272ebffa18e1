package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.induce.AgreementCheckController;

public abstract class TermsBinding extends ViewDataBindingBase {

    public final CheckBox secondCheckBox;

    public final CheckBox firstCheckBox;

    public final CheckBox sixthCheckBox;

    public final CheckBox fourthCheckBox;

    public final CheckBox thirdCheckBox;

    public final CheckBox fifthCheckBox;

    public final ConstraintLayout checkContainer;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView priceText;

    public final View viewDivider;

    public AgreementCheckController item;

    protected TermsBinding(Object bindingComponent, View root, int localFieldCount, CheckBox secondCheckBox, CheckBox firstCheckBox, CheckBox sixthCheckBox, CheckBox fourthCheckBox, CheckBox thirdCheckBox, CheckBox fifthCheckBox, ConstraintLayout checkContainer, TextView subtitleText, TextView titleText, TextView priceText, View viewDivider) {
        super(bindingComponent, root, localFieldCount);
        this.secondCheckBox = secondCheckBox;
        this.firstCheckBox = firstCheckBox;
        this.sixthCheckBox = sixthCheckBox;
        this.fourthCheckBox = fourthCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.fifthCheckBox = fifthCheckBox;
        this.checkContainer = checkContainer;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.priceText = priceText;
        this.viewDivider = viewDivider;
    }

    public abstract void setItem(AgreementCheckController item);

    public AgreementCheckController getItem() {
        return item;
    }
}
