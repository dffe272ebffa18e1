/*
 * Re-positions the player control view's settings popup when a view it listens to changes size.
 * Each layout change reads two private fields of the owner by reflection. Only when width or
 * height changed and the popup is showing does it invoke the owner's private
 * updateSettingsWindowSize and move the popup.
 */
package app.ui;

import android.view.View;
import android.widget.PopupWindow;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Objects;

public final class PopupLayoutListener implements View.OnLayoutChangeListener {

    public final StyledPlayerControlView owner;

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        StyledPlayerControlView playerControlView = this.owner;
        Objects.requireNonNull(playerControlView);
        // The settings window belongs to the library view and is reached by reflection.
        PopupWindow settingsWindow = (PopupWindow) ownerField("settingsWindow");
        // The int field arrives boxed and is unboxed here. Both reads run on every layout change,
        // before the size check.
        int settingsWindowMargin = (Integer) ownerField("settingsWindowMargin");
        // Re-anchor the settings popup when the view's size changes while it is showing
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            if (settingsWindow.isShowing()) {
                updateSettingsWindowSize();
                // updateSettingsWindowSize runs first, so these offsets use the popup's size as
                // that call leaves it. With owner width 1080, popup 400 by 300 and margin 16, x is
                // 664 and y is -316.
                int width = (playerControlView.getWidth() - settingsWindow.getWidth()) - settingsWindowMargin;
                int height = (-settingsWindow.getHeight()) - settingsWindowMargin;
                PopupWindow popupWindow = settingsWindow;
                // Passing -1 for width and height keeps the popup's current size; only its anchor
                // and offsets change.
                popupWindow.update(view, width, height, -1, -1);
            }
        }
    }

    private Object ownerField(String name) {
        try {
            Field field = StyledPlayerControlView.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(this.owner);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, including an exception thrown inside the invoked method,
            // surfaces as IllegalStateException in both helpers.
            throw new IllegalStateException(e);
        }
    }

    private void updateSettingsWindowSize() {
        try {
            Method method = StyledPlayerControlView.class.getDeclaredMethod("updateSettingsWindowSize");
            method.setAccessible(true);
            method.invoke(this.owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public PopupLayoutListener(StyledPlayerControlView playerControlView) {
        this.owner = playerControlView;
    }
}
