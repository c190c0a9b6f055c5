/*
 * Keeps the state of a feedback survey screen in a feedback object that is replaced by copies and
 * mirrored into saved state, so the answers survive when the screen is recreated. On creation, it
 * reads the config once to get the user's email and starts watching whether the email step can be
 * skipped. The screen gets period values from a shared flow, which is fed either by a period flow
 * that can be reloaded or by a direct call. Sending works out which email to use, queues a
 * background send and then emits a one-off completion event.
 */
package tech.torravel.fitapps_nps.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.extention.emitGuaranteed
import tech.torravel.fitapps_core.extention.isValidEmail
import tech.torravel.fitapps_nps.domain.interactor.EnqueueSendFeedbackWorkerInteractor
import tech.torravel.fitapps_nps.domain.interactor.GetCurrentActiveDayFlowInteractor
import tech.torravel.fitapps_nps.domain.interactor.GetEmailInteractor
import tech.torravel.fitapps_nps.domain.interactor.GetPeriodInteractor
import tech.torravel.fitapps_nps.domain.interactor.NeedToSkipEmailFlowInteractor
import tech.torravel.fitapps_nps.domain.interactor.SaveEmailInteractor
import tech.torravel.fitapps_nps.domain.model.MutableFeedback
import tech.torravel.fitapps_nps.domain.model.NpsConfig
import tech.torravel.fitapps_nps.domain.model.enum_.FeedbackType

@Deprecated(
    message = "Deprecated due to migration of NpsViewModel to NpsMviViewModel",
    replaceWith = ReplaceWith(expression = "NpsMviViewModel.kt"),
)
class NpsViewModel private constructor(
    private val getCurrentActiveDayFlowInteractor: GetCurrentActiveDayFlowInteractor,
    private val getPeriodInteractor: GetPeriodInteractor,
    private val enqueueSendFeedbackWorkerInteractor: EnqueueSendFeedbackWorkerInteractor,
    private val needToSkipEmailFlowInteractor: NeedToSkipEmailFlowInteractor,
    private val getEmailInteractor: GetEmailInteractor,
    private val saveEmailInteractor: SaveEmailInteractor,
    private val npsConfigProvider: suspend () -> NpsConfig,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    companion object {
        private const val ARG_FEEDBACK_KEY = "arg_feedback_key"
    }

    var needToSkipEmail: Boolean = false
        private set

    private var periodJob: Job? = null

    /**
     * Restored from saved state under ARG_FEEDBACK_KEY when a value is present, otherwise a fresh
     * instance is created; every later change goes through setMutableFeedback, so the field and
     * the saved copy stay equal.
     */
    private var mutableFeedback: MutableFeedback = savedStateHandle[ARG_FEEDBACK_KEY] ?: MutableFeedback()

    /**
     * Writes both the field and the saved state; assigning the field alone would leave the saved
     * copy stale, and a restored screen would lose the change.
     */
    private fun setMutableFeedback(value: MutableFeedback) {
        mutableFeedback = value
        savedStateHandle[ARG_FEEDBACK_KEY] = value
    }

    val feedback: MutableFeedback
        get() = mutableFeedback

    /**
     * Started eagerly, so it collects from construction until the scope ends; readers see 0 until
     * the first day value arrives.
     */
    val currentActiveDayFlow: StateFlow<Int> = getCurrentActiveDayFlowInteractor
        .invoke()
        .stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = 0
        )

    /**
     * Created with default settings, so there is no replay cache and collectors that subscribe
     * late do not get periods emitted earlier.
     */
    private val _periodFlow = MutableSharedFlow<Int>()
    val periodFlow: SharedFlow<Int> = _periodFlow.asSharedFlow()

    private val _sentFeedbackFlow = MutableSharedFlow<Unit>()
    val sentFeedbackFlow: SharedFlow<Unit> = _sentFeedbackFlow.asSharedFlow()

    /**
     * Keeps its empty initial value until the config loads in init; a sendFeedback call made
     * before that passes this initial value to getEmailInteractor.
     */
    private var userEmail = ""

    init {
        runCoroutine {
            val config = npsConfigProvider()
            userEmail = config.userEmail
            // The skip flag is collected in a separate launch, so the config block ends once
            // collection starts; needToSkipEmail stays false until the first value arrives.
            needToSkipEmailFlowInteractor.invoke(
                config.userEmail,
                config.needToSkipInputtingEmail
            ).also { flow ->
                scope.launch {
                    flow.collect { needToSkip ->
                        currentCoroutineContext().ensureActive()
                        needToSkipEmail = needToSkip
                    }
                }
            }
        }
    }

    /**
     * Cancels any earlier collection first, so repeated calls leave only one collector emitting
     * into _periodFlow.
     */
    fun loadPeriod() {
        periodJob?.cancel()
        periodJob = getPeriodInteractor
            .invoke()
            .let { flow ->
                scope.launch {
                    flow.collect { period ->
                        currentCoroutineContext().ensureActive()
                        _periodFlow.emitGuaranteed(period)
                    }
                }
            }
    }

    /**
     * Pushes a period straight into the same flow without going through the interactor; a running
     * loadPeriod collection can later emit a value over it.
     */
    fun setPeriodFromRateUs(period: Int) {
        runCoroutine {
            _periodFlow.emitGuaranteed(period)
        }
    }

    fun sendFeedback(email: String?) {
        runCoroutine {
            // Runs to completion even if the view model scope is cancelled.
            withContext(NonCancellable) {
                // A non-null argument is saved and becomes the candidate; with null, a stored
                // email is looked up only when consent was given, otherwise the candidate is null.
                val newEmail = if (email != null) {
                    saveEmailInteractor(email)
                    email
                } else {
                    val feedbackEmail = when {
                        mutableFeedback.consentReceived -> getEmailInteractor(userEmail)
                        else -> null
                    }
                    feedbackEmail
                }

                // A valid candidate that differs from the current email replaces it, for example
                // null becomes the candidate. If no replacement happens and the current email is
                // invalid, the email is cleared. In every other case the feedback is left
                // unchanged.
                if (newEmail != mutableFeedback.email
                    && newEmail != null
                    && newEmail.isValidEmail()
                ) {
                    setMutableFeedback(mutableFeedback.copy(email = newEmail))
                } else if (mutableFeedback.email != null && !mutableFeedback.email!!.isValidEmail()) {
                    setMutableFeedback(mutableFeedback.copy(email = null))
                }

                // Queues the final feedback and only then announces completion, so
                // sentFeedbackFlow fires after the work has been handed off.
                enqueueSendFeedbackWorkerInteractor(mutableFeedback)
                _sentFeedbackFlow.emitGuaranteed(Unit)
            }
        }
    }

    fun setConsentReceived(consentReceived: Boolean) {
        // Each setter writes only when the value actually changes, which avoids needless copies
        // and saved-state writes.
        if (consentReceived != mutableFeedback.consentReceived) {
            setMutableFeedback(mutableFeedback.copy(consentReceived = consentReceived))
        }
    }

    fun setRating(rating: Int) {
        if (rating != mutableFeedback.rating) {
            setMutableFeedback(mutableFeedback.copy(rating = rating))
        }
    }

    fun setPeriod(period: Int) {
        if (period != mutableFeedback.period) {
            setMutableFeedback(mutableFeedback.copy(period = period))
        }
    }

    fun setType(type: FeedbackType) {
        if (type != mutableFeedback.type) {
            setMutableFeedback(mutableFeedback.copy(type = type))
        }
    }

    fun setMessage(message: String) {
        if (message != mutableFeedback.message) {
            setMutableFeedback(mutableFeedback.copy(message = message))
        }
    }

    fun setTags(tags: List<String>) {
        if (tags != mutableFeedback.tags) {
            setMutableFeedback(mutableFeedback.copy(tags = tags))
        }
    }

    /**
     * Ignores modelClass and always builds an NpsViewModel, which is why the cast is unchecked;
     * the SavedStateHandle comes from the creation extras, so state is scoped to the owner that
     * requested the view model.
     */
    @Suppress("UNCHECKED_CAST")
    class Factory(
        private val getCurrentActiveDayFlowInteractor: GetCurrentActiveDayFlowInteractor,
        private val getPeriodInteractor: GetPeriodInteractor,
        private val enqueueSendFeedbackWorkerInteractor: EnqueueSendFeedbackWorkerInteractor,
        private val needToSkipEmailInteractor: NeedToSkipEmailFlowInteractor,
        private val getEmailInteractor: GetEmailInteractor,
        private val saveEmailInteractor: SaveEmailInteractor,
        private val npsConfigProvider: suspend () -> NpsConfig
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras
        ): T {
            return NpsViewModel(
                getCurrentActiveDayFlowInteractor = getCurrentActiveDayFlowInteractor,
                getPeriodInteractor = getPeriodInteractor,
                enqueueSendFeedbackWorkerInteractor = enqueueSendFeedbackWorkerInteractor,
                needToSkipEmailFlowInteractor = needToSkipEmailInteractor,
                getEmailInteractor = getEmailInteractor,
                saveEmailInteractor = saveEmailInteractor,
                npsConfigProvider = npsConfigProvider,
                savedStateHandle = extras.createSavedStateHandle()
            ) as T
        }
    }
}
