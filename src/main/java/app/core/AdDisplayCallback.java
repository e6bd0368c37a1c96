package app.core;

import android.os.Bundle;

import ui.Activity2;
import callbacks.ActivityContext;

/**
 * Single abstract method, so implementations can be written as lambdas.
 */
public interface AdDisplayCallback {
    void show2(Activity2 activity, Bundle bundle, String str, ActivityContext context);
}
