/*
 * Function object passing typed email text to SetEmailViewModel.onEmailChange.
 */
package com.zenlevan.ui.settings.set_email

class EmailChangeHandler(private val viewModel: SetEmailViewModel) : (String) -> Unit {
    override fun invoke(email: String) {
        viewModel.onEmailChange(email)
    }
}
