/*
 * Shows the service-help screen with its toolbar title and binds itself as the layout's activity
 * variable so that layout expressions can refer to it.
 */
package com.rennovik.app.home.myinfo.settings.help;

import android.os.Bundle;

import com.rennovik.app.R;

import servicehelp.ServiceManualActivityBase;

import app.databinding.ServiceManualBinding;

public final class ServiceManualActivity extends ServiceManualActivityBase {

    public ServiceManualActivity() {
        super(R.layout.activity_service_manual);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.title_service_help);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void restoreState(Bundle savedState) {
    }

    @Override
    public void initListeners() {
        ((ServiceManualBinding) getBinding()).setActivity(this);
    }
}
