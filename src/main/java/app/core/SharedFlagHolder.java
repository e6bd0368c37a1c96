/*
 * Holds one process-wide MutableLiveData Boolean that starts at false; getFlag returns that same
 * instance, so every observer and writer shares it.
 */
package app.core;

import androidx.lifecycle.MutableLiveData;

public final class SharedFlagHolder {

    public static final SharedFlagHolder INSTANCE = new SharedFlagHolder();
    public static final MutableLiveData<Boolean> flag = new MutableLiveData<>(Boolean.FALSE);

    public final MutableLiveData<Boolean> getFlag() {
        return flag;
    }
}
