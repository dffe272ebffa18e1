/*
 * Switches the story fragment's host activity into and out of immersive landscape mode when the
 * video chrome client reports a fullscreen change. Entering locks orientation to sensor landscape,
 * lets the window draw behind the system bars and hides them. Leaving releases the orientation
 * lock, restores fitting to the system windows and shows the bars again. Both paths need the
 * fragment to be attached, because requireActivity throws otherwise.
 */
package com.rennovik.app.project;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.jvm.internal.Intrinsics;

public final class FullscreenToggleListener implements FullscreenVideoChromeClient.FullscreenListener {
    public final ProjectStoryFragment fragment;

    public FullscreenToggleListener(ProjectStoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFullscreenChanged(boolean isFullscreen) {
        if (isFullscreen) {
            fragment.requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            View root = fragment.getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            Activity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            Intrinsics.checkNotNullParameter(root, "<this>");
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Passing false lets content lay out under the system bars, so hiding them leaves no
            // empty gap around the video.
            WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
            WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(activity.getWindow(), root);
            controller.hide(7);
            // Bars the user swipes into view appear only briefly and then hide again, so the video
            // stays fullscreen.
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            // UNSPECIFIED gives the orientation choice back to the system instead of forcing
            // portrait.
            fragment.requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            View root = fragment.getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            Activity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            Intrinsics.checkNotNullParameter(root, "<this>");
            Intrinsics.checkNotNullParameter(activity, "activity");
            // The mask passed to show below is the same one passed to hide, so exiting reverses
            // exactly what entering hid.
            WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), true);
            (new WindowInsetsControllerCompat(activity.getWindow(), root)).show(7);
        }

    }
}
