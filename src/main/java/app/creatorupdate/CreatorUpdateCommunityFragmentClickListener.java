package app.creatorupdate;

import android.content.DialogInterface;
import android.view.View;

import com.rennovik.app.project.community.CreatorUpdateCommunityFragment;

import kotlin.random.Random;

/**
 * Report button of a creator update post's confirm dialog: shows progress, then reports the
 * completion after a short delay posted on the given view.
 */
public final class CreatorUpdateCommunityFragmentClickListener implements DialogInterface.OnClickListener {
    public final CreatorUpdateCommunityFragment fragment;
    public final View view;

    public CreatorUpdateCommunityFragmentClickListener(CreatorUpdateCommunityFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.showProgress();
        view.postDelayed(new androidx.activity.e_2(fragment), Random.Default.nextInt(1000));
    }
}
