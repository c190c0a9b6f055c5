/*
 * Drives a comments pager and decides when the onboarding step may advance. startPagerScroll emits
 * a tick at random intervals until cancelPagerScroll stops it. pagerTouch marks the pager as
 * touched for a fixed window, and setAnimationEnd records that an animation finished. updateStep
 * combines the latest of those two flags, and setUpCounter resets both to false.
 */
package com.zenlevan.ui.onboarding.creating.b

import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlin.random.Random
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.extention.emitGuaranteed

class CreatingBViewModel @Inject constructor() : BaseViewModel() {

    companion object {
        private const val COMMENT_PERIOD_MIN = 2000L
        private const val COMMENT_PERIOD_MAX = 4000L
        private const val UPDATE_STEP_PERIOD = 2000L
    }

    private var pagerScrollJob: Job? = null
    private var pagerTapedJob: Job? = null

    private val _pagerUpdate = MutableSharedFlow<Unit>()
    val pagerUpdate = _pagerUpdate.asSharedFlow()

    /**
     * A SharedFlow has no initial value, so updateStep emits nothing until setUpCounter or
     * setAnimationEnd has emitted here. replay = 1 keeps the latest flag for combine and for late
     * collectors.
     */
    private val animationEnd = MutableSharedFlow<Boolean>(replay = 1)
    private val pagerTapped = MutableStateFlow(false)

    // The step may advance only once the animation has ended and the pager is not being touched
    val updateStep = animationEnd.combine(pagerTapped) { animation, tapped ->
        animation && !tapped
    }

    fun setUpCounter() {
        runCoroutine {
            animationEnd.emit(false)
            pagerTapped.emit(false)
        }
    }

    fun pagerTouch() {
        // Cancelling the earlier job stops its delayed false from cutting a newer window short.
        // For example, touches at 0 ms and 1500 ms keep the pager marked as touched until 3500 ms,
        // not 2000 ms.
        pagerTapedJob?.cancel()
        pagerTapedJob = runCoroutine {
            pagerTapped.emit(true)
            delay(UPDATE_STEP_PERIOD)
            pagerTapped.emit(false)
        }
    }

    fun setAnimationEnd() {
        runCoroutine {
            animationEnd.emitGuaranteed(true)
        }
    }

    fun cancelPagerScroll() {
        pagerScrollJob?.cancel()
    }

    fun startPagerScroll() {
        pagerScrollJob = runCoroutine {
            while (true) {
                // nextLong excludes its upper bound, so each pause is between 2000 and 3999 ms.
                delay(Random.nextLong(COMMENT_PERIOD_MIN, COMMENT_PERIOD_MAX))
                _pagerUpdate.emit(Unit)
            }
        }
    }
}
