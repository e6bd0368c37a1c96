/*
 * Kinds of ad unit, used in ad cache keys and log tags.
 */
package ads

enum class AdType { INTERSTITIAL, REWARDED, APP_OPEN, NATIVE, M_REC, BANNER }
