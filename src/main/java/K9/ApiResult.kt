package K9

/** The outcome of one server call: its data, an empty answer, or an error of some [ErrorType]. */
sealed class ApiResult<out T> {
    data class Success<T>(val data: T, val httpCode: Int) : ApiResult<T>()
    data class Empty(val httpCode: Int) : ApiResult<Nothing>()
    data class Error(val type: ErrorType, val message: String? = null) : ApiResult<Nothing>()
}

enum class ErrorType { HTTP, TIMEOUT, NETWORK, UNKNOWN }
