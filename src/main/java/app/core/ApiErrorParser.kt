/*
 * Turns an error response body into a readable message, using a fixed fallback text whenever
 * reading or parsing fails.
 */
package app.core

import com.google.gson.Gson
import okhttp3.ResponseBody
import org.json.JSONObject

private val gson = Gson()

fun parseErrorMessage(errorBody: ResponseBody?): String {
    return try {
        // A null body makes !! throw, and the catch turns that into the fallback.
        val errorString = errorBody!!.string()
        val jsonObject = JSONObject(errorString)
        // When both keys exist, "message" wins over "error".
        when {
            jsonObject.has("message") -> jsonObject.getString("message")
            jsonObject.has("error") -> jsonObject.getString("error")
            else -> "Something wrong"
        }
    } catch (e: Exception) {
        "Something wrong"
    }
}
