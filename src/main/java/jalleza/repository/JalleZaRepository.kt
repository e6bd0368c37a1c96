package jalleza.repository

import android.content.Context
import feature.sign.SignModel
import jalleza.remote.JalleZaRemoteDataSource

class JalleZaRepository(
    private val context: Context,
    private val remoteDataSource: JalleZaRemoteDataSource,
) {

    /**
     * The signs of one country list ("_" + its code); the app's package name is the project id.
     * A failed call or status gives a failed result.
     */
    suspend fun load(code: String): Result<List<SignModel>> = runCatching {
        val response = remoteDataSource.fetch(context.packageName, "_$code")
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            throw IllegalStateException("HTTP ${response.code()}")
        }
        body.map { SignModel(it.id.toInt(), it.name, it.description, it.img_url) }
    }

    fun text(resId: Int): String = context.getString(resId)
}
