package app.core;

import ads.AdFormat;
import ads.AdManager;

import android.app.Activity;
import android.widget.LinearLayout;

import callbacks.ActivityContext;

public interface AdViewHandler {
    void load(Activity activity, LinearLayout linearLayout, String tag, ActivityContext activityContext);

    void show(Activity activity, LinearLayout linearLayout, String tag, ActivityContext activityContext);

    void loadIn(Activity activity, LinearLayout linearLayout, AdFormat.AdType adType, String tag, ActivityContext activityContext);

    boolean tryShow(Activity activity, androidx.lifecycle.C_2 lifecycle, String adPosition, String tag, boolean useTestAd, Runnable fallbackCallback);

    /**
     * Returns null unless an implementation overrides it, so callers must handle null.
     */
    default AdManager getAdView() {
        return null;
    }

    AdManager getAdInfo();
}
