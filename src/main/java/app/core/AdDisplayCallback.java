/*
 * Single-method contract that receives an activity, a Bundle and a string, and reports a Boolean
 * outcome through a Kotlin function.
 */
package app.core;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface AdDisplayCallback {
    void show2(ComponentActivity activity, Bundle bundle, String str, Function1<Boolean, Unit> context);
}
