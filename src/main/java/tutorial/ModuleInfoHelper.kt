package tutorial

import android.app.Activity

/** Shows which module the tutorial is about: the module's name becomes the screen's title. */
object ModuleInfoHelper {

    fun bind(moduleInfo: ModuleInfo, activity: Activity) {
        activity.title = activity.getString(moduleInfo.title)
    }
}
