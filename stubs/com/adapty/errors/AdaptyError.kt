// Stand-in for the Adapty SDK's error types (see com.adapty.Adapty).
package com.adapty.errors

class AdaptyError(
    val adaptyErrorCode: AdaptyErrorCode,
    override val message: String,
    override val cause: Throwable?,
) : Exception(message, cause)

enum class AdaptyErrorCode { NOT_ACTIVATED, USER_CANCELED, UNKNOWN }
