package app.ads.base

/** The network's test unit id for each real one, used in debuggable builds. */
abstract class TestIdProvider {
    abstract fun getInterstitialTestId(realAdUnitId: String): String
    abstract fun getRewardedTestIt(realAdUnitId: String): String
    abstract fun getNativeTestId(realAdUnitId: String): String
    abstract fun getAppOpenTestId(realAdUnitId: String): String
    abstract fun getBannerTestId(realAdUnitId: String): String
    abstract fun getMRecTestId(realAdUnitId: String): String
}
