/*
 * Passes whether the user clicked the Intercom chat card to the repository, unchanged, as
 * isCardClicked.
 */
package com.zenlevan.user.interactors.intercom

import com.zenlevan.user.repository.IntercomRepository
import javax.inject.Inject

class SetUserClickedIntercomChatInteractor @Inject constructor(
    private val repository: IntercomRepository
) {
    operator suspend fun invoke(isClicked: Boolean) {
        repository.setIntercomCardClicked(isCardClicked = isClicked)
    }
}
