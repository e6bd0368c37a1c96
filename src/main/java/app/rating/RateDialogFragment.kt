/*
 * Drives a rating dialog by rendering State values into RateDialogBinding views and sending
 * Actions through the base class's dispatch. Rating-bar changes render Stars, which stores the
 * rating and turns the button into an OK that submits it. Prompt's button dispatches Rate with the
 * last stored rating, and Thanks hides the button and makes the dialog non-cancelable.
 */
package app.rating

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import app.core.RateDialogController
import app.splash.BaseRateDialogFragment
import app.ui.binding.RateDialogBinding

class RateDialogFragment : BaseRateDialogFragment() {
    private lateinit var binding: RateDialogBinding

    private var handled: Boolean = false
    private var selectedRating: Int = 0
    override fun isHandled(): Boolean = handled

    override val stateFlow: RateFlows.StateFlow = RateFlows.StateFlow(1L)

    override fun getInitialState(): RateFlows.InitialState = RateFlows.InitialState

    override fun isDismissible(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RateDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Clears the dialog window's default background so that only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.button.setOnClickListener { onDismissClicked(it) }

        // Fires for programmatic changes as well as user changes, because fromUser is not checked
        // downstream.
        binding.ratingBar.setOnRatingBarChangeListener { ratingBar: RatingBar, rating: Float, fromUser: Boolean ->
            onRatingChanged(bar = ratingBar, rating = rating, fromUser = fromUser)
        }
    }

    private fun onDismissClicked(it: View) {
        dispatch(Action.Dismiss)
    }

    private fun onRatingChanged(bar: RatingBar, rating: Float, fromUser: Boolean) {
        // toInt truncates, so 3.5 stars renders Stars(3).
        render(State.Stars(rating.toInt()))
    }

    private fun ignoreClick(it: View) {

    }

    /**
     * selectedRating stays 0 until a Stars state has been rendered.
     */
    private fun onRateClicked(it: View) {
        dispatch(Action.Rate(rating = selectedRating))
    }

    /**
     * The cast holds because this handler is attached only in the Stars branch, which passes that
     * same state.
     */
    private fun onOkClicked(state: State, it: View) {
        val currentState = state as State.Stars
        submitRating(currentState.rating)
    }

    override fun render(state: State) {
        // Only the Thanks state blocks back-press and outside-touch dismissal; every other state
        // re-enables it.
        setCancelable(state !is State.Thanks)
        when (state) {
            is State.Thanks -> {
                binding.topImage.setImageResource(R.drawable.naz_img_enjoy_top_ic)
                // Detaching the listener stops further rating changes from rendering Stars over
                // this state.
                binding.ratingBar.onRatingBarChangeListener = null
                binding.title.visibility = View.INVISIBLE
                binding.text.visibility = View.GONE
                binding.thanksText.visibility = View.VISIBLE
                binding.thanksText.setText("")
                // The button gets a no-op listener before it is hidden, which drops the earlier OK
                // or Rate handler.
                binding.button.setOnClickListener { ignoreClick(it) }
                binding.button.visibility = View.GONE
            }

            is State.Prompt -> {
                binding.topImage.setImageResource(R.drawable.naz_img_rate_top_2)
                binding.ratingBar.onRatingBarChangeListener = null
                binding.title.visibility = View.INVISIBLE
                binding.text.visibility = View.GONE
                binding.thanksText.visibility = View.VISIBLE
                binding.thanksText.setText(R.string.renridor_str_thanks_rate)
                binding.button.setOnClickListener { onRateClicked(it) }
            }
            is State.Stars -> {
                // Stored so that a later Prompt render's Rate action carries this value.
                selectedRating = state.rating
                with(binding.button) {
                    setBackgroundResource(R.drawable.naz_btn_bg_ok)
                    setText(R.string.renridor_ok)
                    setTextColor(Color.WHITE)
                    setOnClickListener { onOkClicked(state, it) }
                }
            }
            is State.Hidden -> {}
        }
    }

    /**
     * Acts as the controller for this dialog, and createDialog supplies a fresh fragment on each
     * call.
     */
    companion object : RateDialogController() {
        override fun createDialog(): RateDialogFragment = RateDialogFragment()
    }
}
