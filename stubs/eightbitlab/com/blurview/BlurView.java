// Stand-in for BlurView's BlurView: a plain FrameLayout that shows its children over a
// translucent grey wash instead of a blurred copy of what lies behind it.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BlurViewFacade setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
        setBackgroundColor(Color.argb(160, 128, 128, 128));
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        return this;
    }
}
