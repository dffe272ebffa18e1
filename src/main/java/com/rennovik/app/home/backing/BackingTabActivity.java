/*
 * Screen that passes its layout resource to the base activity and supplies only a toolbar title
 * string; its restore, load and listener hooks do nothing.
 */
package com.rennovik.app.home.backing;

import android.os.Bundle;

import com.rennovik.app.R;

import backing.BackingTabActivityBase;

public final class BackingTabActivity extends BackingTabActivityBase {

    public BackingTabActivity() {
        super(R.layout.activity_backing_tab);
    }

    @Override
    public void restoreState(Bundle bundle) {
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.title_backing_list2);
    }
}
