/*
 * Holds one streamed message with its thread id and timestamp, each of which may be null.
 */
package com.module.tirephoto.retrofit

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class StreamResponse(
    val threadId: String?,
    val timestamp: String?,
    val message: String?
) : Serializable
