package ads

/** Timed events of a container ad: DISPLAY reloads the ad once its display time is over. */
enum class Event { DISPLAY }
