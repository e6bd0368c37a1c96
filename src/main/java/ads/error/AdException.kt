/*
 * Abstract base type for the ad error classes below, carrying only a message.
 */
package ads.error

abstract class AdException(message: String) : Throwable(message)
