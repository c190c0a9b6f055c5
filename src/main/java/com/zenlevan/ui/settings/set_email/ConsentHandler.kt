/*
 * Function object that forwards a consent choice to SetEmailViewModel.userConsent.
 */
package com.zenlevan.ui.settings.set_email

class ConsentHandler(private val viewModel: SetEmailViewModel) : (Boolean) -> Unit {
    override fun invoke(consent: Boolean) {
        viewModel.userConsent(consent)
    }
}
