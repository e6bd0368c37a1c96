package app.core

/** How often a test advertising id is renewed (see [AdConfig]). */
enum class RefreshStrategy {
    /** Kept in preferences across restarts. */
    NEVER,

    /** New in each process. */
    PER_SESSION,

    /** New on every request. */
    PER_OPERATION,
}
