package adprovider

/** The interstitial ad-unit key the main screen uses: a hex-checked [ads.AdManager]. */
typealias InterstitialAdManager = ads2.HexAdKey
