/*
 * Drives a water tracker screen: it turns user, portion and paging sources into state flows for
 * the UI and passes consume, undo and info-seen actions to interactors. The shared user flow feeds
 * units and weight. The selected item drives the week range text and the today flag, and with
 * today's total it also decides undo visibility. Consumed-water pages come from a Pager, and each
 * paging source it creates is handed to a table observer registered on the database invalidation
 * tracker for the lifetime of the view model. Header and footer lists pad the paged list with
 * three zero-volume days before the oldest portion and after today.
 */
package com.zenlevan.water_tracker.ui

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.zenlevan.core.extensions.combinePair
import com.zenlevan.core.extensions.getDayAndMonth
import com.zenlevan.core.extensions.getDayMonthAndYear
import com.zenlevan.core.models.Units
import com.zenlevan.user.interactors.GetUserFlowInteractor
import com.zenlevan.water_tracker.domain.interactors.ConsumeWaterPortionInteractor
import com.zenlevan.water_tracker.domain.interactors.GetConsumedWaterPagingValuesInteractor
import com.zenlevan.water_tracker.domain.interactors.GetDatabaseInvalidationTracker
import com.zenlevan.water_tracker.domain.interactors.GetOldestPortionDateTimeFlowInteractor
import com.zenlevan.water_tracker.domain.interactors.IsWaterTrackerInfoShowedInteractor
import com.zenlevan.water_tracker.domain.interactors.TodayConsumedWaterInteractor
import com.zenlevan.water_tracker.domain.interactors.UndoConsumeWaterPortionInteractor
import com.zenlevan.water_tracker.domain.interactors.WaterTrackerInfoShowedInteractor
import com.zenlevan.water_tracker.domain.model.ConsumedWater
import com.zenlevan.water_tracker.domain.paging.ConsumedWaterDataSource
import com.zenlevan.water_tracker.domain.paging.PagingSourceTableObserver
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_arch.BaseViewModel

class WaterTrackerViewModel @Inject internal constructor(
    private val consumeWaterPortionInteractor: ConsumeWaterPortionInteractor,
    private val undoConsumeWaterPortionInteractor: UndoConsumeWaterPortionInteractor,
    private val isWaterTrackerInfoShowedInteractor: IsWaterTrackerInfoShowedInteractor,
    private val waterTrackerInfoShowedInteractor: WaterTrackerInfoShowedInteractor,
    todayConsumedWaterInteractor: TodayConsumedWaterInteractor,
    getUserFlowInteractor: GetUserFlowInteractor,
    getOldestPortionDateTimeFlowInteractor: GetOldestPortionDateTimeFlowInteractor,
    getConsumedWaterPagingValuesInteractor: GetConsumedWaterPagingValuesInteractor,
    getDatabaseInvalidationTracker: GetDatabaseInvalidationTracker,
) : BaseViewModel() {

    companion object {
        /**
         * With a page size of 14, the prefetch distance is 7, so the next page is requested when
         * the list is within 7 items of a loaded edge; the unbounded max size means loaded pages
         * are never dropped.
         */
        private const val PAGE_SIZE = 14
        private const val OBSERVABLE_TABLE_NAME = "water_portion"

        private val pagedListConfig = PagingConfig(
            pageSize = PAGE_SIZE,
            prefetchDistance = PAGE_SIZE / 2,
            enablePlaceholders = false,
            initialLoadSize = PAGE_SIZE,
            maxSize = PagingConfig.MAX_SIZE_UNBOUNDED
        )
    }

    /**
     * Replay of 1 lets units and weight share one upstream and gives late collectors the last
     * user; because both collect eagerly, the upstream stays active while the scope lives.
     */
    val user = getUserFlowInteractor
        .invoke()
        .shareIn(scope, started = SharingStarted.WhileSubscribed(), replay = 1)

    /**
     * A null user or null units falls back to metric.
     */
    val units = user.map { it?.units ?: Units.METRIC }.stateIn(
        scope = scope,
        started = SharingStarted.Eagerly,
        initialValue = Units.METRIC
    )

    val weight = user.map { it?.weightKg }.stateIn(
        scope = scope,
        started = SharingStarted.Eagerly,
        initialValue = null
    )

    private val _currentItem = MutableStateFlow<ConsumedWater?>(null)
    val currentItem: StateFlow<ConsumedWater?> = _currentItem.asStateFlow()

    /**
     * The range runs from three days before to three days after the selected date. For an item
     * dated January 2, the start falls in the previous year, so both ends show the year. A null
     * item makes both ends today, which takes the same-year branch.
     */
    val dateText = _currentItem.map {
        val start = it?.date?.minusDays(3) ?: LocalDate.now()
        val end = it?.date?.plusDays(3) ?: LocalDate.now()
        return@map if (start.year == end.year) {
            "${start.getDayAndMonth()} - ${end.getDayMonthAndYear()}"
        } else {
            "${start.getDayMonthAndYear()} - ${end.getDayMonthAndYear()}"
        }
    }.stateIn(
        scope = scope,
        started = SharingStarted.Eagerly,
        initialValue = ""
    )

    val isToday = _currentItem.map {
        // A null item maps to false, because null never equals today's start of day, so the
        // initial true holds only until the first mapping runs.
        it?.date?.atStartOfDay() == LocalDate.now().atStartOfDay()
    }.stateIn(
        scope = scope,
        started = SharingStarted.Eagerly,
        initialValue = true
    )

    /**
     * Undo is offered only when today's total is above zero and the selected day is today.
     */
    val undoVisible = todayConsumedWaterInteractor.invoke().combinePair(isToday).map {
        return@map it.first > 0 && it.second
    }.stateIn(
        scope = scope,
        started = SharingStarted.Eagerly,
        initialValue = false
    )

    /**
     * Carries a signed change: the consumed amount for a portion and a negative amount for an
     * undo. Replay of 1 delivers the last change to a collector that subscribes after it was
     * emitted.
     */
    private val _todayWaterValueChanged = MutableSharedFlow<Int>(replay = 1)
    val todayWaterValueChanged: SharedFlow<Int> = _todayWaterValueChanged.asSharedFlow()

    /**
     * Starts true so the info is not shown before loadInfoShowed reads the stored flag.
     */
    private val _infoShowed = MutableStateFlow(true)
    val infoShowed: StateFlow<Boolean> = _infoShowed.asStateFlow()

    private val _oldestPortionDateTime = getOldestPortionDateTimeFlowInteractor()
        .map { it?.toLocalDate() }
        .stateIn(scope, SharingStarted.Eagerly, null)

    private val invalidationTracker = getDatabaseInvalidationTracker.invoke()
    private val invalidationTrackerObserver = PagingSourceTableObserver<Int, ConsumedWater>(OBSERVABLE_TABLE_NAME)

    init {
        // Paired with the removal in onCleared; without it, the tracker would keep a reference to
        // the observer after the view model is gone.
        invalidationTracker.addObserver(invalidationTrackerObserver)
    }

    override fun onCleared() {
        invalidationTracker.removeObserver(invalidationTrackerObserver)
        super.onCleared()
    }

    val consumedWater: Flow<PagingData<ConsumedWater>> =
        Pager(
            config = pagedListConfig,
            pagingSourceFactory = {
                ConsumedWaterDataSource(
                    getConsumedWaterPagingValuesInteractor = getConsumedWaterPagingValuesInteractor
                ).apply {
                    // Each time the Pager builds a fresh source, for example after an
                    // invalidation, the observer is pointed at the new one.
                    invalidationTrackerObserver.setCurrentPagingSource(this)
                }
            }
        ).flow

    val headerItems: StateFlow<List<ConsumedWater>> = _oldestPortionDateTime
        .map(::buildHeaderItems)
        .stateIn(scope, SharingStarted.Eagerly, emptyList())

    /**
     * Built once at construction, so the footer dates do not advance if the day changes while the
     * view model lives.
     */
    private val _footerItems = MutableStateFlow(buildFooterItems())
    val footerItems = _footerItems.asStateFlow()

    init {
        loadInfoShowed()
    }

    fun setCurrentItem(item: ConsumedWater) {
        _currentItem.value = item
    }

    fun consumeWaterPortion(value: Int) {
        runCoroutine {
            val change = consumeWaterPortionInteractor.invoke(value)
            _todayWaterValueChanged.emit(change)
        }
    }

    fun undoConsumedWaterPortion() {
        runCoroutine {
            // The undone amount is negated so collectors see a decrease.
            val undoConsumedWaterPortion = -undoConsumeWaterPortionInteractor.invoke()
            _todayWaterValueChanged.emit(undoConsumedWaterPortion)
        }
    }

    fun waterTrackerInfoShowed() {
        runCoroutine {
            // The local flag is set before the interactor runs, so the UI hides the info without
            // waiting for it.
            _infoShowed.emit(true)
            waterTrackerInfoShowedInteractor.invoke()
        }
    }

    private fun loadInfoShowed() {
        runCoroutine {
            _infoShowed.emit(isWaterTrackerInfoShowedInteractor.invoke())
        }
    }

    private fun buildFooterItems(): List<ConsumedWater> {
        // Days today+1 to today+3 are reversed to [today+3, today+2, today+1], newest first, which
        // matches the descending order of the header days.
        return List(3) {
            val date = LocalDate.now().plusDays((it + 1).toLong())
            ConsumedWater(date = date, volume = 0, goal = 0)
        }.reversed()
    }

    private fun buildHeaderItems(oldestDate: LocalDate?): List<ConsumedWater> {
        return List(3) {
            // Gives [oldest−1, oldest−2, oldest−3], counting back from today when no oldest date
            // exists.
            val date = (oldestDate ?: LocalDate.now()).minusDays((it + 1).toLong())
            ConsumedWater(date = date, volume = 0, goal = 0)
        }
    }
}
