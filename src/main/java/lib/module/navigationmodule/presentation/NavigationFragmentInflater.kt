/*
 * Exposes the fragment's view-binding inflation as a plain function object, for use wherever a
 * (LayoutInflater) -> binding is expected.
 */
package lib.module.navigationmodule.presentation

import android.view.LayoutInflater
import app.databinding2.NavigationFragmentBinding as NavigationModuleNavigationFragmentBinding

internal object NavigationFragmentInflater : (LayoutInflater) -> NavigationModuleNavigationFragmentBinding {
    override fun invoke(inflater: LayoutInflater): NavigationModuleNavigationFragmentBinding {
        return NavigationModuleNavigationFragmentBinding.inflate(inflater)
    }
}
