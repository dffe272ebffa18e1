/*
 * Retrofit endpoint definitions for the user API: logout by POST, plus GET requests for service
 * terms and the current user, each returning a Call.
 */
package app.kakao.user;

import com.kakao.sdk.user.model.User;
import com.kakao.sdk.user.model.UserServiceTerms;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import retrofit2.Call;

import kotlin.Unit;

public interface UserApi {
    @POST("/v1/user/logout")
    Call<Unit> logout();

    @GET("/v1/user/service/terms")
    Call<UserServiceTerms> fetchServiceTerms(@Query("extra") String str);

    @GET("/v2/user/me")
    Call<User> fetchUser(@Query("secure_resource") boolean bool, @Query("property_keys") String str);
}
