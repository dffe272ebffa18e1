package app.listeners;

import com.rennovik.app.MainActivity;

public interface MainInjector {

    /**
     * The object from the activity's generatedComponent() is cast to this interface to inject the activity.
     */
    void injectMain(MainActivity mainActivity);
}
