// Stand-in for the Adapty SDK's callback and result types (see com.adapty.Adapty).
package com.adapty.utils

import com.adapty.errors.AdaptyError

sealed class AdaptyResult<out T> {
    class Success<T>(val value: T) : AdaptyResult<T>()
    class Error(val error: AdaptyError) : AdaptyResult<Nothing>()
}

fun interface ResultCallback<T> {
    fun onResult(result: AdaptyResult<T>)
}

fun interface ErrorCallback {
    fun onResult(error: AdaptyError?)
}

enum class AdaptyLogLevel { NONE, VERBOSE }

class TimeInterval(val seconds: Int)

val Int.seconds: TimeInterval get() = TimeInterval(this)
