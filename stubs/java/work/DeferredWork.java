// Stand-in for a library-internal deferred task (its library is not identified): performing it does nothing.
package work;

public final class DeferredWork {
    public void perform() {
    }
}
