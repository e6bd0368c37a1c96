package common

import com.helper.ads.library.core.utils.ConfigKeys

/**
 * A host (activity) that hands its ad keys to the screens it shows.
 */
interface ConfigProvider {
    fun provideConfigKeys(): ConfigKeys?
}
