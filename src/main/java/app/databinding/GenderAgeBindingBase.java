package app.databinding;

import android.view.View;
import android.widget.TextView;
import com.google.android.flexbox.FlexboxLayout;

public abstract class GenderAgeBindingBase extends ViewDataBindingBase {

    public final FlexboxLayout genderFemale;

    public final TextView genderMale;

    public final TextView genderEtc;

    public final TextView vAges;

    public final TextView tvGenderEtc;

    public final TextView tvMale;

    protected GenderAgeBindingBase(Object bindingComponent, View root, int localFieldCount, FlexboxLayout layAges, TextView tvAge, TextView tvFemale, TextView tvGender, TextView tvGenderEtc, TextView tvMale) {
        super(bindingComponent, root, localFieldCount);
        this.genderFemale = layAges;
        this.genderMale = tvAge;
        this.genderEtc = tvFemale;
        this.vAges = tvGender;
        this.tvGenderEtc = tvGenderEtc;
        this.tvMale = tvMale;
    }
}
