/*
 * Reads the two required navigation arguments, groupId and id, from a Bundle; groupId is checked
 * first, so a bundle lacking both reports groupId.
 */
package args

import android.os.Bundle
import androidx.navigation.NavArgs
import java.lang.IllegalArgumentException
import kotlin.Int
import kotlin.jvm.JvmStatic

public data class GuideDetailArgs(
  public val groupId: Int,
  public val id: Int
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GuideDetailArgs {
      // The class loader is set before any read so the bundle unparcels with this class's loader.
      bundle.setClassLoader(GuideDetailArgs::class.java.classLoader)
      val __groupId : Int
      if (bundle.containsKey("groupId")) {
        __groupId = bundle.getInt("groupId")
      } else {
        throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
      }
      val __id : Int
      // Without containsKey, getInt would return 0 for an absent id and build args that look
      // valid.
      if (bundle.containsKey("id")) {
        __id = bundle.getInt("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return GuideDetailArgs(__groupId, __id)
    }
  }
}
