/*
 * Opens auth screens by taking a new fragment from the factory and replacing the container's
 * content in one transaction, optionally animated and added to the back stack. Back handling pops
 * only while more than one entry is stacked.
 */
package tech.torravel.fitapps_loginflow.ui

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import tech.torravel.fitapps_loginflow.R
import tech.torravel.fitapps_loginflow.ui.fragments.BaseAuthFragment

class Navigator(
    @IdRes private val fragmentContainerId: Int,
    private val fragmentManager: FragmentManager,
    private val authFragmentFactory: AuthFragmentFactory
) {

    fun navigate(
        toScreen: Screen,
        args: Bundle? = null,
        withBackStack: Boolean = true,
        withAnim: Boolean = true
    ) {
        val fragment: BaseAuthFragment<*> = when (toScreen) {
            Screen.LOGIN -> authFragmentFactory.createLoginFragment()
            Screen.RESET_PASSWORD -> authFragmentFactory.createResetPasswordFragment()
            Screen.CHECK_EMAIL -> authFragmentFactory.createCheckEmailFragment()
        }

        fragment.arguments = args

        fragmentManager
            .beginTransaction()
            .apply {
                // The order is enter, exit, pop-enter, pop-exit, so going back reverses the
                // slide-up.
                if (withAnim) setCustomAnimations(
                    R.anim.slide_in_up,
                    android.R.anim.fade_out,
                    android.R.anim.fade_in,
                    R.anim.slide_out_down
                )
            }
            .replace(
                fragmentContainerId,
                fragment
            )
            .apply {
                if (withBackStack) addToBackStack(fragment.tag)
            }
            .commitAllowingStateLoss()
    }

    fun handleBackPress(): Boolean {
        // Example: login is shown without a back-stack entry, then reset password adds one, giving
        // a count of 1, so false is returned and the caller handles the press.
        return if (fragmentManager.backStackEntryCount > 1) {
            fragmentManager.popBackStack()
            true
        } else {
            false
        }
    }

    enum class Screen { LOGIN, RESET_PASSWORD, CHECK_EMAIL }
}
