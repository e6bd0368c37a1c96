package app.ads

import app.ads.base.AdFactory
import app.ads.base.TestIdProvider
import app.billing.PurchaseData

/**
 * The active ad network: the factory and test-id provider found on the class path by name, and
 * whether consent lets ads be requested.
 */
class TestIdConfig private constructor() {
    val factory: AdFactory? by lazy { create<AdFactory>("com.library.libraryapplovin.AppLovinAdFactory") }
    val testIds: TestIdProvider? by lazy { create<TestIdProvider>("com.library.libraryapplovin.AppLovinTestKeys") }

    var adsAllowed = true
        private set

    fun canRequestAds(allowed: Boolean) {
        adsAllowed = allowed
    }

    fun onSubscription(data: PurchaseData, tag: String) {
        factory?.onSubscription(data, tag)
    }

    private inline fun <reified T> create(className: String): T? = try {
        Class.forName(className).getConstructor().newInstance() as? T
    } catch (e: Exception) {
        null
    }

    companion object {
        private val instance = TestIdConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
