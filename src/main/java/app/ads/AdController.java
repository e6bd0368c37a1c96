/*
 * Declares loading an ad for an activity with a nullable timeout and a Boolean result callback,
 * scheduling one by period, and showing a titled message.
 */
package app.ads;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface AdController extends AdComponent {

    void loadAd(Activity activity, LifecycleOwner request, Long timeOutDelay,
                boolean showAd, Function1<Boolean, Unit> apiClient);

    void scheduleAd(Activity activity, long period, String stringRef, Runnable onDismiss);

    void showMessage(Activity activity, String title, Runnable onDismiss);
}
