package com.dordavel.channel.plugin.android.bind;

/**
 * A binder on store states; revoke hands the current values to the action again.
 */
public abstract class StoreBinder extends Binder {
    public abstract void revoke();
}
