/*
 * Holds the views of a gender and age choice layout: a flexbox of age options and text views for
 * the gender choices, each set once at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import com.google.android.flexbox.FlexboxLayout;

public abstract class GenderAgeBindingBase extends ViewDataBindingBase {

    public final FlexboxLayout vAges;

    public final TextView tvAge;

    public final TextView genderFemale;

    public final TextView tvGender;

    public final TextView genderEtc;

    public final TextView genderMale;

    /**
     * Four parameters are stored under other names: layAges in vAges, tvFemale in genderFemale,
     * tvGenderEtc in genderEtc and tvMale in genderMale.
     */
    protected GenderAgeBindingBase(Object bindingComponent, View root, int localFieldCount, FlexboxLayout layAges, TextView tvAge, TextView tvFemale, TextView tvGender, TextView tvGenderEtc, TextView tvMale) {
        super(bindingComponent, root, localFieldCount);
        this.vAges = layAges;
        this.tvAge = tvAge;
        this.genderFemale = tvFemale;
        this.tvGender = tvGender;
        this.genderEtc = tvGenderEtc;
        this.genderMale = tvMale;
    }
}
