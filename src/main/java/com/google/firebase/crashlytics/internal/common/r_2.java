/*
 * AutoValue generates the immutable implementation holding an AppSettings and a String.
 */
package com.google.firebase.crashlytics.internal.common;

import com.google.auto.value.AutoValue;

import settings.AppSettings;

@AutoValue
public abstract class r_2 {
  public abstract AppSettings a();

  public abstract String b();
}
