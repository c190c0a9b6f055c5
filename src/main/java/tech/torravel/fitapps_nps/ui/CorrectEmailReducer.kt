/*
 * Writes the supplied email into state as given; sendFeedbackBlock passes only emails that pass
 * isValidEmail.
 */
package tech.torravel.fitapps_nps.ui

internal class CorrectEmailReducer(
    private val correctEmail: String,
) : (NpsState) -> NpsState {

    override fun invoke(changeState: NpsState): NpsState = changeState.copy(
        email = correctEmail,
    )
}
