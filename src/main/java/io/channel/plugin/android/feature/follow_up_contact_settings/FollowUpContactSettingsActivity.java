/*
 * The screen is built in code as a vertical layout with three text fields and a save button, and
 * the fields are prefilled from the stored user's profile values. Saving sends all three texts as
 * the profile map of one update request. When the response carries a user, that user replaces the
 * stored one, and the screen then closes.
 */
package io.channel.plugin.android.feature.follow_up_contact_settings;

import android.widget.EditText;
import android.widget.LinearLayout;

import com.dordavel.channel.plugin.android.activity.base.BaseActivity;
import com.dordavel.channel.plugin.android.component.bezier.BezierButton;
import com.dordavel.channel.plugin.android.global.Api;
import com.dordavel.channel.plugin.android.model.rest.User;
import com.dordavel.channel.plugin.android.store.UserStore;
import com.dordavel.channel.plugin.android.util.ResUtils;

import io.channel.plugin.android.view.base.ChEditText;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Where the user leaves a name, mobile number and email for the team to answer by; saving stores
 * them in the user's profile.
 */
public class FollowUpContactSettingsActivity extends BaseActivity {

    @Override
    public boolean onCreate() {
        User user = UserStore.get().user.get();
        // With no stored user there is nothing to prefill, so onCreate returns false before any
        // view is built.
        if (user == null) {
            return false;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // field adds each view as it is called, so the fields appear in the order name, mobile
        // number, email, with the button added last.
        EditText name = field(layout, "ch.profile.name", user.getProfileValue("name"));
        EditText mobileNumber = field(layout, "ch.profile.mobile_number", user.getProfileValue("mobileNumber"));
        EditText email = field(layout, "ch.profile.email", user.getProfileValue("email"));
        BezierButton save = new BezierButton(this);
        save.setTextKey("ch.settings.save");
        save.setOnClickListener(v -> {
            // All three keys are sent every time, so an emptied field is sent as an empty string
            // rather than left out.
            Map<String, Object> profile = new HashMap<>();
            profile.put("name", name.getText().toString());
            profile.put("mobileNumber", mobileNumber.getText().toString());
            profile.put("email", email.getText().toString());
            Api.updateUser(Collections.singletonMap("profile", profile)).call(repo -> {
                if (repo != null && repo.getUser() != null) {
                    UserStore.get().user.set(repo.getUser());
                }
                // finish runs after the null checks, so the screen closes even when the response
                // or its user is null.
                finish();
            });
        });
        layout.addView(save);
        setContentView(layout);
        return true;
    }

    private EditText field(LinearLayout layout, String hintKey, Object value) {
        ChEditText editText = new ChEditText(this);
        editText.setHint(ResUtils.getString(this, hintKey));
        // A missing profile value leaves the field empty; any other value shows its toString, so a
        // number 1234 shows as "1234".
        editText.setText(value == null ? null : value.toString());
        layout.addView(editText);
        return editText;
    }
}
