/*
 * Builds an init-failure message from the network, the code, and the cause's message, or the cause
 * itself when it has no message.
 */
package ads.error

class AdInitException(network: String, code: Int, cause: Exception?) : AdException(
    "Tried init $network but could not" +
           " be done, was receipt {code: $code${cause?.let {", cause: ${it.message ?: it}"} ?: ""}} with error."
)
