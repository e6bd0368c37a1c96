/*
 * Reads the quiz container's one required int argument, index, from a navigation Bundle;
 * fromBundle is the only way to build an instance.
 */
package quiz;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.lang.IllegalArgumentException;
import java.lang.SuppressWarnings;
import java.util.HashMap;

public class QuizContainerFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private QuizContainerFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static QuizContainerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    QuizContainerFragmentArgs __result = new QuizContainerFragmentArgs();
    bundle.setClassLoader(QuizContainerFragmentArgs.class.getClassLoader());
    // A missing key throws instead of defaulting, so callers must always pass index.
    if (bundle.containsKey("index")) {
      int index;
      index = bundle.getInt("index");
      __result.arguments.put("index", index);
    } else {
      throw new IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getIndex() {
    // The cast unboxes a value that fromBundle always stored, so it cannot be null here.
    return (int) arguments.get("index");
  }
}
