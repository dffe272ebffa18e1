package com.google.firebase.encoders;

import java.io.IOException;

/**
 * A context for encoding a single value.
 */
public interface c_2 {
  /** Adds a string value. */
  c_2 add(String value) throws IOException;

  /** Adds a boolean value. */
  c_2 a(boolean value) throws IOException;
}
