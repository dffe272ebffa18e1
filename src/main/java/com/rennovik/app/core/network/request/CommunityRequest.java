/*
 * Holds one mutable body string, null until set, which is read and replaced through a plain getter
 * and setter.
 */
package com.rennovik.app.core.network.request;

public final class CommunityRequest {
   private String body;
   public static final int $stable = 8;

   public final String getBody() {
      return this.body;
   }

   public final void setBody(String body) {
      this.body = body;
   }
}
