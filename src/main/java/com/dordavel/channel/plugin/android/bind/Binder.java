package com.dordavel.channel.plugin.android.bind;

/**
 * A subscription that lives as long as its holder; the holder calls unbind when it is released or
 * when another binder takes the same action.
 */
public abstract class Binder {

    public Binder bind(BinderHolder holder) {
        return bind(holder, null);
    }

    public Binder bind(BinderHolder holder, BindAction action) {
        holder.addBinder(action, this);
        return this;
    }

    public boolean isRunning() {
        return true;
    }

    public abstract void unbind();
}
