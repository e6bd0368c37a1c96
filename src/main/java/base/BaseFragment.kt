package base

import androidx.fragment.app.Fragment

/** The app's plain fragment base: screens that inflate and keep their own views. */
abstract class BaseFragment : Fragment()
