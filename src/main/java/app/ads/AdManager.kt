package app.ads

import ads.ContainerAd

/**
 * Global ad mode flags. While NO_ADS is on, refresh takes every shown banner and native ad away.
 */
class AdManager private constructor() {
    private var mode = 0

    fun setMode(flag: Int, enabled: Boolean) {
        mode = if (enabled) mode or flag else mode and flag.inv()
    }

    fun refresh() {
        if (mode and NO_ADS != 0) {
            ads.AdManager.loadedAds().filterIsInstance<ContainerAd>().forEach { it.clear() }
        }
    }

    companion object {
        const val NO_ADS = 8

        @JvmStatic
        val instance = AdManager()
    }
}
