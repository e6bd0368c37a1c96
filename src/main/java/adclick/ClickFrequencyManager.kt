package adclick

import ads.AdManager

/**
 * How many interstitial requests make one show (1: every request), and the reset of the counts.
 */
class ClickFrequencyManager private constructor() {
    var frequency = 1L

    /** Starts every interstitial's request count again from zero. */
    fun resetClickFrequency() {
        AdManager.loadedAds().filterIsInstance<ads.BaseAd>().forEach { it.resetShowCount() }
    }

    companion object {
        @JvmStatic
        val instance = ClickFrequencyManager()
    }
}
