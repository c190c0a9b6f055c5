/*
 * Callable object that forwards each invocation to the activity's doOnBackPressed.
 */
package com.zenlevan.ui.onboarding.base.container

private class DoOnBackPressedAction(private val activity: OnBoardingActivity) : () -> Unit {
    override fun invoke() {
        activity.doOnBackPressed()
    }

}
