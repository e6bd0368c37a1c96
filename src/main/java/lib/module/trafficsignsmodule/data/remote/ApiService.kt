/*
 * Retrofit interface for the traffic-sign list. The project id goes as a header, the list suffix
 * completes the path, and the raw Response lets callers check the status before reading the body.
 */
package lib.module.trafficsignsmodule.data.remote

import lib.module.trafficsignsmodule.data.remote.model.JalleZaBO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface ApiService {
    /**
     * The list suffix follows the literal 1 directly: "" or "_xx".
     */
    @GET("v1/get_traffic_signs_1{lang}")
    suspend fun getJalleZa(
        @Header("projectId") projectId: String,
        @Path("lang") lang: String,
    ): Response<List<JalleZaBO>>
}
