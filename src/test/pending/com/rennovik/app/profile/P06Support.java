package com.rennovik.app.profile;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.rennovik.app.R;
import com.rennovik.app.core.LoginAction;
import com.rennovik.app.sign.SignInActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Waiting on the app's background requests, typing and clicking by id, signing in through the sign-in screen. */
final class P06Support {
    private P06Support() {
    }

    static void waitFor(BooleanSupplier done) {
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

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        ShadowLooper.idleMainLooper();
    }

    static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static void signIn(String email, String password) {
        Context context = RuntimeEnvironment.getApplication();
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class,
                new SignInActivity.LoginContract().createIntent(context, new LoginAction())).setup().get();
        click(signIn.findViewById(R.id.view_email));
        type(signIn, R.id.et_email, email);
        type(signIn, R.id.et_password, password);
        click(signIn.findViewById(R.id.btn_confirm));
        waitFor(signIn::isFinishing);
    }
}
