/*
 * Calls the callable, then completes the source with the returned task's result or exception once
 * that task finishes.
 */
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

/** Runs a task-returning callable and forwards the task's outcome to a TaskCompletionSource. */
public class u_2 implements Runnable {

  public final Callable<Task<Void>> d;
  public final TaskCompletionSource f;

  public u_2(Callable<Task<Void>> callable, TaskCompletionSource completionSource) {
    this.d = callable;
    this.f = completionSource;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void run() {
    try {
      // An exception from the callable, including the NullPointerException if it returns null,
      // skips the continuation and fails the source directly.
      Task<Void> task = d.call();
      task.continueWith(
          (Task<Void> t) -> {
            if (t.isSuccessful()) {
              f.setResult(t.getResult());
            } else {
              f.setException(t.getException());
            }
            return null;
          });
    } catch (Exception e) {
      f.setException(e);
    }
  }
}
