/*
 * Builds a VolumeObserver from its four collaborators; nothing is reported until startObserving is
 * called on the result.
 */
package app.volume;

import android.content.Context;
import android.os.Handler;

public class VolumeObserverFactory {

    public VolumeObserver createObserver(Handler handler, Context context, VolumeRatioCalculator calculator, VolumeListener listener) {
        return new VolumeObserver(handler, context, calculator, listener);
    }

}
