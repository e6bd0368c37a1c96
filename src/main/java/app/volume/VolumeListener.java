/*
 * Callback that VolumeObserver invokes with a volume ratio.
 */
package app.volume;

public interface VolumeListener {
    void onVolumeChanged(float ratioVolume);
}
