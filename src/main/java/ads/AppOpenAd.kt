/*
 * Full-screen app-open ad type that sets timeoutSeconds to 15.
 */
package ads

abstract class AppOpenAd(adUnitId: String) : FullScreenAd(adUnitId) {
    override val adType: AdType
        get() = AdType.APP_OPEN

    override val timeoutSeconds = 15L
}
