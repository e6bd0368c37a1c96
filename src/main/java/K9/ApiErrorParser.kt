package K9

import okhttp3.ResponseBody

/** Reads the message out of a server's error body. */
object ApiErrorParser {
    fun parseErrorMessage(errorBody: ResponseBody?): String = app.core.parseErrorMessage(errorBody)
}
