package app.ads;

import android.app.Activity;

import androidx.lifecycle.LifecycleCoroutineScope;

import context.ActivityContext;

public interface AdController extends AdComponent {

    void loadAd(Activity activity, LifecycleCoroutineScope request, Long timeOutDelay,
                boolean showAd, ActivityContext apiClient);

    /**
     * timeOutDelay in loadAd is a boxed Long and can be null. period here is a primitive and
     * cannot be null.
     */
    void scheduleAd(Activity activity, long period, String stringRef, Runnable onDismiss);

    void showMessage(Activity activity, String title, Runnable onDismiss);
}
