// Stand-in for a library-internal pending callback (its library is not identified): dispatching it does nothing.
package callbacks;

public final class PendingCallback {
    public static void dispatch(PendingCallback callback) {
    }
}
