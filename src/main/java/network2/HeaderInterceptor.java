/*
 * Adds the same device, app and content headers as AuthHeaderInterceptor but never an
 * Authorization header. TokenRefreshAuthenticator installs it on the client that calls the refresh
 * endpoint. Failures are turned into a synthetic HTTP 500 response with a JSON error body instead
 * of propagating.
 */
package network2;

import android.os.Build;

import com.google.gson.Gson;
import com.rennovik.app.Constants;
import com.rennovik.app.core.network.models.BaseElement;
import com.rennovik.app.core.network.models.BaseResponse;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain){
        Request request = chain.request();
        try {
            // addHeader appends, so any existing headers with these names are kept alongside the
            // new values.
            Request.Builder builder = request.newBuilder()
                    .addHeader("os-version",String.valueOf(Build.VERSION.SDK_INT))
                    .addHeader("os-type","ANDROID")
                    .addHeader("app-version", "2.0.13")
                    .addHeader("Content-Type","application/json; charset=utf-8")
                    .addHeader("Accept","application/json; charset=utf-8");
            // machine-id is omitted while the stored device id is still null.
            String machineId = Constants.androidId;
            if (machineId != null) {
                builder.addHeader("machine-id", machineId);
            }
            // Reassigning request means the fallback response below refers to the rebuilt request
            // when proceed fails.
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
            // Gson skips null fields by default, so the error message field is absent from this
            // JSON.
            String errorJSON = new Gson().toJson(baseResponse);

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
