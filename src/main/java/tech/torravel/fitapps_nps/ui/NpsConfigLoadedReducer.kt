/*
 * Copies appName and userEmail from the loaded NpsConfig into state; sendFeedbackBlock later hands
 * that userEmail to getEmailInteractor.
 */
package tech.torravel.fitapps_nps.ui

import tech.torravel.fitapps_nps.domain.model.NpsConfig

internal class NpsConfigLoadedReducer(
    private val npsConfig: NpsConfig,
) : (NpsState) -> NpsState {

    override fun invoke(changeState: NpsState): NpsState = changeState.copy(
        appName = npsConfig.appName,
        userEmail = npsConfig.userEmail,
    )
}
