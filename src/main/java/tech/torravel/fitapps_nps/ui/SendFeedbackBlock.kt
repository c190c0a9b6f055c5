/*
 * Sends feedback from the current state: it settles the email, corrects or clears it in state,
 * enqueues the mapped feedback, then posts FeedbackSent.
 */
package tech.torravel.fitapps_nps.ui

import tech.torravel.fitapps_arch.mvi.MviViewModel
import tech.torravel.fitapps_core.extention.isValidEmail

internal suspend fun NpsMviViewModel.sendFeedbackBlock(
    scope: MviViewModel<NpsState, NpsEvent, NpsEffect>.StateTransactionScope,
) {
    // An entered email is saved and used; otherwise a stored one is fetched if consent was given
    val currentEmail = scope.uiState.email
    val email = if (currentEmail != null) {
        saveEmailInteractor(currentEmail)
        currentEmail
    } else {
        if (scope.uiState.consentReceived)
            getEmailInteractor(scope.uiState.userEmail)
        else null
    }

    val stateEmail = scope.uiState.email
    // Writes the email only if it differs from state and is valid, e.g. no state email, consent
    // given and a valid stored email fetched.
    if (email != stateEmail && email != null && email.isValidEmail()) {
        scope.changeState(
            CorrectEmailReducer(
                correctEmail = email,
            ),
        )
    } else if (stateEmail != null && !stateEmail.isValidEmail()) {
        // An entered email failing isValidEmail is set to null before the feedback is mapped and
        // enqueued.
        scope.changeState(
            ClearEmailReducer,
        )
    }

    enqueueSendFeedbackWorkerInteractor.invoke(
        scope.uiState.mapToMutableFeedback(),
    )

    scope.postUiEffect(
        NpsEffect.FeedbackSent,
    )
}
