package com.zenlevan.ui.plan.day_plan.items.coaching

import com.zenlevan.domain.interactors.intercom.GetIntercomChatStatusInteractor
import com.zenlevan.domain.interactors.intercom.OpenIntercomFromPlanCardInteractor
import com.zenlevan.domain.intercom.IntercomManager
import com.zenlevan.ui.plan.model.IntercomChatStatus
import com.zenlevan.user.interactors.GetUserFlowInteractor
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_arch.BaseViewModel

/**
 * Personal coach card on today's plan: whether the coaching chat is offered and whether the card
 * marks it as new, and opening the chat.
 */
class CoachingCardViewModel @Inject constructor(
    getUserFlowInteractor: GetUserFlowInteractor,
    getIntercomChatStatusInteractor: GetIntercomChatStatusInteractor,
    private val openIntercomInteractor: OpenIntercomFromPlanCardInteractor,
    private val intercom: IntercomManager,
) : BaseViewModel() {

    /**
     * Re-read on every user change. The card is marked while the chat was never opened from it or
     * while conversations are unread.
     */
    val chatStatus: StateFlow<IntercomChatStatus> = getIntercomChatStatusInteractor()
        .combine(getUserFlowInteractor()) { status, _ ->
            status.copy(showNotification = status.showNotification || intercom.getUnreadConversations() > 0)
        }
        .stateIn(scope, SharingStarted.Eagerly, IntercomChatStatus())

    fun openChat() {
        runCoroutine {
            openIntercomInteractor()
        }
    }
}
