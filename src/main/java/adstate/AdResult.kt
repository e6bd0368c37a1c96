package adstate

/**
 * The one load state every ad goes through: Pending while a request runs, Loaded with the ad (a
 * view for banner and native ads, the SDK ad for full-screen ones), Failure with the cause, and
 * Cleared once a shown container ad is taken away.
 */
sealed class AdResult {
    object Pending : AdResult()

    object Cleared : AdResult()

    class Loaded<T>(val view: T, val duration: Number? = null) : AdResult() {
        fun ad(): T = view
    }

    class Failure<T>(val throwable: Throwable) : AdResult()

    /** The state's name as the ad-state analytics field carries it, e.g. "Loaded". */
    fun adResponse(): String = javaClass.simpleName
}
