package com.rennovik.app.core.network.models;

/**
 * Envelope whose result holds a WarrantyCompleteElement; null until setResult is called.
 */
public final class WarrantyCompleteBody extends BaseElement {
   public static final int $stable = 8;
   private WarrantyCompleteElement result;

   public final WarrantyCompleteElement getResult() {
      return this.result;
   }

   public final void setResult(WarrantyCompleteElement result) {
      this.result = result;
   }
}
