package com.ixdalio.rx.base

import androidx.fragment.app.Fragment

/**
 * The Kotlin twin of BaseFragment's lazy-visibility callback: onFragmentVisibleChange reports a
 * change of the user-visible hint once the view exists.
 */
abstract class KBaseFragment : Fragment() {

    private var isFragmentVisible = false

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (view != null && isVisibleToUser != isFragmentVisible) {
            isFragmentVisible = isVisibleToUser
            onFragmentVisibleChange(isVisibleToUser)
        }
    }

    /** Called when the fragment turns visible (true) or hidden (false) to the user. */
    open fun onFragmentVisibleChange(isVisible: Boolean) {
    }
}
