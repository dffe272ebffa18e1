package com.google.firebase.encoders;

import java.io.IOException;

/**
 * Encodes an instance of {@code TValue} using the supplied {@code TContext}.
 */
public interface a_2<TValue, TContext> {
  /**
   * Encodes {@code value} using the supplied {@code ctx}.
   */
  void a(TValue value, TContext ctx) throws IOException;
}
