package app.ads

/** A medium-rectangle ad shown in a container. */
interface MRecAdViewHolder : BannerAdView
