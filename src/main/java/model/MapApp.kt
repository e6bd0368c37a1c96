package model

/** A map app offered in the list: its icon, its name and its store package. */
data class MapApp(
    val drawable: Int,
    val name: String,
    val pkg: String,
)
