/*
 * Copies a finished task's result or exception onto a TaskCompletionSource and returns null as its
 * own value.
 */
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Forwards a task's result or exception to a TaskCompletionSource. */
public class t_2 implements Continuation<Void, Object> {
  public final TaskCompletionSource<Void> d;

  public t_2(TaskCompletionSource<Void> completionSource) {
    this.d = completionSource;
  }

  @Override
  public Object then(Task<Void> task) throws Exception {
    // The try variants return false instead of throwing when the source is already complete.
    if (task.isSuccessful()) {
      d.trySetResult(task.getResult());
    } else {
      d.trySetException(task.getException());
    }
    return null;
  }
}
