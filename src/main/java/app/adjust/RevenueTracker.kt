package app.adjust

import android.content.Context
import androidx.core.content.edit
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig

class RevenueTracker internal constructor(context: Context) {

    private val store: CumulativeStore = CumulativeStore(context.applicationContext)
    private var pendingCpms: List<Pair<Float, String>> = emptyList()

    init {
        // pendingCpms stays empty until this listener fires, so revenue tracked before then
        // triggers no events until the next trackRevenue call.
        Firebase.remoteConfig
            .fetchAndActivate()
            .addOnCompleteListener {
                pendingCpms = loadCpmEntries(Firebase.remoteConfig, "cumulative_cpm_")
            }
    }

    fun getCumulativeRevenue(): Float = store.getRevenue()

    fun trackRevenue(
        amount: Double,
        events: (eventToken: String, revenue: Float) -> Unit
    ) {
        // Revenue is stored first so thresholds compare against the new total: 0.8 stored plus 0.3
        // gives 1.1, which crosses a 1.0 threshold.
        store.addRevenue(amount.toFloat())
        sendPendingRevenue(events)
    }

    fun markFirstOpen() {
        store.setFirstOpenSent()
    }

    fun isFirstOpenPending(): Boolean = store.isFirstOpenPending()

    private fun sendPendingRevenue(events: (String, Float) -> Unit) {
        val totalRevenue = store.getRevenue()
        // All crossed, unsent thresholds fire in one call, and each reports the total rather than
        // its own threshold. Sent state is keyed by event token.
        val eventsToSend = pendingCpms.filter { (cpm, eventToken) ->
            totalRevenue >= cpm && store.isCpmUnsent(eventToken)
        }
        for ((_, eventToken) in eventsToSend) {
            // A token is marked only after the callback returns. If the callback throws, that
            // event is retried on the next call.
            events(eventToken, totalRevenue)
            store.markCpmSent(eventToken)
        }
    }

    private fun loadCpmEntries(k: FirebaseRemoteConfig, prefix: String): List<Pair<Float, String>> {
        // Entries with an unparseable key suffix or a blank token are dropped.
        return k.getKeysByPrefix(prefix).mapNotNull { key ->
            val cpm = parseCpm(key)
            cpm?.let {
                val eventToken = k.getString(key)
                if (eventToken.isNotBlank()) it to eventToken else null
            }
        }
    }

    private fun parseCpm(key: String): Float? {
        return key
            .removePrefix("cumulative_cpm_")
            .let { raw ->
                val adjusted = if (raw.startsWith("0")) raw.replaceFirst("0", "0.") else raw
                adjusted.toFloatOrNull()
            }
    }

    private class CumulativeStore internal constructor(context: Context) {

        private val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

        /**
         * Retrieves the total cumulative revenue recorded so far.
         *
         * @return The cumulative revenue as a Float. Returns 0f if no revenue is recorded.
         */
        fun getRevenue(): Float {
            return prefs.getFloat(PREF_KEY_REVENUE, 0f)
        }

        /**
         * Adds the specified amount to the current cumulative revenue.
         *
         * @param amount The amount to add to the stored cumulative revenue.
         */
        fun addRevenue(amount: Float) {
            val current = getRevenue()
            prefs.edit { putFloat(PREF_KEY_REVENUE, current + amount) }
        }

        fun setFirstOpenSent() {
            // This is committed synchronously so the flag is written before the call returns.
            prefs.edit(commit = true) { putBoolean(PREF_KEY_FIRST_OPEN, true) }
        }

        fun isFirstOpenPending(): Boolean {
            return !prefs.getBoolean(PREF_KEY_FIRST_OPEN, false)
        }
        /**
         * Checks if the specified CPM (as a string) has not yet been marked as sent.
         *
         * @param cpm The CPM value (as a string) to check.
         * @return `true` if the CPM has not been marked as sent and should be sent; otherwise `false`.
         */
        fun isCpmUnsent(cpm: String): Boolean {
            val sent = prefs.getStringSet(PREF_KEY_SENT_REVENUE, emptySet()) ?: return false
            return cpm !in sent
        }
        /**
         * Marks a CPM (as a string) as sent by storing it in SharedPreferences.
         *
         * @param cpm The CPM value (as a string) to mark as sent.
         */
        fun markCpmSent(cpm: String) {
            // The set from getStringSet must not be modified, so a copy is edited and stored.
            val sent = prefs.getStringSet(PREF_KEY_SENT_REVENUE, emptySet())?.toMutableSet()
                ?: mutableSetOf()
            sent.add(cpm)
            prefs.edit { putStringSet(PREF_KEY_SENT_REVENUE, sent) }
        }

        companion object {
            private const val PREF_NAME = "com.helper.ads.cumulative_pref"
            private const val PREF_KEY_REVENUE = "cumulative_revenue"
            private const val PREF_KEY_FIRST_OPEN = "first_open_event"
            private const val PREF_KEY_SENT_REVENUE = "sent_revenue"
        }
    }
}
