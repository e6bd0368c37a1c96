package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the BlurView library's view (the library is served only outside Maven Central).
 * It keeps what it is set up with and shows its content over a plain translucent veil instead
 * of a live blur of what lies behind it.
 */
public class BlurView extends FrameLayout implements BlurViewFacade {
    private ViewGroup rootView;
    private BlurAlgorithm algorithm;
    private Drawable frameClearDrawable;
    private float blurRadius;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0x99FFFFFF);
    }

    public BlurViewFacade setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
        this.rootView = rootView;
        this.algorithm = algorithm;
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
        this.frameClearDrawable = frameClearDrawable;
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        this.blurRadius = radius;
        return this;
    }
}
