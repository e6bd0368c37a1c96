/*
 * Mutable trip statistics. reset() puts every field back to its constructor default, so one
 * instance can be reused for a new trip.
 */
package app.map

import java.util.Date

data class TripHistory(
    var totalDistance: Float = 0f,
    var speedSum: Float = 0f,
    var maxSpeed: Float = 0f,
    var startDate: Date? = null,
    var locationChangeCount: Int = 0
) {
    fun reset() {
        this.totalDistance = 0f
        this.maxSpeed = 0f
        this.speedSum = 0f
        this.locationChangeCount = 0
        this.startDate = null
    }
}
