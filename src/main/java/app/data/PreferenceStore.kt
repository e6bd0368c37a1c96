/*
 * Holds one SharedPreferences file opened on first init, with typed writes and an
 * initialize-then-run helper that both run on the IO dispatcher. Reading instance before init
 * throws, so callers should go through runWithPreferences.
 */
package app.data

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PreferenceStore {
  lateinit var instance: SharedPreferences

  fun init(context: Context) {
    // Later calls keep the file opened by the first context instead of reopening it.
    if (!this::instance.isInitialized) {
      instance = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE)
    }
  }

  suspend fun putValue(key: String, value: Any?) = withContext(Dispatchers.IO) {
    instance.edit {
      // Values of any other type, including null, match no branch and leave the key unchanged.
      when (value) {
        is Boolean -> putBoolean(key, value)
        is Float -> putFloat(key, value)
        is Int -> putInt(key, value)
        is String -> putString(key, value)
      }
    }
  }

  suspend fun <T> runWithPreferences(context: Context, block: suspend () -> T): T {
    return withContext(Dispatchers.IO) {
      init(context)
      block()
    }
  }
}
