/*
 * Wraps an Int as an input kind: touch is 1, keyboard is 2, and any other value prints as Error.
 */
package input

@JvmInline
value class InputSource(val value: Int) {
    override fun toString(): String {
        return if (this == touch) "Touch"
        else if (this == keyboard) "Keyboard" else "Error"
    }

    companion object {
        val touch = InputSource(1)
        val keyboard = InputSource(2)
    }
}
