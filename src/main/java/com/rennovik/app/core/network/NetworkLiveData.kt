package com.rennovik.app.core.network

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.rennovik.app.core.network.models.ErrorListResponse
import retrofit2.Response

/**
 * Publishes the state of one call as a NetworkResponse: loading, then the body on success or the
 * status code and parsed error body on failure. The same response object is published each time,
 * so a message set on it beforehand reaches the observers with the result.
 */
class NetworkLiveData<T> : MutableLiveData<NetworkResponse<T>>() {
    val response = NetworkResponse<T>()

    fun postLoading() {
        response.status = NetworkResponse.Status.LOADING
        publish()
    }

    fun postResult(result: T?) {
        response.status = NetworkResponse.Status.SUCCESS
        response.data = result
        publish()
    }

    fun postStoredError() {
        response.status = NetworkResponse.Status.ERROR
        publish()
    }

    fun onResponse(result: Response<out T>?) {
        response.code = result?.code()
        if (result != null && result.isSuccessful) {
            response.data = result.body()
            response.status = NetworkResponse.Status.SUCCESS
        } else {
            response.data = null
            response.errorList = try {
                Gson().fromJson(result?.errorBody()?.string(), ErrorListResponse::class.java)
            } catch (e: Exception) {
                null
            }
            response.element = response.errorList?.body
            response.message = response.element?.errorMessage ?: result?.message()
            response.status = NetworkResponse.Status.ERROR
        }
        publish()
    }

    private fun publish() {
        if (Looper.myLooper() == Looper.getMainLooper()) value = response else postValue(response)
    }
}
