package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import fragments.BindingFragment

/**
 * A binding fragment with a view model; [setupObservers] runs once the view is created.
 */
abstract class BaseFragment<VB : ViewBinding>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB,
) : BindingFragment<VB>(bindingInflater) {

    abstract val viewModel: ViewModel

    abstract fun setupObservers()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }

    /** Back presses go to [callback] while this fragment's view exists. */
    fun addCallback(callback: OnBackPressedCallback) {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }
}
