package app.core

/** Puts colour strings into the "#RRGGBB" / "#AARRGGBB" form that Color.parseColor takes. */
object HexUtils {
    /** Trims the text and adds the leading '#' when it is missing. */
    fun normalize(hex: String): String {
        val trimmed = hex.trim()
        return if (trimmed.startsWith("#")) trimmed else "#$trimmed"
    }
}
