package com.rennovik.start;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Compose content as the device's accessibility layer sees it: a ComposeView's semantics (test tags, texts, field
 * values, descriptions, state), listed; and a finger's tap on the node showing a text.
 */
final class ComposeTexts {
    private ComposeTexts() {
    }

    /** Lists the semantics under a Compose root view (nothing for other views). */
    static void list(View v, String indent, PrintStream out) {
        if (v instanceof ViewRootForTest) list(((ViewRootForTest) v).getSemanticsOwner().getRootSemanticsNode(), indent, out);
    }

    private static void list(SemanticsNode n, String indent, PrintStream out) {
        String label = label(n.getConfig());
        if (!label.isEmpty()) out.println(indent + label);
        for (SemanticsNode c : n.getChildren()) list(c, label.isEmpty() ? indent : indent + "  ", out);
    }

    private static String label(SemanticsConfiguration c) {
        StringBuilder b = new StringBuilder();
        for (String s : texts(c)) b.append(b.length() == 0 ? "compose \"" : " \"").append(s).append('"');
        if (b.length() == 0) return "";
        if (c.contains(SemanticsActions.INSTANCE.getOnClick())) b.append(" [clickable]");
        if (c.contains(SemanticsProperties.INSTANCE.getDisabled())) b.append(" [disabled]");
        if (c.contains(SemanticsProperties.INSTANCE.getSelected()) && c.get(SemanticsProperties.INSTANCE.getSelected())) b.append(" [selected]");
        return b.toString();
    }

    private static List<String> texts(SemanticsConfiguration c) {
        List<String> t = new ArrayList<>();
        if (c.contains(SemanticsProperties.INSTANCE.getTestTag())) t.add("#" + c.get(SemanticsProperties.INSTANCE.getTestTag()));
        if (c.contains(SemanticsProperties.INSTANCE.getContentDescription())) t.addAll(c.get(SemanticsProperties.INSTANCE.getContentDescription()));
        if (c.contains(SemanticsProperties.INSTANCE.getText())) c.get(SemanticsProperties.INSTANCE.getText()).forEach(s -> t.add(s.getText()));
        if (c.contains(SemanticsProperties.INSTANCE.getEditableText())) t.add(c.get(SemanticsProperties.INSTANCE.getEditableText()).getText());
        return t;
    }

    /**
     * Taps, as a finger would, the middle of the Compose node showing that text (or test tag), if it is on screen. Says
     * what happened; null if no node shows it.
     */
    static String click(View root, String key) {
        if (root instanceof ViewGroup && !(root instanceof ViewRootForTest)) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                String done = click(((ViewGroup) root).getChildAt(i), key);
                if (done != null) return done;
            }
        }
        if (!(root instanceof ViewRootForTest)) return null;
        SemanticsNode n = find(((ViewRootForTest) root).getSemanticsOwner().getRootSemanticsNode(), key);
        if (n == null) return null;
        Rect r = n.getBoundsInWindow();
        if (r.getWidth() <= 0 || r.getHeight() <= 0) return "\"" + key + "\" is not on screen";
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(now, now, action, (r.getLeft() + r.getRight()) / 2, (r.getTop() + r.getBottom()) / 2, 0);
            root.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        return "tapped \"" + key + "\"";
    }

    private static SemanticsNode find(SemanticsNode n, String key) {
        if (texts(n.getConfig()).contains(key) || texts(n.getConfig()).contains("#" + key)) return n;
        for (SemanticsNode c : n.getChildren()) {
            SemanticsNode hit = find(c, key);
            if (hit != null) return hit;
        }
        return null;
    }
}
