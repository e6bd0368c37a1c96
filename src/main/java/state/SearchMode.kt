package state

/**
 * Why the search screen was opened.
 */
enum class SearchMode {
    NORMAL,
    EXTERNAL,
    ADD_MORE
}
