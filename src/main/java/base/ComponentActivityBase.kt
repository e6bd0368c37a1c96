package base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * An activity whose content is one view binding, made by [bindingInflater] in onCreate after
 * [applyTheme] has run.
 */
abstract class ComponentActivityBase<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater) -> VB,
) : AppCompatActivity() {

    lateinit var binding: VB
        private set

    /** Runs before the content is inflated; subclasses apply their theme overlays here. */
    open fun applyTheme() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyTheme()
        super.onCreate(savedInstanceState)
        binding = bindingInflater(layoutInflater)
        setContentView(binding.root)
    }
}
