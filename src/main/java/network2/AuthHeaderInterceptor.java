/*
 * Adds device, app and content headers to each request on the client that NetworkModule builds,
 * and adds the stored access token when one exists. It never lets an exception escape. Any
 * failure, including an IOException from proceeding down the chain, becomes a synthetic HTTP 500
 * response whose JSON body flags an error, so callers see a failed response rather than a thrown
 * exception.
 */
package network2;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.rennovik.app.Constants;
import com.rennovik.app.core.RennovikApplication;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.core.network.models.BaseElement;
import com.rennovik.app.core.network.models.BaseResponse;

import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class AuthHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain){
        Request request = chain.request();
        try {
            // addHeader appends rather than replaces, so a request that already has one of these
            // names ends up with two values for it.
            Request.Builder builder = request.newBuilder()
                    .addHeader("os-version",String.valueOf(Build.VERSION.SDK_INT))
                    .addHeader("os-type","ANDROID")
                    .addHeader("app-version", "2.0.13")
                    .addHeader("Content-Type","application/json; charset=utf-8")
                    .addHeader("Accept","application/json; charset=utf-8");
            String machineId = Constants.androidId;
            // The machine-id header is left out while the stored device id is still null.
            if (machineId != null) {
                builder.addHeader("machine-id", machineId);
            }
            Context context = RennovikApplication.appContext;
            // The token is read only when the application context is set; with no context or an
            // empty token, no Authorization header is sent.
            String accessToken = context != null ? SharedPreferenceExtentionKt.getToken(context) : null;
            if (accessToken != null && !accessToken.isEmpty()) {
                Context tokenContext = RennovikApplication.appContext;
                builder.addHeader("Authorization", Objects.requireNonNull(tokenContext != null ? SharedPreferenceExtentionKt.getToken(tokenContext) : null));
            }
            // Because request is reassigned here, the fallback below echoes the rebuilt request
            // when proceed fails, and the original request when building failed earlier.
            request = builder.build();

            return chain.proceed(request);
        }
        catch (Exception e){
            // Any failure is answered with a synthetic 500 response carrying an error body.
            BaseResponse baseResponse = new BaseResponse();
            baseResponse.setBody(new BaseElement());
            if (baseResponse.getBody() != null) {
                ((BaseElement) baseResponse.getBody()).setError(true);
            }

            if (baseResponse.getBody() != null) {
                ((BaseElement) baseResponse.getBody()).setErrorMessage(null);
            }
            // With Gson's default settings the null error message is left out of the serialized
            // JSON.
            String errorJSON = new Gson().toJson(baseResponse);

            // The body has no content type, and the status text is the same for every kind of
            // failure, not only timeouts.
            Response response = new Response.Builder()
                    .request(request)
                    .code(500)
                    .protocol(Protocol.HTTP_1_1)
                    .message("Time Out")
                    .body(ResponseBody.create(errorJSON, /* contentType = */ null))
                    .build();

            return response;
        }
    }
}
