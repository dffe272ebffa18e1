package com.rennovik.start;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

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
 * commands are read from standard input, one a line (see README). Started activities are followed, results delivered.
 */
@RunWith(HostRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Shell {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final java.util.Set<ActivityController<? extends Activity>> stopped = new java.util.HashSet<>();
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
                String tapped = ComposeTexts.click(top().getWindow().getDecorView(), arg);
                if (tapped != null) { settle(); out.println(tapped + " -> " + describe(top())); break; }
                View v = find(arg);
                if (v == null) { out.println("no view: " + arg); break; }
                v.performClick();
                settle();
                out.println("clicked " + label(v) + " -> " + describe(top()));
                break;
            }
            case "type": {
                String[] p = arg.split("\\s+", 2);
                View v = find(p[0]);
                if (!(v instanceof TextView)) { out.println("no text field: " + p[0]); break; }
                v.requestFocus();
                ((TextView) v).setText(p.length > 1 ? p[1] : "");
                settle();
                out.println("typed into " + label(v));
                break;
            }
            case "back": {
                Activity a = top();
                if (a != null) a.onBackPressed();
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
            case "page": case "go": case "submit": case "js": WebPages.command(top(), name, arg, out); settle(); out.println("-> " + describe(top())); break;
            case "media": out.println(new java.io.File(arg).isFile() ? "added " + MediaStoreStandIn.add(new java.io.File(arg)) : "no file: " + arg); break;
            case "pick": MediaStoreStandIn.pick(top(), new java.io.File(arg), out); settle(); out.println("-> " + describe(top())); break;
            case "wait": settle(); out.println("idle: " + describe(top())); break;
            case "shot": shot(arg); break;
            case "quit": return false;
            default: out.println("commands: screen, click <id|text>, type <id> <text>, back, open <uri>, start <class>, push <json>, page, go <url>, submit <button>, js <method> [args], media <file>, pick <file>, wait, shot <file.png>, quit");
        }
        return true;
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
        long until = android.os.SystemClock.uptimeMillis() + 2000;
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
        for (int guard = 0; guard < 20; guard++) {
            for (Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext(); ) {
                ActivityController<? extends Activity> c = it.next();
                if (c != stack.peek() && c.get().isFinishing()) { it.remove(); close(c); }
            }
            Activity top = top();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                ResolveInfo r = app.getPackageManager().resolveActivity(next, 0);
                if (r != null && r.activityInfo.packageName.equals(app.getPackageName())) {
                    next.setClassName(r.activityInfo.packageName, r.activityInfo.name);
                } else {
                    out.println("outside intent: " + next);
                    continue;
                }
            }
            if (next != null) {
                if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    clearTo(next.getComponent(), (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
                }
                launch(next);
                drain();
                continue;
            }
            if (top != null && top.isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                ShadowActivity shadow = shadowOf(done.get());
                close(done);
                Activity below = top();
                if (below != null) {
                    try { // the result goes to the request that started the finished screen
                        shadowOf(below).receiveResult(done.get().getIntent(), shadow.getResultCode(), shadow.getResultIntent());
                    } catch (NullPointerException startedByACommand) { // start and open: nobody asked
                    }
                    stopped.remove(stack.peek());
                    stack.peek().restart().resume();
                    ShadowLooper.idleMainLooper();
                }
                continue;
            }
            return;
        }
    }

    private void close(ActivityController<? extends Activity> c) {
        if (!stopped.remove(c)) c.pause().stop();
        c.destroy();
    }

    /** CLEAR_TASK empties the stack; CLEAR_TOP closes the target and what stands above it, if it is there. */
    private void clearTo(ComponentName target, boolean all) {
        boolean there = all;
        for (ActivityController<? extends Activity> c : stack) there |= c.get().getComponentName().equals(target);
        while (there && !stack.isEmpty()) {
            ActivityController<? extends Activity> c = stack.pop();
            close(c);
            if (!all && c.get().getComponentName().equals(target)) return;
        }
    }

    private void screen() {
        Activity a = top();
        out.println("activity: " + describe(a));
        if (a == null) return;
        if (a instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) fragments(f, "  ");
        }
        views(a.getWindow().getDecorView(), "  ");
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
        boolean show = v.getId() != View.NO_ID || v instanceof TextView || v instanceof Checkable;
        if (show) out.println(indent + l);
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

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return "0x" + Integer.toHexString(v.getId());
        }
    }

    private View find(String key) {
        Activity a = top();
        if (a == null) return null;
        List<View> all = new ArrayList<>();
        collect(a.getWindow().getDecorView(), all);
        for (View v : all) if (key.equals(idName(v))) return v;
        for (View v : all) if (v instanceof TextView && key.contentEquals(((TextView) v).getText())) return clickable(v);
        return null;
    }

    private static View clickable(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.isClickable()) return p;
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
        root.draw(new Canvas(bitmap));
        try (FileOutputStream f = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        out.println("saved " + file);
    }

    private static String describe(Activity a) {
        return a == null ? "(none)" : a.getClass().getName() + (a.isFinishing() ? " (finishing)" : "");
    }
}
