package app.model

/** The answer of a subscription request: the value, or the error's message, code and cause. */
sealed class Outcome {
    class Success(val value: Any?) : Outcome()

    class Error(val message: String?, val code: String?, val cause: Throwable?) : Outcome()
}
