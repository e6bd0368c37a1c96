package app.model

/** The subscription state of the user: premium access and the store's customer id. */
data class UserInfo(val isPremium: Boolean, val id: String?)
