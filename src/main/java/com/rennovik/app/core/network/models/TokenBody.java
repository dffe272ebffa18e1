package com.rennovik.app.core.network.models;

/**
 * Envelope whose result holds a TokenItem; null until setResult is called.
 */
public final class TokenBody extends BaseElement {
   public static final int $stable = 8;
   private TokenItem result;

   public final TokenItem getResult() {
      return this.result;
   }

   public final void setResult(TokenItem result) {
      this.result = result;
   }
}
