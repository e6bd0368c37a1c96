package quiz

/**
 * A country the quiz server supports (GET v1/new_quiz_supported): its code, name and the end
 * point its questions come from.
 */
data class CountryInfo(
    val code: String,
    val name: String?,
    val endPoint: String?,
)
