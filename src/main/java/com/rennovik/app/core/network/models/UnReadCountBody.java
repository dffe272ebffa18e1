package com.rennovik.app.core.network.models;

/**
 * Envelope whose result holds an UnReadCountElement; null until setResult is called.
 */
public final class UnReadCountBody extends BaseElement {
   public static final int $stable = 8;
   private UnReadCountElement result;

   public final UnReadCountElement getResult() {
      return this.result;
   }

   public final void setResult(UnReadCountElement result) {
      this.result = result;
   }
}
