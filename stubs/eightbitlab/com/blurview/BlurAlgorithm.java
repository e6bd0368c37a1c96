// Stand-in for BlurView's BlurAlgorithm (the library is not served by Maven Central here).
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
