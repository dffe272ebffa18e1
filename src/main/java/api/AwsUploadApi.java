/*
 * Retrofit multipart upload: a POST to a URL given at each call, carrying named form parts, one
 * file part and caller-supplied Accept and Accept-Encoding headers, resumed as a suspend call with
 * the parsed AwsResponse.
 */
package api;

import com.rennovik.app.core.network.models.AwsResponse;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public interface AwsUploadApi {

    @Multipart
    @POST
    Object uploadToAws(
            @Url String url,
            @PartMap Map<String, RequestBody> formDataParts,
            @Part MultipartBody.Part file,
            @Header("Accept-Encoding") String acceptEncoding,
            @Header("Accept") String accept,
            Continuation<? super Response<AwsResponse>> continuation
    );
}
