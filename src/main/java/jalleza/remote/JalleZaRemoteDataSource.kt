/*
 * Passes the project id and list suffix straight to ApiService.getJalleZa and returns its raw
 * response.
 */
package jalleza.remote

import lib.module.trafficsignsmodule.data.remote.ApiService
import lib.module.trafficsignsmodule.data.remote.model.JalleZaBO
import retrofit2.Response

class JalleZaRemoteDataSource(private val apiService: ApiService) {

    suspend fun fetch(projectId: String, lang: String): Response<List<JalleZaBO>> =
        apiService.getJalleZa(projectId, lang)
}
