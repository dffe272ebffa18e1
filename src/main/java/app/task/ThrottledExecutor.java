package app.task;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public class ThrottledExecutor implements TaskExecutor {

    /**
     * Capacity 1: only one task can wait while another runs. A blocking put waits and offer fails
     * while it is full.
     */
    public final BlockingQueue<Runnable> queue = new ArrayBlockingQueue<>(1);

    public Thread thread;
    /**
     * Minimum gap, 350 ms, between the end of one pause and the end of the next.
     */
    public final long delayMillis;

    public ThrottledExecutor() {
        delayMillis = 350L;
    }

    public final class QueueLoop implements Runnable {

        public final Object lock = new Object();

        @Override
        public void run() {
            Runnable task;
            long lastActiveTaskFinishTime = System.currentTimeMillis();
            while(true) {
                try {
                    task = queue.take();
                    System.currentTimeMillis();
                    // A RuntimeException from the task is caught, so the loop goes on.
                    try {
                        task.run();
                    } catch(RuntimeException ex) {
                        // the task failed; carry on with the pause and the next task
                    }

                    // wait out whatever is left of delayMillis, counted from the end of the previous pause
                    long waitTime;
                    if(lastActiveTaskFinishTime == 0) {
                        waitTime = delayMillis;
                    }else {
                        long currentTime = System.currentTimeMillis();
                        // Example: the last pause ended at 1000 and the task finishes at 1100, so
                        // the wait is 350 + 1000 - 1100 = 250 ms. A task that ran 400 ms gives
                        // -50, so there is no wait.
                        waitTime = delayMillis + lastActiveTaskFinishTime - currentTime;
                    }
                    if(waitTime > 0){
                        synchronized(lock) {
                            lock.wait(waitTime);
                        }
                    }
                    lastActiveTaskFinishTime = System.currentTimeMillis();
                }catch(InterruptedException ex) {
                    // An interrupt during take or wait ends the loop. A task still queued stays in
                    // the queue.
                    return;
                }
            }

        }
    }
}
