/*
 * Returns volume divided by maximum, capped at 1: 5 and 10 give 0.5, and a zero or negative input
 * gives 0.
 */
package app.volume;

public class VolumeRatioCalculator {

    public float computeRatio(int currentVolume, int maxValue){ return currentVolume > 0 && maxValue > 0 ? Math.min((float)currentVolume/ (float) maxValue, 1) : 0f; }

}
