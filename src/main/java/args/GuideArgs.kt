/*
 * Turns the required groupId navigation argument in a Bundle into a typed value, failing when it
 * is absent.
 */
package args

import android.os.Bundle
import androidx.navigation.NavArgs
import java.lang.IllegalArgumentException
import kotlin.Int
import kotlin.jvm.JvmStatic

public data class GuideArgs(
  public val groupId: Int
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GuideArgs {
      bundle.setClassLoader(GuideArgs::class.java.classLoader)
      val __groupId : Int
      // containsKey is checked because getInt returns 0 for a missing key, which would otherwise
      // pass as a group id.
      if (bundle.containsKey("groupId")) {
        __groupId = bundle.getInt("groupId")
      } else {
        throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
      }
      return GuideArgs(__groupId)
    }
  }
}
