/*
 * Drives an app under Robolectric from text commands: run starts the launcher activity, then reads
 * standard input line by line and hands each line to command, which acts on the top activity and
 * prints what follows. The activity controller stack, the stopped set, the running services and
 * the pending outside intent are state shared by the commands. After each action, settle runs the
 * main looper and then follow, which moves finished, started and cleared activities, and started
 * or stopped services, through their lifecycles. Views are found by resource entry name, then by
 * exact text, across popups, dialogs and the activity's window in that order.
 */
package com.rennovik.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric-run shell: the application is created from the manifest, the launcher activity is started, and
 * commands are read from standard input, one a line (see README). Started activities are followed, results delivered;
 * started services run; shown popups and dialogs are walked before the activity's window; outside intents wait for the user's
 * answer (a permission request for allow or deny, a chooser for choose).
 */
@RunWith(HostRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp") // a phone's screen
public class Shell {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final java.util.Set<ActivityController<? extends Activity>> stopped = new java.util.HashSet<>();
    private final Map<ComponentName, ServiceController<? extends Service>> services = new HashMap<>();
    private Intent outside;
    private int startId;
    private final PrintStream out = System.out;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        if (!launchers.isEmpty()) {
            main.setClassName(app, launchers.get(0).activityInfo.name);
            launch(main);
            settle();
        }
        out.println("ready: " + describe(top()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) continue;
            String[] parts = line.split("\\s+", 2);
            String arg = parts.length > 1 ? parts[1] : "";
            try {
                if (!command(parts[0], arg)) break;
            } catch (Throwable t) {
                out.println("error: " + t);
                t.printStackTrace(out);
            }
            out.flush();
        }
    }

    private boolean command(String name, String arg) throws Exception {
        switch (name) {
            case "screen": screen(); break;
            case "click": {
                java.util.regex.Matcher counted = java.util.regex.Pattern.compile("(.*\\S)\\s+([1-9]\\d*)").matcher(arg);
                boolean nth = counted.matches() && find(arg, 1) == null; // a trailing number after the id or text (not a text's own end): the n-th match
                String key = nth ? counted.group(1) : arg;
                int n = nth ? Integer.parseInt(counted.group(2)) : 1;
                String tapped = n == 1 ? ComposeTexts.click(top().getWindow().getDecorView(), key) : null;
                if (tapped != null) { settle(); out.println(tapped + " -> " + describe(top())); break; }
                View v = find(key, n);
                if (v == null) { out.println("no view: " + arg); break; }
                v = clickable(v);
                if (!v.isEnabled()) { out.println("disabled: " + label(v)); break; }
                android.graphics.Rect area = new android.graphics.Rect();
                if (v.getGlobalVisibleRect(area) && covered(v, area)) { out.println("covered: " + label(v)); break; }
                ClickableSpan[] links = links(v);
                if (!v.isClickable() && v.getParent() instanceof AbsListView) { // a list's row: the list takes the tap
                    AbsListView list = (AbsListView) v.getParent();
                    int at = list.getPositionForView(v);
                    list.performItemClick(v, at, list.getItemIdAtPosition(at));
                } else if (links.length > 0) {
                    links[0].onClick(v); // a tap on a text's link runs the link
                } else { v.setPressed(true); v.performClick(); v.setPressed(false); } // a finger presses the view while its click runs
                settle();
                out.println("clicked " + label(v) + " -> " + describe(top()));
                break;
            }
            case "scroll": {
                String[] p = arg.split("\\s+");
                View v = find(p[0], 1);
                if (v == null) { out.println("no view: " + p[0]); break; }
                boolean back = p.length > 1 && p[1].equals("up");
                boolean across = !v.canScrollVertically(back ? -1 : 1) && v.canScrollHorizontally(back ? -1 : 1); // a sideways list: a swipe across it
                int dy = (back ? -1 : 1) * (across ? v.getWidth() : v.getHeight());
                if (!across && !v.canScrollVertically(dy)) { out.println("cannot scroll " + (dy < 0 ? "up: " : "down: ") + label(v)); break; }
                if (across) v.scrollBy(dy, 0);
                else if (v instanceof androidx.recyclerview.widget.RecyclerView) ((androidx.recyclerview.widget.RecyclerView) v).scrollBy(0, dy);
                else if (v instanceof AbsListView) ((AbsListView) v).scrollListBy(dy);
                else v.scrollBy(0, dy); // ScrollView, NestedScrollView: kept within their content
                settle();
                out.println("scrolled " + label(v) + (across ? (dy < 0 ? " left" : " right") : (dy < 0 ? " up" : " down")) + " -> " + describe(top()));
                break;
            }
            case "type": {
                String[] p = arg.split("\\s+", 2);
                View v = find(p[0], 1);
                if (!(v instanceof TextView)) { out.println("no text field: " + p[0]); break; }
                v.requestFocus();
                ((TextView) v).setText(p.length > 1 ? p[1] : "");
                settle();
                out.println("typed into " + label(v));
                break;
            }
            case "enter": {
                View v = find(arg, 1);
                if (!(v instanceof TextView)) { out.println("no text field: " + arg); break; }
                ((TextView) v).onEditorAction(((TextView) v).getImeOptions() & EditorInfo.IME_MASK_ACTION);
                settle();
                out.println("entered " + label(v) + " -> " + describe(top()));
                break;
            }
            case "back": {
                Activity a = top();
                List<Dialog> shown = dialogs();
                if (!shown.isEmpty()) shown.get(0).onBackPressed();
                else if (a != null) a.onBackPressed();
                settle();
                out.println("back -> " + describe(top()));
                break;
            }
            case "open": {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(arg));
                i.setPackage(RuntimeEnvironment.getApplication().getPackageName());
                ResolveInfo r = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(i, 0);
                if (r == null) { out.println("nothing handles " + arg); break; }
                i.setClassName(r.activityInfo.packageName, r.activityInfo.name);
                launch(i);
                settle();
                out.println("opened -> " + describe(top()));
                break;
            }
            case "start": {
                launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), arg));
                settle();
                out.println("started -> " + describe(top()));
                break;
            }
            case "push": push(arg); break;
            case "allow": case "deny": answer(name.equals("allow")); break;
            case "notifications": {
                StatusBarNotification[] all = notifications().getActiveNotifications();
                for (int i = 0; i < all.length; i++) {
                    Notification n = all[i].getNotification();
                    out.println((i + 1) + ": " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " | " + n.extras.getCharSequence(Notification.EXTRA_TEXT)
                        + ((n.flags & Notification.FLAG_GROUP_SUMMARY) != 0 ? " (group summary)" : "") + (n.number > 0 ? " [badge " + n.number + "]" : ""));
                }
                if (all.length == 0) out.println("no notifications");
                break;
            }
            case "tap-notification": {
                StatusBarNotification n = notifications().getActiveNotifications()[Integer.parseInt(arg) - 1];
                if (n.getNotification().contentIntent == null) { out.println("nothing to open"); break; }
                if ((n.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) notifications().cancel(n.getTag(), n.getId());
                n.getNotification().contentIntent.send();
                settle();
                out.println("tapped -> " + describe(top()));
                break;
            }
            case "call": {
                String[] p = arg.split("\\s+", 2);
                // p[1] is read without a length check, so a call with only a uri throws
                // ArrayIndexOutOfBoundsException, which run catches and prints as an error.
                Bundle b = RuntimeEnvironment.getApplication().getContentResolver().call(Uri.parse(p[0]), p[1], null, null);
                if (b == null) { out.println("null"); break; }
                for (String k : b.keySet()) out.println(k + " = " + b.get(k));
                break;
            }
            case "choose": {
                IntentSender sender = outside == null ? null : outside.getParcelableExtra(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER, IntentSender.class);
                if (sender == null) { out.println("no chooser with a callback"); break; }
                ComponentName chosen = arg.contains("/") ? ComponentName.unflattenFromString(arg) : new ComponentName(arg, arg);
                // Only the chooser's callback is told which component was chosen; unlike Android's
                // chooser, the chosen target is not launched, and the intent carries no extras but
                // the chosen component.
                sender.sendIntent(RuntimeEnvironment.getApplication(), 0, new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, chosen), null, null);
                settle();
                out.println("chose " + chosen.flattenToShortString() + " -> " + describe(top()));
                break;
            }
            case "page": case "go": case "submit": case "js": WebPages.command(top(), name, arg, out); settle(); out.println("-> " + describe(top())); break;
            case "media": out.println(new java.io.File(arg).isFile() ? "added " + MediaStoreStandIn.add(new java.io.File(arg)) : "no file: " + arg); break;
            case "pick": MediaStoreStandIn.pick(top(), new java.io.File(arg), out); settle(); out.println("-> " + describe(top())); break;
            case "wait": settle(); out.println("idle: " + describe(top())); break;
            case "shot": shot(arg); break;
            case "quit": return false;
            default: out.println("commands: screen, click <id|text> [n], scroll <id> [up], type <id> <text>, enter <id>, back, open <uri>, start <class>, push <json>, page, go <url>, submit <button>, js <method> [args], media <file>, pick <file>, allow, deny, notifications, tap-notification <n>, call <uri> <method>, choose <package>, wait, shot <file.png>, quit");
        }
        return true;
    }

    /** The links a shown text holds (a TextView whose text carries ClickableSpans). */
    private static ClickableSpan[] links(View v) {
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        return text instanceof Spanned ? ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class) : new ClickableSpan[0];
    }

    private Activity top() {
        ActivityController<? extends Activity> c = stack.peek();
        return c == null ? null : c.get();
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty() && stopped.add(stack.peek())) {
            stack.peek().pause().stop();
        }
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.push(c);
        c.setup();
    }

    /** Runs the main looper until background work is done, then follows started and finished activities. */
    private void settle() throws Exception {
        drain();
        follow();
    }

    /**
     * Runs the main looper as a device's clock would: a command lets two seconds of device time pass (in steps, paced
     * against real time so that the app's own threads keep up) and runs what falls due in them, then waits until the
     * background work is done. A frame loop or an endless animation holds no command past that.
     */
    private void drain() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Uptime here is Robolectric's paused-looper clock, which moves only through idleFor, so
        // every command advances device time by two seconds however long it took in real time,
        // unlike a device whose clock runs continuously.
        long until = android.os.SystemClock.uptimeMillis() + 2000;
        // The loop ends after five quiet rounds in a row or 400 rounds in all, so a looper that
        // never goes idle still returns control to the next command.
        for (int quiet = 0, round = 0; quiet < 5 && round < 400; round++) {
            boolean busy = !main.isIdle();
            main.idle();
            long left = until - android.os.SystemClock.uptimeMillis();
            if (left > 0) main.idleFor(java.time.Duration.ofMillis(Math.min(50, left)));
            Thread.sleep(busy || left > 0 ? 10 : 30);
            quiet = busy || left > 0 ? 0 : quiet + 1;
        }
    }

    private void follow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Deque<Intent> started = new ArrayDeque<>();
        for (int guard = 0; guard < 20; guard++) {
            ActivityController<? extends Activity> gone = null;
            for (Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext(); ) {
                ActivityController<? extends Activity> c = it.next();
                if (gone != null) give(gone, c); // a screen finished under the top still answers its caller
                gone = c != stack.peek() && c.get().isFinishing() ? c : null;
                if (gone != null) { it.remove(); close(c); }
            }
            for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) startService(service);
            for (Intent ended; (ended = shadowOf(app).getNextStoppedService()) != null; ) {
                ServiceController<? extends Service> s = services.remove(ended.getComponent());
                if (s != null) s.destroy();
            }
            Activity top = top();
            List<Intent> fresh = new ArrayList<>();
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) fresh.add(0, i);
            started.addAll(fresh);
            Intent next = started.poll();
            if (next != null && next.getComponent() == null) {
                ResolveInfo r = app.getPackageManager().resolveActivity(next, 0);
                if (r != null && r.activityInfo.packageName.equals(app.getPackageName())) {
                    next.setClassName(r.activityInfo.packageName, r.activityInfo.name);
                } else {
                    String[] asked = next.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
                    out.println(asked != null ? "permission asked: " + String.join(", ", asked) + " (allow or deny)" : "outside intent: " + next);
                    outside = next;
                    continue;
                }
            }
            if (next != null && FacebookLoginPage.asks(next)) { // Facebook's sign-in page answers for the SDK's screen
                FacebookLoginPage.answer(top, next, out);
                drain();
                continue;
            }
            if (next != null) {
                if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    if (clearTo(next, (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0)) { drain(); continue; }
                }
                launch(next);
                drain();
                continue;
            }
            if (top != null && top.isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                close(done);
                Activity below = top();
                if (below != null) {
                    give(done, stack.peek());
                    stopped.remove(stack.peek());
                    stack.peek().restart().resume();
                    ShadowLooper.idleMainLooper();
                }
                continue;
            }
            return;
        }
    }

    /** A started service runs as on Android: created once, then each start is an onStartCommand. */
    @SuppressWarnings("unchecked")
    private void startService(Intent intent) throws Exception {
        ResolveInfo r = RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0);
        if (r == null) return;
        intent.setClassName(r.serviceInfo.packageName, r.serviceInfo.name);
        ServiceController<? extends Service> c = services.get(intent.getComponent());
        if (c == null) {
            c = Robolectric.buildService((Class<? extends Service>) Class.forName(intent.getComponent().getClassName()), intent).create();
            services.put(intent.getComponent(), c);
        }
        c.withIntent(intent).startCommand(0, ++startId);
    }

    /** The system's permission dialog answered: what was asked is granted or denied, and the asking activity gets the result. */
    private void answer(boolean allow) throws Exception {
        Activity a = top();
        String[] asked = outside == null ? null : outside.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        if (a == null || asked == null) { out.println("no permission asked"); return; }
        outside = null;
        int[] results = new int[asked.length];
        // Every asked permission gets the same answer, whereas Android's system dialog asks for
        // each permission in turn, so a user there can grant one and deny another.
        java.util.Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) shadowOf(a.getApplication()).grantPermissions(asked);
        else shadowOf(a.getApplication()).denyPermissions(asked);
        // After a denial, the rationale flag is always set to true here, while on Android a
        // repeated denial can make shouldShowRequestPermissionRationale return false.
        for (String p : asked) shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(p, !allow);
        if (java.util.Arrays.asList(asked).contains("android.permission.POST_NOTIFICATIONS")) shadowOf(notifications()).setNotificationsEnabled(allow);
        a.onRequestPermissionsResult(shadowOf(a).getLastRequestedPermission().requestCode, asked, results);
        settle();
        out.println((allow ? "allowed " : "denied ") + String.join(", ", asked) + " -> " + describe(top()));
    }

    private static NotificationManager notifications() {
        return RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    }

    /** The shown dialog windows over the top activity, the top one first. */
    private List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        List<Dialog> all = ShadowDialog.getShownDialogs();
        for (int i = all.size() - 1; i >= 0; i--) {
            Dialog d = all.get(i);
            if (d.isShowing() && owner(d.getContext()) == top() && !shown.contains(d)) shown.add(d);
        }
        return shown;
    }

    /** The shown popup windows over the top activity (a spinner's list, a menu), the top one first. */
    private List<View> popups() {
        List<View> shown = new ArrayList<>();
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            int type = ((WindowManager.LayoutParams) v.getLayoutParams()).type;
            boolean sub = type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && type <= WindowManager.LayoutParams.LAST_SUB_WINDOW;
            if (sub && v.isShown() && owner(v.getContext()) == top()) shown.add(0, v);
        }
        return shown;
    }

    private static Activity owner(Context c) {
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    private void close(ActivityController<? extends Activity> c) {
        if (!stopped.remove(c)) c.pause().stop();
        c.destroy();
    }

    /** The result of a finished screen goes to the request that started it, from the screen below it. */
    private static void give(ActivityController<? extends Activity> done, ActivityController<? extends Activity> below) {
        ShadowActivity shadow = shadowOf(done.get());
        try { // the result goes to the request that started the finished screen
            shadowOf(below.get()).receiveResult(done.get().getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        } catch (NullPointerException startedByACommand) { // start and open: nobody asked
        }
    }

    /**
     * CLEAR_TASK empties the stack; CLEAR_TOP closes the target and what stands above it, if it is there. With
     * SINGLE_TOP the target stays and is handed the intent (onNewIntent); then this returns true.
     */
    private boolean clearTo(Intent next, boolean all) {
        ComponentName target = next.getComponent();
        boolean there = all;
        for (ActivityController<? extends Activity> c : stack) there |= c.get().getComponentName().equals(target);
        while (there && !stack.isEmpty()) {
            ActivityController<? extends Activity> c = stack.peek();
            if (!all && c.get().getComponentName().equals(target) && (next.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                if (stopped.remove(c)) c.newIntent(next).restart().resume(); else c.pause().newIntent(next).resume();
                return true;
            }
            stack.pop();
            close(c);
            if (c.get().isFinishing() && !stack.isEmpty()) give(c, stack.peek());
            if (!all && c.get().getComponentName().equals(target)) return false;
        }
        return false;
    }

    private void screen() {
        Activity a = top();
        out.println("activity: " + describe(a));
        if (a == null) return;
        for (View p : popups()) {
            out.println("popup:");
            views(p, "  ");
        }
        for (Dialog d : dialogs()) {
            out.println("dialog: " + d.getClass().getName());
            views(d.getWindow().getDecorView(), "  ");
        }
        if (a instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) fragments(f, "  ");
        }
        views(a.getWindow().getDecorView(), "  ");
        if (ShadowToast.getLatestToast() != null) out.println("toast: \"" + ShadowToast.getTextOfLatestToast() + '"');
    }

    private void fragments(Fragment f, String indent) {
        out.println(indent + "fragment: " + f.getClass().getName() + (f.isVisible() ? "" : " (hidden)"));
        if (f.isAdded()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) fragments(c, indent + "  ");
        }
    }

    private void views(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String l = label(v);
        boolean show = (v.getId() != View.NO_ID || v instanceof TextView || v instanceof Checkable) && onScreen(v);
        if (show) out.println(indent + l + place(v));
        ComposeTexts.list(v, indent, out);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) views(g.getChildAt(i), show ? indent + "  " : indent);
        }
    }

    private String label(View v) {
        StringBuilder b = new StringBuilder();
        String id = idName(v);
        if (id != null) b.append('#').append(id).append(' ');
        b.append(v.getClass().getSimpleName());
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) b.append(" \"").append(t.toString().replace('\n', ' ')).append('"');
            if (v instanceof EditText && ((EditText) v).getHint() != null) b.append(" hint=\"").append(((EditText) v).getHint()).append('"');
        }
        if (v instanceof CompoundButton || v instanceof Checkable) b.append(((Checkable) v).isChecked() ? " [checked]" : " [unchecked]");
        if (!v.isEnabled()) b.append(" [disabled]");
        if (v.isSelected()) b.append(" [selected]");
        return b.toString();
    }

    /** Where a view sits in its window and its size, in px; a view of 0 px, or one that runs past the window, says so. */
    private static String place(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View root = v.getRootView();
        boolean off = at[0] < 0 || at[1] < 0 || at[0] + v.getWidth() > root.getWidth() || at[1] + v.getHeight() > root.getHeight();
        return " @" + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight()
                + (v.getWidth() == 0 || v.getHeight() == 0 ? " [0 px]" : "") + (off ? " [past the window]" : "");
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return "0x" + Integer.toHexString(v.getId());
        }
    }

    /** On screen: not scrolled or clipped away (an empty view: where it sits is on screen in the nearest parent that has a size). */
    private static boolean onScreen(View v) {
        android.graphics.Rect r = new android.graphics.Rect();
        if (v.getWidth() > 0 && v.getHeight() > 0) return v.getGlobalVisibleRect(r) && !covered(v, r);
        View p = v;
        while ((p.getWidth() <= 0 || p.getHeight() <= 0) && p.getParent() instanceof View) p = (View) p.getParent();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return p.getGlobalVisibleRect(r) && at[0] >= r.left && at[0] <= r.right && at[1] >= r.top && at[1] <= r.bottom;
    }

    /** Covered, as a finger finds it: a view drawn after it (a sibling of it or of a parent) that takes touches and has a background lies over all of it. */
    private static boolean covered(View v, android.graphics.Rect r) {
        android.graphics.Rect o = new android.graphics.Rect();
        for (View c = v; c.getParent() instanceof ViewGroup; c = (View) c.getParent()) {
            ViewGroup g = (ViewGroup) c.getParent();
            for (int i = g.indexOfChild(c) + 1; i < g.getChildCount(); i++) {
                View s = g.getChildAt(i);
                if (s.getVisibility() == View.VISIBLE && s.isClickable() && s.getBackground() != null && s.getGlobalVisibleRect(o) && o.contains(r)) return true;
            }
        }
        return false;
    }

    private View find(String key, int n) {
        Activity a = top();
        if (a == null) return null;
        List<View> all = new ArrayList<>();
        for (View p : popups()) collect(p, all);
        for (Dialog d : dialogs()) collect(d.getWindow().getDecorView(), all);
        collect(a.getWindow().getDecorView(), all);
        View hit = pick(all, v -> key.equals(idName(v)), n);
        return hit != null ? hit : pick(all, v -> v instanceof TextView && key.contentEquals(((TextView) v).getText()), n);
    }

    /** Of the matching views (dialogs first), the n-th on screen in the order screen lists them; past those, the ones off screen. */
    private static View pick(List<View> all, java.util.function.Predicate<View> match, int n) {
        List<View> shown = new ArrayList<>(), off = new ArrayList<>();
        for (View v : all) {
            if (match.test(v)) (onScreen(v) ? shown : off).add(v);
        }
        shown.addAll(off);
        return shown.size() >= n ? shown.get(n - 1) : null;
    }

    private static View clickable(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.isClickable() || p.getParent() instanceof AbsListView) return p;
        }
        return v;
    }

    private static void collect(View v, List<View> all) {
        if (v.getVisibility() != View.VISIBLE) return;
        all.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), all);
        }
    }

    /** A data message handed to the app's messaging service, as Firebase would deliver it. */
    @SuppressWarnings("unchecked")
    private void push(String json) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent action = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(action, 0);
        if (services.isEmpty()) { out.println("no messaging service"); return; }
        Map<String, String> data = new HashMap<>();
        org.json.JSONObject o = new org.json.JSONObject(json);
        for (Iterator<String> it = o.keys(); it.hasNext(); ) { String k = it.next(); data.put(k, o.getString(k)); }
        Class<? extends Service> cls = (Class<? extends Service>) Class.forName(services.get(0).serviceInfo.name);
        // A fresh service instance is built and created for every push and is never destroyed.
        Service s = Robolectric.buildService(cls).create().get();
        com.google.firebase.messaging.RemoteMessage m = new com.google.firebase.messaging.RemoteMessage.Builder("app@fcm").setData(data).build();
        ((com.google.firebase.messaging.FirebaseMessagingService) s).onMessageReceived(m);
        settle();
        out.println("pushed to " + cls.getSimpleName() + " -> " + describe(top()));
    }

    private void shot(String file) throws Exception {
        Activity a = top();
        if (a == null) { out.println("no activity"); return; }
        View root = a.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        List<Dialog> shown = dialogs(); // the shown dialogs over it, the top one last
        for (int i = shown.size() - 1; i >= 0; i--) shown.get(i).getWindow().getDecorView().draw(canvas);
        try (FileOutputStream f = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        out.println("saved " + file);
    }

    private static String describe(Activity a) {
        return a == null ? "(none)" : a.getClass().getName() + (a.isFinishing() ? " (finishing)" : "");
    }
}
