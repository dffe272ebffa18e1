package com.rennovik.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.rennovik.app.MainActivity;
import com.rennovik.app.R;
import com.rennovik.app.core.LoginAction;
import com.rennovik.app.home.myinfo.message.MessageWrapperActivity;
import com.rennovik.app.message.MessageActivity;
import com.rennovik.app.profile.ProfileFragment;
import com.rennovik.app.profile.ProfileWrapperActivity;
import com.rennovik.app.project.ProjectDetailActivity;
import com.rennovik.app.sign.SignInActivity;

import app.deeplink.DeepLinkHandler;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** What a user does in the tests: wait for the app's background work, read what is shown, type, click, sign in. */
public final class Ui {
    private Ui() {
    }

    /** Runs the main looper (and real time, for the app's own threads) until done, for at most 10 s. */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // the app's own work may interrupt the main thread; the wait goes on
            }
        }
        ShadowLooper.idleMainLooper();
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The next screen the app started of that class (others started meanwhile are passed over). */
    public static Intent next(Class<? extends Activity> type) {
        return next(i -> i.getComponent() != null && i.getComponent().getClassName().equals(type.getName()));
    }

    /** The next intent the app started that matches (others started meanwhile are passed over). */
    public static Intent next(Predicate<Intent> wanted) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i;
            while (found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (wanted.test(i)) found[0] = i;
            }
            return found[0] != null;
        });
        if (found[0] == null) throw new AssertionError("the expected screen was not started");
        return found[0];
    }

    /** Starts the next screen of that class the way Android would, from the intent the app sent. */
    public static <T extends Activity> T follow(Class<T> type) {
        return start(type, next(type));
    }

    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        Object[] found = new Object[1];
        waitFor(() -> (found[0] = find(activity.getSupportFragmentManager(), type)) != null);
        if (found[0] == null) throw new AssertionError(type.getSimpleName() + " is not shown");
        return type.cast(found[0]);
    }

    private static Fragment find(FragmentManager fm, Class<? extends Fragment> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f;
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** All text shown in an activity, a fragment (a sheet's own window) or a view, one line each. */
    public static String text(Object where) {
        StringBuilder out = new StringBuilder();
        collect(root(where), out);
        return out.toString();
    }

    private static View root(Object where) {
        if (where instanceof Activity) return ((Activity) where).getWindow().getDecorView();
        if (where instanceof Dialog) return ((Dialog) where).getWindow().getDecorView();
        if (where instanceof DialogFragment && ((DialogFragment) where).getDialog() != null) {
            return ((DialogFragment) where).getDialog().getWindow().getDecorView();
        }
        if (where instanceof Fragment) return ((Fragment) where).requireView();
        return (View) where;
    }

    private static void collect(View v, StringBuilder out) {
        if (v == null || !v.isShown()) return;
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Waits until the text is shown there, and fails with what is shown if it never is. */
    public static void waitForText(Object where, String text) {
        waitFor(() -> text(where).contains(text));
        if (!text(where).contains(text)) throw new AssertionError("\"" + text + "\" is not shown in:\n" + text(where));
    }

    /** Clicks what shows the text (the nearest clickable view holding it), as a user's tap would. */
    public static void clickText(Object where, String text) {
        click(clickableWithText(where, text));
    }

    /** The nearest clickable view that holds the text, once it is shown there. */
    public static View clickableWithText(Object where, String text) {
        waitForText(where, text);
        View v = withText(root(where), text);
        while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        return v;
    }

    private static View withText(View v, String text) {
        if (v == null || !v.isShown()) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = withText(g.getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** The first view of that class under root. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T hit = find(g.getChildAt(i), type);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void type(View view, String text) {
        ((TextView) view).setText(text);
        ShadowLooper.idleMainLooper();
    }

    public static void type(Activity activity, int id, String text) {
        type(activity.findViewById(id), text);
    }

    /** Presses the positive button of the dialog on top. */
    public static void confirm() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
    }

    /** The text of the dialog on top. */
    public static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : text(d);
    }

    /** Signs in by e-mail through the sign-in screen. */
    public static void signIn(String email, String password) {
        Context context = RuntimeEnvironment.getApplication();
        SignInActivity signIn = start(SignInActivity.class, new SignInActivity.LoginContract().createIntent(context, new LoginAction()));
        click(signIn.findViewById(R.id.view_email));
        type(signIn, R.id.et_email, email);
        type(signIn, R.id.et_password, password);
        click(signIn.findViewById(R.id.btn_confirm));
        waitFor(signIn::isFinishing);
    }

    /** Opens a project's page as the project cards do, once it shows the project's title. */
    public static ProjectDetailActivity openProject(String permalink, String title) {
        ProjectDetailActivity detail = start(ProjectDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ProjectDetailActivity.class).putExtra("ExtraParameterProjectId", permalink));
        waitForText(detail.getBinding().locationView, title);
        return detail;
    }

    /** Opens a user's profile as the profile links do, once it has loaded. */
    public static ProfileFragment openProfile(String permalink) {
        ProfileWrapperActivity activity = start(ProfileWrapperActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ProfileWrapperActivity.class).putExtra("ExtraParameterPermalink", permalink));
        ProfileFragment profile = fragment(activity, ProfileFragment.class);
        waitFor(() -> profile.getProfile() != null);
        return profile;
    }

    /** Opens, from a user's message inbox, the thread with the creator of that name, as the user would. */
    public static MessageActivity openThread(String permalink, String creator) {
        MessageWrapperActivity inbox = start(MessageWrapperActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MessageWrapperActivity.class).putExtra("ExtraParameterPermalink", permalink));
        clickText(inbox, creator);
        return follow(MessageActivity.class);
    }

    /** Follows an app link (rennovik://rennovik.view/...) from the main screen, as a banner or a notice would. */
    public static MainActivity link(String uri) {
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        DeepLinkHandler.handleViewLink(uri, main, false, main.getMainViewModel(), null);
        ShadowLooper.idleMainLooper();
        return main;
    }

    /**
     * Submits a form of a server page the way its browser would (a web view does not run pages here) and
     * returns where the server sends it next.
     */
    public static String submitForm(String url, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setInstanceFollowRedirects(false);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream os = c.getOutputStream()) {
                os.write(form.getBytes(StandardCharsets.UTF_8));
            }
            if (c.getResponseCode() / 100 != 3) throw new AssertionError("form refused: " + c.getResponseCode());
            return c.getHeaderField("Location");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
