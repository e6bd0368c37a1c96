/*
 * Exposes one map entry as a config value. A missing entry gives "", 0 or false, and an Int widens
 * to Long. A wrongly typed string or boolean entry throws.
 */
package app.core

import config.ConfigValue
import java.util.HashMap

class MapValue(val map: HashMap<String, Any?>?, val key: String) : ConfigValue {

    override fun getType(): Int = 1

    override fun getString(): String =
        (map?.get(key) ?: "") as String

    override fun getLong(): Long =
        when (val v = map?.get(key)) {
            is Int -> v.toLong()
            is Long -> v
            else -> 0L
        }

    override fun getBoolean(): Boolean =
        (map?.get(key) ?: false) as Boolean
}
