package ui

/**
 * Smooths a compass heading in degrees: each reading moves the output by alpha of the way to it,
 * along the shorter arc, so 350 followed by 10 turns through 0 rather than back through 180.
 */
class LowPassFilter(private val alpha: Float) {
    private var value: Float? = null

    fun filter(input: Float): Float {
        val last = value ?: return input.also { value = it }
        var delta = input - last
        if (delta > 180f) delta -= 360f
        if (delta < -180f) delta += 360f
        val next = (last + alpha * delta + 360f) % 360f
        value = next
        return next
    }
}
