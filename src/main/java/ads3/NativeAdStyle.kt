/*
 * Gives AdFormat the layout, height and view ids for three native ad types. All three layouts
 * share the same ids for container, icon, headline, body, button and options. Only the large type
 * names a media view. The companion lambdas each build a style for one fixed type.
 */
package ads3

import ads.AdFormat
import ads.AdFormat.AdType
import app.rating.R

class NativeAdStyle(type: AdType) : AdFormat(type) {

    companion object {
        val nativeBannerFactory = { NativeAdStyle(AdType.NATIVE_BANNER) }
        val nativeBannerLargeFactory = { NativeAdStyle(AdType.NATIVE_BANNER_LARGE) }
        val nativeLargeFactory = { NativeAdStyle(AdType.NATIVE_LARGE) }
    }

    /**
     * The type is ignored, since every layout uses the same container id.
     */
    override fun getContainerId(type: AdType): Int = R.id.ad_container

    override fun getIconId(): Int = R.id.helper_ad_icon
    override fun getHeadlineId(): Int = R.id.txt_headline
    override fun getBodyTextId(): Int? = R.id.txt_body
    override fun getDownloadButtonId(): Int = R.id.btn_downlaod
    override fun getOptionsIconId(): Int? = R.id.ad_options

    /**
     * Neither banner type has a media view, so both return null.
     */
    override fun getMediaId(type: AdType): Int? = when (type) {
        AdType.NATIVE_BANNER, AdType.NATIVE_BANNER_LARGE -> null
        AdType.NATIVE_LARGE -> R.id.img_big
    }

    /**
     * The height is in dp and grows with the type, from 70 for a banner up to 200 for the large
     * ad.
     */
    override fun getHeightDp(type: AdType): Int = when (type) {
        AdType.NATIVE_BANNER -> 70
        AdType.NATIVE_BANNER_LARGE -> 110
        AdType.NATIVE_LARGE -> 200
    }

    override fun getLayoutId(type: AdType): Int = when (type) {
        AdType.NATIVE_BANNER -> R.layout.naz_native_banner
        AdType.NATIVE_BANNER_LARGE -> R.layout.naz_native_banner_large
        AdType.NATIVE_LARGE -> R.layout.naz_native_large
    }
}
