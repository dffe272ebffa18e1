/*
 * Wraps a Retrofit call in an ApiCaller with its error handler already set.
 */
package io.channel.plugin.android.extension

import com.dordavel.channel.plugin.android.network.ApiCaller
import retrofit2.Call

fun <T> Call<T>.onError(onError: ApiCaller.ErrorFunction): ApiCaller<T> = ApiCaller(this).onError(onError)
