/*
 * Adds no members of its own; it is only another name for BannerAdView.
 */
package app.ads;

public interface BannerAdViewHolder extends BannerAdView {
}
