package com.norvedex.radar.trafficappfordriving.data

/**
 * One row of the quiz country list: a device-locale country with its flag, and the server's entry
 * for it when the quiz supports it (isAvailable, endPoint).
 */
data class UIQuizCountry(
    val id: Int,
    val code: String,
    val name: String?,
    val isAvailable: Boolean,
    val flagResId: Int,
    val endPoint: String? = null,
)
