package app.splash

import android.os.Bundle

/** What the rate flow ended with, as handed to the rate listener. */
object SplashRateState {

    /** [hasDialog]: the dialog was shown and left the app, so the host hears it once resumed. */
    sealed class Result(val hasDialog: Boolean) {
        /** An earlier low rating (1 to 3 stars) is stored. */
        data class Prompt(val count: Int) : Result(false)

        /** An earlier high rating (4 or 5 stars) is stored. */
        data class Count(val count: Int) : Result(false)

        /** The user rated in this dialog. */
        class Finished(hasDialog: Boolean) : Result(hasDialog)

        /** No rating: the dialog was skipped or closed. */
        object Unknown : Result(false)

        fun toBundle(): Bundle = Bundle().apply {
            putString(KEY_TYPE, this@Result.javaClass.simpleName)
            putBoolean(KEY_HAS_DIALOG, hasDialog)
            when (this@Result) {
                is Prompt -> putInt(KEY_COUNT, count)
                is Count -> putInt(KEY_COUNT, count)
                else -> Unit
            }
        }

        companion object {
            private const val KEY_TYPE = "rate_result_type"
            private const val KEY_COUNT = "rate_result_count"
            private const val KEY_HAS_DIALOG = "rate_result_has_dialog"

            fun fromBundle(bundle: Bundle): Result? = when (bundle.getString(KEY_TYPE)) {
                "Prompt" -> Prompt(bundle.getInt(KEY_COUNT))
                "Count" -> Count(bundle.getInt(KEY_COUNT))
                "Finished" -> Finished(bundle.getBoolean(KEY_HAS_DIALOG))
                "Unknown" -> Unknown
                else -> null
            }
        }
    }
}
