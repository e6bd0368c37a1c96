package ads

import app.ads.Dimensions

/**
 * A native ad layout of one size: its layout, height (dp) and the ids of its views, read as the
 * Dimensions a native ad binds (primarySize layout, row title, depth body, column icon, radius
 * options, flags call-to-action, span container, optionalTag media).
 */
abstract class AdFormat(val type: AdType) : Dimensions {
    enum class AdType { NATIVE_BANNER, NATIVE_BANNER_LARGE, NATIVE_LARGE }

    abstract fun getContainerId(type: AdType): Int
    abstract fun getIconId(): Int
    abstract fun getHeadlineId(): Int
    abstract fun getBodyTextId(): Int?
    abstract fun getDownloadButtonId(): Int
    abstract fun getOptionsIconId(): Int?
    abstract fun getMediaId(type: AdType): Int?
    abstract fun getHeightDp(type: AdType): Int
    abstract fun getLayoutId(type: AdType): Int

    override val height: Int get() = getHeightDp(type)
    override val primarySize: Int get() = getLayoutId(type)
    override val width: Int? get() = null
    override val row: Int get() = getHeadlineId()
    override val depth: Int? get() = getBodyTextId()
    override val column: Int get() = getIconId()
    override val radius: Int? get() = getOptionsIconId()
    override val span: Int get() = getContainerId(type)
    override val flags: Int get() = getDownloadButtonId()
    override val optionalTag: Int? get() = getMediaId(type)

    override fun compareTo(other: Dimensions?): Int = if (other == null) 1 else compareSizes(other)
}
