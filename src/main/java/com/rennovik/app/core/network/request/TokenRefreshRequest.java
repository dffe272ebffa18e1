/*
 * Holds one mutable refresh token string, null until set, for a token refresh request.
 */
package com.rennovik.app.core.network.request;

public final class TokenRefreshRequest {
   private String refreshToken;
   public static final int $stable = 8;

   public final String getRefreshToken() {
      return this.refreshToken;
   }

   public final void setRefreshToken(String refreshToken) {
      this.refreshToken = refreshToken;
   }
}
