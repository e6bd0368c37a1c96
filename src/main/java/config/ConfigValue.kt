package config

/** One remote-config value, read as the type the caller wants. */
interface ConfigValue {
    /** Where the value came from (1 = the defaults). */
    fun getType(): Int

    fun getString(): String

    fun getLong(): Long

    fun getBoolean(): Boolean
}
