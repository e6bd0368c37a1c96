package app.map

/**
 * What a location picked on the navigation screen is for.
 */
enum class NavigatorMode {
    NORMAL,
    EXTERNAL,
    MY_PLACES,
    ADD_MORE,
    HOME,
    SEARCH
}
