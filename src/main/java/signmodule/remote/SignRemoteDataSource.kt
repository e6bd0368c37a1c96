/*
 * Passes a project's sign request straight to ApiService.getJalleZa and returns its raw Retrofit
 * response without checking the status.
 */
package signmodule.remote

import com.ads.library.signmodule.remote.ApiService
import com.ads.library.signmodule.remote.model.SignsBO
import retrofit2.Response

class SignRemoteDataSource(private val apiService: ApiService) {

    suspend fun fetch(projectId: String, lang: String): Response<List<SignsBO>> =
        apiService.getJalleZa(projectId, lang)
}
