package callback

/** A result callback of an ad request: true when the ad was handled. */
typealias ActivityContext = (Boolean) -> Unit
