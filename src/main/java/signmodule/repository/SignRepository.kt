package signmodule.repository

import android.content.Context
import feature.sign.SignModel
import signmodule.remote.SignRemoteDataSource

class SignRepository(
    private val context: Context,
    private val remoteDataSource: SignRemoteDataSource,
) {

    /**
     * The signs of one project in one list ("" or "_xx"). A failed call or status gives a failed
     * result.
     */
    suspend fun fetch(projectId: String, lang: String): Result<List<SignModel>> = runCatching {
        val response = remoteDataSource.fetch(projectId, lang)
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            throw IllegalStateException("HTTP ${response.code()}")
        }
        body.map { SignModel(it.id.toInt(), it.name, it.description, it.img_url) }
    }
}
