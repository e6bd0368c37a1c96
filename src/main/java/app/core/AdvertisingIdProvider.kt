/*
 * Produces an identifier string for ad use and caches it in memory. loadCachedAdId is the entry
 * point. Under a mutex it returns the cached value, or asks getAdvertisingId on an IO thread. In a
 * debuggable build, with the required class present and an AdConfig annotation asking for it,
 * getAdvertisingId returns a generated test id; otherwise it derives one from a device secure
 * setting. Every id is passed through formatUuid and then gets checksumSuffix appended, and the
 * Boolean paired with each id decides whether it is cached.
 */
package app.core

import kotlin.Pair
import android.content.Context
import android.provider.Settings
import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.sync.Mutex
import textcodec.StringPoolB

object AdvertisingIdProvider {

    @Volatile
    private var cachedId: String? = null

    // Verrou : un seul calcul de l'identifiant à la fois
    private val mutex = Mutex()

    fun setCachedId(id: String) {
        cachedId = id
    }

    // Classe dont la présence active l'identifiant de test
    fun requiredClassName(): String =
        StringPoolB.decode(-806503928063L) + StringPoolB.decode(-931057979647L) + StringPoolB.decode(-961122750719L)

    /**
     * Splits raw into groups of 8, 4, 4 and 4 characters plus the rest. For example,
     * "0123456789abcdef0123456789abcdef" becomes "01234567-89ab-cdef-0123-456789abcdef". Input
     * shorter than 20 characters throws.
     */
    fun formatUuid(raw: String): String =
        raw.substring(0, 8) + "-" +
                raw.substring(8, 12) + "-" +
                raw.substring(12, 16) + "-" +
                raw.substring(16, 20) + "-" +
                raw.substring(20)


    // Somme de contrôle : chiffres hexadécimaux, pondérés par 2 aux positions impaires
    fun checksumSuffix(raw: String): String {
        var sum = 0
        // Indices count every character, so skipped non-hex characters such as hyphens still shift
        // which digits are doubled. For example, "a1-" gives 10*1 + 1*2 = 12.
        for (i in raw.indices) {
            val value = raw[i].digitToIntOrNull(16) ?: continue
            val multiplier = if (i % 2 != 0) 2 else 1
            sum += value * multiplier
        }
        return StringPoolB.decode(-1455043989759L).format(Locale.US, sum % 100)
    }

    /**
     * The Boolean tells loadCachedAdId whether the id may be cached. Any exception in the test
     * path, including a missing required class, is printed and falls back to the device-derived
     * id.
     */
    private fun getAdvertisingId(context: Context): Pair<String, Boolean> {

        if (context.isAppDebuggable()) {
            try {
                Class.forName(requiredClassName())

                // Reads the annotation from the runtime class of the context passed in, which
                // loadCachedAdId makes the application context.
                val config = context::class.java.getAnnotation(AdConfig::class.java)

                if (config?.useTestDeviceId == true) {

                    return when (config.refreshStrategy) {

                        // Committed synchronously so the same id is read back on later calls and
                        // after restarts.
                        RefreshStrategy.NEVER -> {
                            val prefs = context.getSharedPreferences(StringPoolB.decode(-1016957325567L), Context.MODE_PRIVATE)
                            val savedId = prefs.getString(StringPoolB.decode(-1089971769599L), null) ?: run {
                                val newId = randomUuidId()
                                prefs.edit(commit = true) { putString(StringPoolB.decode(-1145806344447L), newId) }
                                newId
                            }
                            savedId to true
                        }

                        // Cached by loadCachedAdId, so this id stays fixed while the object lives.
                        // PER_OPERATION below returns false, so every load generates a new id.
                        RefreshStrategy.PER_SESSION ->
                            randomUuidId() to true


                        RefreshStrategy.PER_OPERATION ->
                            randomUuidId() to false
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return getAndroidIdUuid(context) to true
    }

    fun getAndroidIdUuid(context: Context): String {

        val raw = Settings.Secure.getString(context.contentResolver, StringPoolB.decode(-1274655363327L))

        // With no setting value the id is random and differs per call; otherwise hashing makes it
        // the same for the same value.
        val uuid = if (raw.isNullOrBlank()) {
            UUID.randomUUID().toString()
        } else {
            val digest = MessageDigest.getInstance(StringPoolB.decode(-1321900003583L))
            val bytes = digest.digest(raw.toByteArray(StandardCharsets.UTF_8))
            // Only the first 16 digest bytes are read, as two big-endian longs forming the UUID
            // bits, so the digest must be at least 16 bytes long.
            val buffer = ByteBuffer.wrap(bytes, 0, 16)
            UUID(buffer.long, buffer.long).toString()
        }

        val formatted = formatUuid(uuid.replace(StringPoolB.decode(-1442159087871L), StringPoolB.decode(-1450749022463L)))
        return formatted + checksumSuffix(formatted)
    }

    fun randomUuidId(): String {
        val uuid = UUID.randomUUID().toString()
        val formatted = formatUuid(uuid.replace(StringPoolB.decode(-1261770461439L), StringPoolB.decode(-1270360396031L)))
        return formatted + checksumSuffix(formatted)
    }

    suspend fun loadCachedAdId(context: Context): String {
        mutex.lock()
        try {
            // Checked inside the lock, so callers that waited behind the first computation get its
            // cached result instead of computing again.
            cachedId?.let { return it }

            return withContext(Dispatchers.IO) {
                val ad = getAdvertisingId(context.applicationContext)
                if (ad.second == true) {
                    setCachedId(ad.first)
                }
                ad.first
            }
        } finally {
            mutex.unlock()
        }
    }
}
