package eightbitlab.com.blurview;

/** Stand-in for the BlurView library's blur algorithm type (nothing is blurred here). */
public interface BlurAlgorithm {
}
