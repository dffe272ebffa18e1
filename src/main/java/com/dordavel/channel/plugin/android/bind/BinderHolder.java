package com.dordavel.channel.plugin.android.bind;

/**
 * Something that keeps binders until it is released: a presenter, a view or a screen.
 */
public interface BinderHolder {
    void addBinder(BindAction action, Binder binder);
}
