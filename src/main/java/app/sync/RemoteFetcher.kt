package app.sync

class RemoteFetcher(private val remoteRepository: RemoteRepository) {

    suspend fun fetch(id: String, lang: String?): Result<Any?> {
        // A null lang means no suffix; "en" becomes "_en".
        val key = if (lang == null) "" else "_$lang"
        return remoteRepository.fetch(id, key)
    }
}
