package com.rennovik.app.project;

import android.app.Activity;
import android.view.View;

import c3.o0_2;
import c3.r0_2;

import app.databinding.StoryBinding;

public final class FullscreenToggleListener implements FullscreenVideoChromeClient.FullscreenListener {
    public final ProjectStoryFragment fragment;

    public FullscreenToggleListener(ProjectStoryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The exit branch undoes what the entry branch changes, both the orientation request and the
     * window setup. If one side is changed without the other, the activity stays altered after the
     * video closes.
     */
    @Override
    public void onFullscreenChanged(boolean isFullscreen) {
        if (isFullscreen) {
            fragment.requireActivity().setRequestedOrientation(6);
            View root = ((StoryBinding) fragment.getBinding()).getRoot();
            q4.b_2.h(root, "binding.root");
            Activity activity = fragment.requireActivity();
            q4.b_2.h(activity, "requireActivity()");
            q4.b_2.i(root, "<this>");
            q4.b_2.i(activity, "activity");
            o0_2.a(activity.getWindow(), false);
            r0_2 controller = new r0_2(activity.getWindow(), root);
            controller.a.a(7);
            controller.a.d(2);
        } else {
            // Both branches call requireActivity on every callback. It throws if the fragment is
            // no longer attached when the callback arrives.
            fragment.requireActivity().setRequestedOrientation(-1);
            View root = ((StoryBinding) fragment.getBinding()).getRoot();
            q4.b_2.h(root, "binding.root");
            Activity activity = fragment.requireActivity();
            q4.b_2.h(activity, "requireActivity()");
            q4.b_2.i(root, "<this>");
            q4.b_2.i(activity, "activity");
            o0_2.a(activity.getWindow(), true);
            (new r0_2(activity.getWindow(), root)).a.e(7);
        }

    }
}
