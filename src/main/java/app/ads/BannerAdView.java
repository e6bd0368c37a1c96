package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import ads.NativeAdStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


public interface BannerAdView extends AdComponent {

    /**
     * postAction tells, when the ad has loaded, whether it may still be shown.
     */
    void attach(Activity activity, Function0<Boolean> postAction, LinearLayout adContainerView,
                Function1<NativeAdStyle.Builder, Unit> sApi);

    void setVisibility(int status);
}
