package slider

/** One page of a [Slider]: how its binding moves while the page slides. */
class Pager private constructor(val onSliding: ((Any, Float) -> Unit)?) {

    class Builder {
        private var sliding: ((Any, Float) -> Unit)? = null

        /** [block] runs on the page's binding with its position (-1 … 1) on every scroll step. */
        @Suppress("UNCHECKED_CAST")
        fun <B> onSliding(block: B.(Float) -> Unit) {
            sliding = { binding, position -> (binding as B).block(position) }
        }

        fun build(): Pager = Pager(sliding)
    }
}
