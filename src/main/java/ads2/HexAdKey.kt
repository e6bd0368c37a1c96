/*
 * Accepts an ad unit value only when every character is a lowercase hex digit; empty values pass.
 */
package ads2

import app.core.AdConfig
import ads.AdManager

class HexAdKey @JvmOverloads  internal constructor(
    adKey: String,
    config: AdConfig? = null
) : AdManager(adKey, config) {
    override fun isValidAdUnit(value: String): Boolean {
        val hexDigits = "0123456789abcdef".toSet()
        return value.all { it in hexDigits }
    }
}
