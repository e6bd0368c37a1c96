package eightbitlab.com.blurview;

import android.content.Context;

/** Stand-in for the BlurView library's RenderScript blur: a named algorithm that blurs nothing. */
public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {
    }
}
