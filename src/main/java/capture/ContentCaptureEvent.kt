/*
 * Pairs an event id, timestamp and EventType with an optional StructureCompat snapshot.
 */
package capture

import structure.StructureCompat

data class ContentCaptureEvent(
    val id: Int,
    val timestamp: Long,
    val type: EventType,
    val structureCompat: StructureCompat?,
)
