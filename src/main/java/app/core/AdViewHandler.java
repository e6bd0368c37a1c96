/*
 * Contract for loading and showing content into a LinearLayout of an activity, where load, show
 * and loadIn report a Boolean outcome to a Kotlin callback. tryShow instead returns its outcome
 * directly and also takes a fallback Runnable.
 */
package app.core;

import ads.AdFormat;
import ads.AdManager;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface AdViewHandler {
    void load(Activity activity, LinearLayout linearLayout, String tag, Function1<Boolean, Unit> activityContext);

    void show(Activity activity, LinearLayout linearLayout, String tag, Function1<Boolean, Unit> activityContext);

    void loadIn(Activity activity, LinearLayout linearLayout, AdFormat.AdType adType, String tag, Function1<Boolean, Unit> activityContext);

    boolean tryShow(Activity activity, LifecycleOwner lifecycle, String adPosition, String tag, boolean useTestAd, Runnable fallbackCallback);

    /**
     * Implementations that don't override this return null, so callers must handle a missing
     * AdManager; getAdInfo has no default.
     */
    default AdManager getAdView() {
        return null;
    }

    AdManager getAdInfo();
}
