package app.ads

/** Any ad the ad layer holds: full-screen, banner, MREC or native. */
interface AdComponent
