/*
 * Two mutable static flags shared across the process, both starting false.
 */
package toast.core;

public class LogSettings {
    public static boolean enabled = false;
    public static boolean initialized = false;
}
