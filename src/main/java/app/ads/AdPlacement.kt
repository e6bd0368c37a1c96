package app.ads

/** An ad placement named by its ad-unit key: a hex-checked [ads.AdManager]. */
typealias AdPlacement = ads2.HexAdKey
