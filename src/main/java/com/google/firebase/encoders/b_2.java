package com.google.firebase.encoders;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

/**
 * A context for encoding {@link Object}s field by field.
 */
public interface b_2 {
  /** Adds an int field. */
  b_2 d(FieldDescriptor fieldDescriptor, int value) throws IOException;

  /** Adds a long field. */
  b_2 c(FieldDescriptor fieldDescriptor, long value) throws IOException;

  /** Adds a boolean field. */
  b_2 e(FieldDescriptor fieldDescriptor, boolean value)
      throws IOException;

  /** Adds an object field. */
  b_2 b(FieldDescriptor fieldDescriptor, Object value)
      throws IOException;
}
