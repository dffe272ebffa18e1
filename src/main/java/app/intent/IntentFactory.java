package app.intent;

import android.content.Context;
import android.content.Intent;

import java.util.Objects;

public final class IntentFactory {
    // Checks the given arguments for null, then builds an explicit intent for the target class.
    public static Intent newIntent(Context checkedContext, String contextName, Class checkedClass, String className,
            Context intentContext, Class intentClass, Context secondContext, String secondName, String unusedName) {
        // Each name becomes the exception message for its paired argument. The intent is built
        // before secondContext is checked, so a null there returns nothing.
        Objects.requireNonNull(checkedContext, contextName);
        Objects.requireNonNull(checkedClass, className);
        Intent intent = new Intent(intentContext, intentClass);
        Objects.requireNonNull(secondContext, secondName);
        return intent;
    }
}
