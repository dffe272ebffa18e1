/*
 * Returns a String-typed response for a map of String entries.
 */
package app.network.api

import retrofit2.Response

interface RawApi {

    suspend fun fetchRaw(params: Map<String, String>?): Response<String>
}
