/*
 * Runs scheduled Runnables on the Android main thread by posting them as delayed Messages to one
 * Handler bound to the main Looper. Every worker shares that Handler. The returned task doubles as
 * the Disposable that removes its pending message.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public class HandlerScheduler extends Scheduler {

    public final Handler handler;

    public HandlerScheduler() {
        super();
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public Worker createWorker() {
        return new HandlerWorker(handler);
    }

    public static final class HandlerWorker implements Worker {

        public final Handler handler;

        public HandlerWorker(Handler handler) {
            this.handler = handler;
        }

        @Override
        public Disposable schedule(Runnable task, long delay, TimeUnit unit) {
            HandlerTask handlerTask = new HandlerTask(handler, task);
            // The HandlerTask becomes the message callback, so the Handler runs it directly; obj
            // is set to the worker.
            Message message = Message.obtain(handler, handlerTask);
            message.obj = this;
            // toMillis truncates, so a delay of 500 microseconds becomes 0 and the message is
            // posted at once.
            handler.sendMessageDelayed(message, unit.toMillis(delay));
            return handlerTask;
        }
    }

    public static final class HandlerTask implements Runnable, Disposable {

        public final Handler handler;
        public final Runnable task;

        public HandlerTask(Handler handler, Runnable task) {
            this.handler = handler;
            this.task = task;
        }

        @Override
        public void dispose() {
            // Removes only a message that is still pending; a task that is already running is not
            // stopped.
            handler.removeCallbacks(this);
        }

        @Override
        public void run() {
            this.task.run();
        }
    }
}
