/*
 * Declares a final class with no members.
 */
package app.network.api;

public final class NetworkConstants {
}
