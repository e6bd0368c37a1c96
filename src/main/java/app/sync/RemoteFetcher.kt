/*
 * Fetches sign models for an id through the repository, keyed by language.
 */
package app.sync

import feature.sign.SignModel
import signmodule.repository.SignRepository

class RemoteFetcher(private val remoteRepository: SignRepository) {

    suspend fun fetch(id: String, lang: String?): Result<List<SignModel>> {
        // For example, "en" becomes the key "_en", and null becomes an empty key.
        val key = if (lang == null) "" else "_$lang"
        return remoteRepository.fetch(id, key)
    }
}
