package app.network.api;

import com.rennovik.app.core.network.models.AwsResponse;

import java.util.Map;

import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * Multipart upload: form fields as a map of request bodies plus one file part.
 */
public interface AwsUploadApi {

    Object uploadToAws(String str, Map<String, ? extends RequestBody> map, MultipartBody.Part part, Continuation<? super Response<AwsResponse>> continuation);
}
