package app.core;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import callbacks.ActivityContext;

/**
 * Single abstract method, so implementations can be written as lambdas.
 */
public interface AdDisplayCallback {
    void show2(ComponentActivity activity, Bundle bundle, String str, ActivityContext context);
}
