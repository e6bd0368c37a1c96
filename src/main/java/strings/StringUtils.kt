package strings

/**
 * Small text checks for Java callers.
 */
object StringUtils {
    @JvmStatic
    fun isNullOrEmpty(text: String?): Boolean = text.isNullOrEmpty()
}
