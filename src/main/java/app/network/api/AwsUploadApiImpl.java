/*
 * Sends multipart uploads to api.AwsUploadApi, adding two fixed string arguments that callers of
 * AwsUploadApi cannot supply.
 */
package app.network.api;

import com.rennovik.app.core.network.models.AwsResponse;

import java.util.Map;

import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;

public final class AwsUploadApiImpl implements AwsUploadApi {

    /**
     * Final, so the upload target set by the constructor cannot be replaced.
     */
    public final api.AwsUploadApi _awsUploadApi;

    public AwsUploadApiImpl(api.AwsUploadApi str) {
        super();
        this._awsUploadApi = str;
    }

    @Override
    public Object uploadToAws(String str, Map<String, ? extends RequestBody> map, MultipartBody.Part part, Continuation<? super Response<AwsResponse>> continuation) {
        return this._awsUploadApi.uploadToAws(str, (Map<String, RequestBody>) map, part, "gzip, deflate, br", "*/*", continuation);
    }
}
