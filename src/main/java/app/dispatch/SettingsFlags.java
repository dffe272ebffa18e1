/*
 * Mutable holder for a single boolean flag, false until set.
 */
package app.dispatch;

public final class SettingsFlags {

    public boolean enabled;
}
