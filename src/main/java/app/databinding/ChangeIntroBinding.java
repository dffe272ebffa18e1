/*
 * Abstract binding that keeps a final EditText and a final count TextView; the concrete binding
 * implements setFragment, which stores the fragment in mFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rennovik.app.home.myinfo.settings.profile.change.intro.ChangeIntroFragment;

public abstract class ChangeIntroBinding extends ViewDataBindingBase {
        public final EditText etIntro;

        public final TextView introCountText;

    public ChangeIntroFragment mFragment;

    /**
     * Views are taken by position, so the EditText must come first and the count TextView second.
     */
    public ChangeIntroBinding(Object bindingComponent, View root, int localFieldCount, EditText introEditText, TextView introCountText) {
        super(bindingComponent, root, localFieldCount);
        this.etIntro = introEditText;
        this.introCountText = introCountText;
    }

    public abstract void setFragment(ChangeIntroFragment mFragment);
}
