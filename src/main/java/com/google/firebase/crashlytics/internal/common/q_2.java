/*
 * Deletes the crash marker file from core.c.r() if it exists and returns true. Otherwise it
 * returns true only when core.f() gives a non-null session id that core.j.e accepts.
 */
package com.google.firebase.crashlytics.internal.common;

import android.util.Log;

import java.util.concurrent.Callable;

/** Callable that checks for a previous crash marker file and deletes it if found. */
public class q_2 implements Callable<Boolean> {

  public final p_2 d;

  public q_2(p_2 owner) {
    this.d = owner;
  }

  @Override
  public Boolean call() throws Exception {
    k_2 core = d.f;
    final boolean didInitializeDataCollection = core.c.r().exists();

    boolean canAutoCollect = true;

    if (!didInitializeDataCollection) {
      final String lastSessionId = core.f();
      // A null id short-circuits, so core.j.e is never called with null.
      if (lastSessionId == null || !core.j.e(lastSessionId)) {
        canAutoCollect = false;
      }
    } else {
      if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
        Log.d("FirebaseCrashlytics", "Found previous crash marker.", null);
      }
      core.c.r().delete();
    }

    return canAutoCollect;
  }
}
