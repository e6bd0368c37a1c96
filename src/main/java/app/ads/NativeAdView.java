/*
 * Extends BannerAdView with one boolean-returning bind step that takes a Dimensions value.
 */
package app.ads;

public interface NativeAdView extends BannerAdView {

    boolean bindNativeAd(Dimensions dimen);
}
