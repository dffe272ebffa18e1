package com.rennovik.app.core.network.models;

/**
 * Envelope whose result holds a WarrantyElement; null until setResult is called.
 */
public final class WarrantyBody extends BaseElement {
   public static final int $stable = 8;
   private WarrantyElement result;

   public final WarrantyElement getResult() {
      return this.result;
   }

   public final void setResult(WarrantyElement result) {
      this.result = result;
   }
}
