package app.ui;

import android.view.View;
import android.widget.PopupWindow;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import java.util.Objects;

public final class PopupLayoutListener implements View.OnLayoutChangeListener {

    public final StyledPlayerControlView owner;

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        StyledPlayerControlView playerControlView = this.owner;
        Objects.requireNonNull(playerControlView);
        // Re-anchor the settings popup when the view's size changes while it is showing
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            if (playerControlView.settingsWindow.isShowing()) {
                playerControlView.updateSettingsWindowSize();
                // Aligns the popup's right edge with the view's right edge, inset by the margin.
                // For example, width 1080, popup 400 and margin 16 give x 664. A negative y places
                // the popup above the anchor by its height plus the margin.
                int width = (playerControlView.getWidth() - playerControlView.settingsWindow.getWidth()) - playerControlView.settingsWindowMargin;
                int height = (-playerControlView.settingsWindow.getHeight()) - playerControlView.settingsWindowMargin;
                PopupWindow popupWindow = playerControlView.settingsWindow;
                // Passing -1 for width and height keeps the popup's current size, which
                // updateSettingsWindowSize has just set.
                popupWindow.update(view, width, height, -1, -1);
            }
        }
    }

    public PopupLayoutListener(StyledPlayerControlView playerControlView) {
        this.owner = playerControlView;
    }
}
