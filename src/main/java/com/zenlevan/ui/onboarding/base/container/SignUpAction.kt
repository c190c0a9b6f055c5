/*
 * Callable that triggers sign-up on the activity's userDataViewModel.
 */
package com.zenlevan.ui.onboarding.base.container

internal class SignUpAction(private val activity: OnBoardingActivity) : () -> Unit {
    override fun invoke() {
        activity.userDataViewModel.signUp()
    }
}
