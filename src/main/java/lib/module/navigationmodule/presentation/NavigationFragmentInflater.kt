package lib.module.navigationmodule.presentation

import android.view.LayoutInflater
import lib.module.navigationmodule.databinding.NavigationModuleNavigationFragmentBinding

/**
 * Stateless object usable wherever a LayoutInflater-to-binding factory function is expected.
 */
internal object NavigationFragmentInflater : (LayoutInflater) -> NavigationModuleNavigationFragmentBinding {
    override fun invoke(inflater: LayoutInflater): NavigationModuleNavigationFragmentBinding {
        return NavigationModuleNavigationFragmentBinding.inflate(inflater)
    }
}
