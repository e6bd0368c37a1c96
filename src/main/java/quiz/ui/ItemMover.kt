package quiz.ui

/** Moves a list item from one position to another. */
interface ItemMover {
    fun moveItem(from: Int, to: Int)
}
