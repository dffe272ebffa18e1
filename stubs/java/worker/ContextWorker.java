// Stand-in for androidx.profileinstaller's write-profile task (the profile installer is not served here): there is no ART profile to write.
package worker;

import android.content.Context;

public final class ContextWorker implements Runnable {
    public ContextWorker(Context context, int kind) {
    }

    @Override
    public void run() {
    }
}
