package com.rennovik.app.sign;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.rennovik.app.R;
import com.rennovik.app.core.LoginAction;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Waiting on the app's background requests, and typing into views by id. */
public final class P02Support {
    private P02Support() {
    }

    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        ShadowLooper.idleMainLooper();
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Signs in by e-mail through the sign-in screen, as a user of the app would. */
    public static void signIn(String email, String password) {
        Context context = RuntimeEnvironment.getApplication();
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class,
                new SignInActivity.LoginContract().createIntent(context, new LoginAction())).setup().get();
        click(signIn, R.id.view_email);
        type(signIn, R.id.et_email, email);
        type(signIn, R.id.et_password, password);
        click(signIn, R.id.btn_confirm);
        waitFor(signIn::isFinishing);
    }

    /** The first switch or check box inside a view. */
    public static CompoundButton firstToggle(View view) {
        if (view instanceof CompoundButton) return (CompoundButton) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                CompoundButton found = firstToggle(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
