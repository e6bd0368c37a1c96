package navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The second tutorial page's argument: the mood position, sent under the "mood" key by
 * TutorialFragmentDirections.
 */
data class TutorialSecondFragmentArgs(
  val moodIndex: Int,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("mood", this.moodIndex)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TutorialSecondFragmentArgs {
      bundle.setClassLoader(TutorialSecondFragmentArgs::class.java.classLoader)
      if (!bundle.containsKey("mood")) {
        throw IllegalArgumentException("Required argument \"mood\" is missing and does not have an android:defaultValue")
      }
      return TutorialSecondFragmentArgs(bundle.getInt("mood"))
    }
  }
}
