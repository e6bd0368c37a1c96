/*
 * Builds a load-failure message from the type, network and code, appending a non-null message in
 * parentheses, and keeps the code readable.
 */
package ads.error

class AdLoadException(network: String, type: String, val code: Int, message: String?) : AdException (
    "Tried load $type ad from$network but could not" +
            " be done, was receipt {code: $code${message?.let {", message: ($message)"} ?: ""}} with error."
)
