package com.rennovik.app.core.network.models;

/**
 * Envelope whose result holds a StoryElement; null until setResult is called.
 */
public final class StoryBody extends BaseElement {
   public static final int $stable = 8;
   private StoryElement result;

   public final StoryElement getResult() {
      return this.result;
   }

   public final void setResult(StoryElement result) {
      this.result = result;
   }
}
