package api;

import com.rennovik.app.core.network.models.AwsResponse;

import java.util.Map;

import coroutines.Continuation;

import http.Header;
import http.Multipart;
import http.POST;
import http.Part;
import http.PartMap;
import http.Url;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public interface AwsUploadApi {

    /**
     * Multipart upload to a URL from the caller. formDataParts are added alongside the file part.
     * Retrofit leaves out any header whose value is null.
     */
    @Multipart
    @POST
    Object uploadToAws(
            @Url String url,
            @PartMap Map<String, RequestBody> formDataParts,
            @Part MultipartBody.Part file,
            @Header("Accept-Encoding") String acceptEncoding,
            @Header("Accept") String accept,
            Continuation<Response<AwsResponse>> continuation
    );
}
