package app.location3

/** The length and fuel units the radar settings store, by the text stored for each. */
enum class UnitSystem(val value: String) {
    KM("KM"),
    MILE("MILE"),
    LITER("LITER"),
    UK("UK"),
    USA("USA");

    /** The text stored in the settings for this unit. */
    fun key(): String = value
}
