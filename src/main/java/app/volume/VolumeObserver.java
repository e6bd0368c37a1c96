/*
 * Watches system settings for changes and converts the music stream's current and maximum volume
 * into a ratio through a VolumeRatioCalculator. startObserving reads and publishes the starting
 * ratio, then registers for change callbacks; onChange rereads the ratio and calls the
 * VolumeListener only when it differs from the stored currentVolume. stopObserving unregisters,
 * and it must be called to end the callbacks. The Handler given to the constructor goes to
 * ContentObserver, which uses it to deliver onChange.
 */
package app.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

public final class VolumeObserver extends ContentObserver {
    public final Context context;
    public final AudioManager audioManager;
    /**
     * Last ratio passed to the listener, and the baseline onChange compares against; it stays 0
     * until startObserving runs.
     */
    public float currentVolume;
    public final VolumeRatioCalculator ratioCalculator;
    public final VolumeListener listener;

    public VolumeObserver(Handler handler, Context context, VolumeRatioCalculator ratioCalculator, VolumeListener volumeListener) {
        super(handler);
        this.context = context;
        audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        this.ratioCalculator = ratioCalculator;
        this.listener = volumeListener;
    }

    public final float readVolumeRatio() {
        int currVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return ratioCalculator.computeRatio(currVolume, maxVolume);
    }

    /**
     * An exact float comparison is enough here, because the same two ints always pass through the
     * same computation and so produce the same float.
     */
    public final boolean isVolumeChanged(float newRatioVolume) {
        return newRatioVolume != this.currentVolume;
    }

    public final void notifyListener() {
        listener.onVolumeChanged(currentVolume);
    }

    /**
     * Reading and notifying before registering gives the listener a starting value even if no
     * setting ever changes.
     */
    public void startObserving() {
        currentVolume = readVolumeRatio();
        notifyListener();
        // Passing true for descendants makes any change under the system settings URI trigger
        // onChange, including changes that have nothing to do with volume, and the ratio check in
        // onChange filters those out.
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    public void stopObserving() {
        context.getContentResolver().unregisterContentObserver(this);
    }

    /**
     * Since onChange fires for every settings change, notifying only on a changed ratio keeps the
     * listener from getting repeated identical values.
     */
    @Override public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float newVolume = readVolumeRatio();
        if (isVolumeChanged(newVolume)) {
            currentVolume = newVolume;
            notifyListener();
        }
    }

}
