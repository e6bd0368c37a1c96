/*
 * Factory returning a new VolumeRatioCalculator on every call.
 */
package app.volume;

public class RatioCalculatorFactory {

    public VolumeRatioCalculator createRatioCalculator() { return new VolumeRatioCalculator(); }

}
