package toast.core;

/**
 * Activates the core when the app comes to the foreground.
 */
public class ActivationListener implements Runnable {
    public final CoreInitializer initializer;

    public ActivationListener(CoreInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public void run() {
        initializer.activate();
    }
}
