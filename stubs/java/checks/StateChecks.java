package checks;

import dagger.hilt.internal.Preconditions;

public final class StateChecks {
    public static void checkState(boolean expression, String message) { Preconditions.checkState(expression, message); }
}
