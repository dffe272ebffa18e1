/*
 * Hosts a MessageFragment in the shared fragment-container layout, placing it while listeners are
 * set up; loading and state restore do nothing here.
 */
package com.rennovik.app.home.myinfo.message;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.rennovik.app.R;

import app.dependency.HiltMessageActivityBase;

public final class MessageWrapperActivity extends HiltMessageActivityBase {

    public MessageWrapperActivity() {
        super(R.layout.activity_fragment_container);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void restoreState(Bundle savedState) {
    }

    @Override
    public void initListeners() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        Bundle args = new Bundle();
        MessageFragment fragement = new MessageFragment();
        fragement.setArguments(args);
        // Replaces whatever fills the container, with an empty argument bundle and no tag to look
        // it up by.
        ft.replace(R.id.lay_container, fragement, null);
        ft.commit();
    }

}
