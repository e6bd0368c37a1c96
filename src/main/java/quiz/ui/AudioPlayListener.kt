package quiz.ui

import android.widget.CompoundButton

/** Told when a play button is toggled: the audio to play, and whether it should stop. */
interface AudioPlayListener {
    fun onAudioToggled(button: CompoundButton, audioUrl: String?, stop: Boolean)
}
