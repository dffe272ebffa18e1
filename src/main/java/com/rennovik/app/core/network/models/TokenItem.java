package com.rennovik.app.core.network.models;

/**
 * Token fields as plain values: the strings stay null and the ints stay 0 until set.
 */
public final class TokenItem {
   public static final int $stable = 8;
   private String accessToken;
   private int expiresIn;
   private String refreshToken;
   private int refreshTokenExpiresIn;
   private String tokenType;

   public final String getAccessToken() {
      return this.accessToken;
   }

   public final int getExpiresIn() {
      return this.expiresIn;
   }

   public final String getRefreshToken() {
      return this.refreshToken;
   }

   public final int getRefreshTokenExpiresIn() {
      return this.refreshTokenExpiresIn;
   }

   /**
    * Joins type and token with one space. For example, type "T" and token "a" give "T a". A null
    * field is written as the text "null".
    */
   public final String getToken() {
      return this.tokenType + " " + this.accessToken;
   }

   public final String getTokenType() {
      return this.tokenType;
   }

   public final void setAccessToken(String accessToken) {
      this.accessToken = accessToken;
   }

   public final void setExpiresIn(int expiresIn) {
      this.expiresIn = expiresIn;
   }

   public final void setRefreshToken(String refreshToken) {
      this.refreshToken = refreshToken;
   }

   public final void setRefreshTokenExpiresIn(int refreshTokenExpiresIn) {
      this.refreshTokenExpiresIn = refreshTokenExpiresIn;
   }

   public final void setTokenType(String tokenType) {
      this.tokenType = tokenType;
   }

   /**
    * The output lists every field, including both token strings in full.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder("ClassPojo [expiresIn = ");
      builder.append(this.expiresIn);
      builder.append(", refreshTokenExpiresIn = ");
      builder.append(this.refreshTokenExpiresIn);
      builder.append(", tokenType = ");
      builder.append(this.tokenType);
      builder.append(", accessToken = ");
      builder.append(this.accessToken);
      builder.append(", refreshToken = ");
      return builder.append(this.refreshToken).append(']').toString();
   }
}
