package adstate

/**
 * Listeners told after an interstitial request whose ad state was ready and enabled.
 */
class AdStateManager private constructor() {
    private val listeners = mutableListOf<(Int, Boolean) -> Unit>()
    private var ready = false
    private var enabled = false

    fun isReady() = ready

    fun isEnabled() = enabled

    fun notifyListeners(code: Int, handled: Boolean) {
        listeners.toList().forEach { it(code, handled) }
    }

    companion object {
        private val instance = AdStateManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
