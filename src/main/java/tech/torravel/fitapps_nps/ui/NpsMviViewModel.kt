/*
 * Turns NPS dialog events into state changes: each plain event goes to its reducer through
 * changeState, while OnInit and OnSendFeedbackClicked run coroutines. Values from the interactors'
 * flows come back as events, so every state change passes through the same handler. Factory is the
 * only way to build the view model, since the constructor is private, and it supplies the initial
 * state from the arguments in the SavedStateHandle.
 */
package tech.torravel.fitapps_nps.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import tech.torravel.fitapps_arch.mvi.MviViewModel
import tech.torravel.fitapps_nps.domain.interactor.EnqueueSendFeedbackWorkerInteractor
import tech.torravel.fitapps_nps.domain.interactor.GetCurrentActiveDayFlowInteractor
import tech.torravel.fitapps_nps.domain.interactor.GetEmailInteractor
import tech.torravel.fitapps_nps.domain.interactor.GetPeriodInteractor
import tech.torravel.fitapps_nps.domain.interactor.NeedToSkipEmailFlowInteractor
import tech.torravel.fitapps_nps.domain.interactor.SaveEmailInteractor
import tech.torravel.fitapps_nps.domain.model.NpsConfig

/**
 * MVI version of [NpsViewModel]. The initial state comes from the "period", "type" and "rating"
 * saved-state arguments; OnInit loads the config and starts collecting the active day, the period
 * and the skip-email flag, and OnSendFeedbackClicked enqueues the feedback and posts FeedbackSent.
 */
class NpsMviViewModel private constructor(
    private val getCurrentActiveDayFlowInteractor: GetCurrentActiveDayFlowInteractor,
    private val getPeriodInteractor: GetPeriodInteractor,
    internal val enqueueSendFeedbackWorkerInteractor: EnqueueSendFeedbackWorkerInteractor,
    private val needToSkipEmailFlowInteractor: NeedToSkipEmailFlowInteractor,
    internal val getEmailInteractor: GetEmailInteractor,
    internal val saveEmailInteractor: SaveEmailInteractor,
    private val npsConfigProvider: suspend () -> NpsConfig,
    initialState: NpsState,
) : MviViewModel<NpsState, NpsEvent, NpsEffect>(initialState) {

    /**
     * Sent once when the view model is created, so a view model kept across a configuration change
     * does not load the config or start the flows again.
     */
    init {
        handleEvent(NpsEvent.OnInit)
    }

    /**
     * Binding event to a local val lets the is branches smart-cast it to their event subclasses.
     */
    override fun ModificationScope.handleEvent() {
        when (val event = event) {
            NpsEvent.OnInit -> runCoroutine {
                // The config is loaded and reduced first because the skip-email interactor takes
                // the config's email and skip flag as input.
                val config = npsConfigProvider()
                changeState(NpsConfigLoadedReducer(config))
                needToSkipEmailFlowInteractor(config.userEmail, config.needToSkipInputtingEmail)
                    .collectAsEvent(::ToSkipEmailParamUpdated)
                getCurrentActiveDayFlowInteractor().collectAsEvent(::toCurrentActiveDayUpdated)
                getPeriodInteractor().collectAsEvent(::ToPeriodUpdated)
            }

            // Saving the email, enqueuing the feedback and posting FeedbackSent finish even when
            // the screen closes meanwhile.
            NpsEvent.OnSendFeedbackClicked -> runCoroutineTransactional {
                // Inside withContext, this is a different scope, so the transaction scope is
                // passed by its label; sendFeedbackBlock posts its effect through it.
                withContext(NonCancellable) { sendFeedbackBlock(this@runCoroutineTransactional) }
            }

            is NpsEvent.SceneUpdated -> changeState(SceneUpdatedReducer(event))
            is NpsEvent.RatingChanged -> changeState(RatingChangedReducer(event))
            is NpsEvent.TagsUpdated -> changeState(TagsUpdatedReducer(event))
            is NpsEvent.FeedbackEmailChanged -> changeState(FeedbackEmailChangedReducer(event))
            is NpsEvent.FeedbackTextChanged -> changeState(FeedbackTextChangedReducer(event))
            is NpsEvent.ConsentReceivedChanged -> changeState(ConsentReceivedChangedReducer(event))
            is NpsEvent.PeriodUpdated -> changeState(PeriodUpdatedReducer(event))
            is NpsEvent.CurrentActiveDayUpdated -> changeState(CurrentActiveDayUpdatedReducer(event))
            is NpsEvent.SkipEmailParamUpdated -> changeState(SkipEmailParamUpdatedReducer(event))
        }
    }

    /**
     * Lets [sendFeedbackBlock], which lives outside this class, post its effect.
     */
    internal fun StateTransactionScope.postUiEffect(effect: NpsEffect) {
        // The named postGuaranteed argument makes this call resolve to the two-argument
        // postUiEffect rather than to this one-argument extension.
        postUiEffect(effect, postGuaranteed = true)
    }

    /**
     * create ignores modelClass and casts its NpsMviViewModel to T. The cast is not checked, so
     * asking this factory for another class fails only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    class Factory(
        private val getCurrentActiveDayFlowInteractor: GetCurrentActiveDayFlowInteractor,
        private val getPeriodInteractor: GetPeriodInteractor,
        private val enqueueSendFeedbackWorkerInteractor: EnqueueSendFeedbackWorkerInteractor,
        private val needToSkipEmailInteractor: NeedToSkipEmailFlowInteractor,
        private val getEmailInteractor: GetEmailInteractor,
        private val saveEmailInteractor: SaveEmailInteractor,
        private val npsConfigProvider: suspend () -> NpsConfig,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // The handle is built from the creation extras, whose default arguments supply the
            // values read below under the BaseNpsDialog keys for period, type and rating.
            val savedStateHandle = extras.createSavedStateHandle()
            return NpsMviViewModel(
                getCurrentActiveDayFlowInteractor = getCurrentActiveDayFlowInteractor,
                getPeriodInteractor = getPeriodInteractor,
                enqueueSendFeedbackWorkerInteractor = enqueueSendFeedbackWorkerInteractor,
                needToSkipEmailFlowInteractor = needToSkipEmailInteractor,
                getEmailInteractor = getEmailInteractor,
                saveEmailInteractor = saveEmailInteractor,
                npsConfigProvider = npsConfigProvider,
                initialState = NpsState.create(
                    savedStateHandle[BaseNpsDialog.ARG_PERIOD],
                    savedStateHandle[BaseNpsDialog.ARG_TYPE],
                    savedStateHandle[BaseNpsDialog.ARG_RATING],
                ),
            ) as T
        }
    }
}
