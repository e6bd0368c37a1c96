package app.location

/** When a location screen falls back to the one-shot IP location. */
enum class PermissionTiming {
    /** At once, before the permission is answered. */
    PRE_PERMISSION,

    /** Only after the permission is denied. */
    POST_PERMISSION,

    /** Never. */
    NONE,
}
