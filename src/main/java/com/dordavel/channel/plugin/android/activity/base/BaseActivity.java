package com.dordavel.channel.plugin.android.activity.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A plugin screen that sets itself up in onCreate() and closes when that returns false.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!onCreate()) {
            finish();
        }
    }

    public abstract boolean onCreate();

    protected void init(int layoutRes) {
        setContentView(layoutRes);
    }
}
