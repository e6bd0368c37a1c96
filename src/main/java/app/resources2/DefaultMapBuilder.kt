package app.resources2

/** Collects remote-config defaults, key by key; a later put of a key replaces the earlier value. */
class DefaultMapBuilder {
    private val map = HashMap<String, Any>()

    fun put(key: String, value: Any) {
        map[key] = value
    }

    companion object {
        fun buildDefaultMap(block: DefaultMapBuilder.() -> Unit): HashMap<String, Any> =
            DefaultMapBuilder().apply(block).map
    }
}
