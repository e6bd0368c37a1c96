package app.core

/** How often a test advertising id is renewed: never, once per process, or on every read. */
enum class IdRefreshStrategy { NEVER, PER_SESSION, PER_OPERATION }
