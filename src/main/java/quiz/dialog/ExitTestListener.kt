package quiz.dialog

/** Told whether the user chose to leave the running test. */
interface ExitTestListener {
    fun onExitTest(shouldExit: Boolean)
}
