package app.databinding;

import android.view.View;
import android.widget.TextView;
import com.google.android.flexbox.FlexboxLayout;

public abstract class GenderAgeBindingBase extends ViewDataBindingBase {

    public final FlexboxLayout layAges;

    public final TextView tvAge;

    public final TextView tvFemale;

    public final TextView tvGender;

    public final TextView tvGenderEtc;

    public final TextView tvMale;

    protected GenderAgeBindingBase(Object bindingComponent, View root, int localFieldCount, FlexboxLayout layAges, TextView tvAge, TextView tvFemale, TextView tvGender, TextView tvGenderEtc, TextView tvMale) {
        super(bindingComponent, root, localFieldCount);
        this.layAges = layAges;
        this.tvAge = tvAge;
        this.tvFemale = tvFemale;
        this.tvGender = tvGender;
        this.tvGenderEtc = tvGenderEtc;
        this.tvMale = tvMale;
    }
}
