/*
 * Holds the remaining credit count as a serializable value that code shrinking keeps.
 */
package com.module.tirephoto.retrofit

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class CreditResponse(
    val remainingCredits: Int
) : Serializable
