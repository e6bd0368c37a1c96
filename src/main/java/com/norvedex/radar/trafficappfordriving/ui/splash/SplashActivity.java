/*
 * Fills in the hooks of the shared splash base class for this app. Those hooks are the
 * progress-bar layout, the MainActivity and OnBoardingActivity targets, how progress is shown, and
 * which splash ad handler to use. One lazily inflated binding backs both the root view and the
 * progress updates. In onCreate, the helper setup, edge-to-edge mode, the subscription user info
 * and the ad loader all happen before super.onCreate. The splash-seen event is tracked after it.
 */
package com.norvedex.radar.trafficappfordriving.ui.splash;

import ads.AppOpenSplashActivityHandler;
import ads.InterstitialSplashActivityHandler;

import ads2.HexAdKey;

import app.ads.PendingCallback;
import app.core.AnalyticsEvents;
import app.subscribe.SubscribeManager;
import guide.GuideHelper;
import app.ui.binding2.ProgressBarBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.os.Bundle;
import android.view.View;

import com.helper.ads.library.core.utils.AdLoader;
import com.helper.ads.library.core.utils.CoreSharedPreferences;
import com.norvedex.radar.trafficappfordriving.ui.main.MainActivity;
import com.norvedex.radar.trafficappfordriving.ui.onboarding.OnBoardingActivity;

import androidx.activity.EdgeToEdge;

import base.BaseSplashActivity;

public final class SplashActivity extends BaseSplashActivity {


    /**
     * The binding is inflated on first access and then reused, so getRootView and updateProgress
     * work on the same views.
     */
    public final Lazy<ProgressBarBinding> bindingLazy = LazyKt.lazy(() -> ProgressBarBinding.inflate(getLayoutInflater()));

    public final ProgressBarBinding getBinding() {
        return bindingLazy.getValue();
    }

    public AdLoader adLoader;

    @Override
    public int getLayoutResId() {
        return 2131558430;
    }

    @Override
    public View getRootView() {
        return getBinding().getRoot();
    }

    @Override
    public Class<?> getNextActivity() {
        return MainActivity.class;
    }

    @Override
    public Class<?> getOnboardingActivity() {
        return OnBoardingActivity.class;
    }

    @Override
    public void updateProgress(int percentage) {
        // The percent sign goes before the number, so a percentage of 40 shows "%40", and the bar
        // is set to the same value.
        getBinding().subtitleText.setText("%" + percentage);
        getBinding().progressBar.setProgress(percentage);
    }

    @Override
    public PendingCallback createAdConfig() {
        boolean isFirstSession = CoreSharedPreferences.INSTANCE.getIsFirstSession();

        // A first session gets the interstitial handler, and any later session gets the app-open
        // handler. Each handler is built from its own ad-key name and timeout key.
        return isFirstSession
                ?new InterstitialSplashActivityHandler(
                new HexAdKey("app_lovin_interstitial_id"),
                "splash_interstitial_timeout"
            )
            : new AppOpenSplashActivityHandler(
                new HexAdKey("app_lovin_app_open_id"),
                "splash_app_open_timeout"
        );
    }

    @Override
    public Integer[] getPreloadIds() {
        // An empty array asks the base class to preload nothing.
        return new Integer[]{};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        GuideHelper.setup(this);
        EdgeToEdge.enable(this);
        // The subscription service's access level is stored before any ad is set up.
        SubscribeManager.Companion.getInstance().initUserInfo(this, null);
        // The loader is assigned before super.onCreate, so the field is already set while the base
        // class is being created.
        adLoader = AdLoader.Placement.SPLASH.createLoader(this);
        super.onCreate(savedInstanceState);
        AnalyticsEvents.SplashPageTracker.INSTANCE.trackSplashPageSeen();
    }
}
