package quiz.ui

/** Told which answer row was tapped. */
interface QuizItemListener {
    fun onItemClick(position: Int)
}
