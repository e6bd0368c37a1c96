package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;

import context.ActivityContext;

public interface BannerAdView extends AdComponent {

    /**
     * postAction is a raw Function0, so its return type is not checked here.
     */
    void attach(Activity activity, Function0 postAction, LinearLayout adContainerView,
                ActivityContext sApi);

    void setVisibility(int status);
}
