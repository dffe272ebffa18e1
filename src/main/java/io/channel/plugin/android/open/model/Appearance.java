/*
 * Three appearance values: LIGHT, DARK and SYSTEM.
 */
package io.channel.plugin.android.open.model;

public enum Appearance {

    LIGHT,
    DARK,
    SYSTEM
}
