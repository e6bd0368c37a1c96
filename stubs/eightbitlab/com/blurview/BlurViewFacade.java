package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

/** Stand-in for the BlurView library's setup chain: only the members the app calls. */
public interface BlurViewFacade {
    BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable);

    BlurViewFacade setBlurRadius(float radius);
}
