package com.zenlevan.ui.onboarding.base.container

private class SignUpAction(private val activity: OnBoardingActivity) : () -> Unit {
    override fun invoke() {
        // Serves as the retry of the sign-up no-internet dialog.
        activity.userDataViewModel.signUp()
    }
}
