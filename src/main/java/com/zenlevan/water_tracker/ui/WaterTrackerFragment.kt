/*
 * Renders the water tracker screen by collecting the view model's state flows and paged history,
 * passing them to WaterTrackerScreen, and showing an info dialog when the view model reports the
 * info as not yet shown. Portion clicks, undo and item selection go back to the view model as
 * callbacks. Analytics for a logged portion are queued when today's value changes and sent only
 * after currentItem updates, so the event carries the new totals. A screen-load event is sent once
 * per entry into composition.
 */
package com.zenlevan.water_tracker.ui

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.Dialog
import androidx.fragment.app.viewModels
import androidx.paging.compose.collectAsLazyPagingItems

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.components.utils.rememberStateOf
import com.zenlevan.water_tracker.domain.model.ConsumedWater
import com.zenlevan.water_tracker.util.volumeSmallRes
import com.zenlevan.water_tracker.util.WaterUtils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import tech.torravel.fitapps_compose_core.utils.SideKeyEffect
import tech.torravel.fitapps_core.extention.pxToDp

@AndroidEntryPoint
class WaterTrackerFragment : Hilt_WaterTrackerFragment() {

    @Inject
    lateinit var analyticsTracker: FCAnalytics

    private val viewModel: WaterTrackerViewModel by viewModels()
    /**
     * Pending analytics calls. Each is added by the todayWaterValueChanged effect and run, then
     * removed, by the currentItem effect. It is a fragment field, so recomposition does not reset
     * it.
     */
    private val analyticActions = mutableListOf<() -> Unit>()

    @Composable
    override fun ScreenContent() {

        val context = LocalContext.current

        val portions = remember {
            WaterPortion.values().toList()
        }
        val data = viewModel.consumedWater.collectAsLazyPagingItems<ConsumedWater>()
        val headerItems by viewModel.headerItems.collectAsState()
        val footerItems by viewModel.footerItems.collectAsState()
        // An initial value of 0 stands for "no change yet", which the effect below ignores.
        val todayWaterValueChanged by viewModel.todayWaterValueChanged.collectAsState(initial = 0)
        val isToday by viewModel.isToday.collectAsState()
        val textDate by viewModel.dateText.collectAsState()
        val undoVisible by viewModel.undoVisible.collectAsState()
        val units by viewModel.units.collectAsState()
        val weight by viewModel.weight.collectAsState()
        val currentItem by viewModel.currentItem.collectAsState()
        val infoShowed by viewModel.infoShowed.collectAsState()

        // The returned pair is used with the value text in first and the unit label in second. A
        // missing currentItem shows as 0.
        val volume = rememberPortionText(
            context = context,
            units = units,
            value = currentItem?.volume ?: 0,
        )
        val goal = rememberPortionText(
            context = context,
            units = units,
            value = currentItem?.goal ?: 0,
        )

        val showInfo = rememberStateOf(false)

        val onInfoDismiss: () -> Unit = {
            showInfo.value = false
            viewModel.waterTrackerInfoShowed()
        }

        // Runs on each change of currentItem. Clearing after the loop keeps a queued event from
        // being sent twice.
        LaunchedEffect(currentItem) {
            analyticActions.forEach { it.invoke() }
            analyticActions.clear()
        }

        LaunchedEffect(todayWaterValueChanged) {
            // Skips the initial 0, so no log event is queued before any portion is added or
            // undone.
            if (todayWaterValueChanged == 0) return@LaunchedEffect

            // Ждём, пока обновится currentItem, и отправляем событие
            analyticActions.add {
                // currentItem is a delegated State, so this reads the value at invoke time, which
                // is the updated item, not the one from when the lambda was queued.
                val item = currentItem ?: return@add
                trackWaterLogEvent(todayWaterValueChanged, item)
            }
        }

        // Opens the dialog while infoShowed is false. Dismissing calls waterTrackerInfoShowed,
        // which is expected to flip that flag.
        SideKeyEffect(infoShowed) {
            if (!infoShowed) {
                showInfo.value = true
            }
        }

        // The Unit key makes this run once per entry into composition, not on recomposition.
        LaunchedEffect(Unit) {
            trackScreenLoad()
        }

        if (showInfo.value) {
            Dialog(onDismissRequest = onInfoDismiss) {
                // With a known weight, the title includes the computed daily goal followed by the
                // unit label; otherwise the generic title is used.
                val dynamicTitle = if (weight != null) {
                    stringResource(
                        common.R.string.water_tracker_info_title_dynamic,
                        "${
                            WaterUtils.calculateWaterGoal(
                                units,
                                weight
                            )
                        } " + stringResource(
                            units.volumeSmallRes
                        )
                    )
                } else {
                    stringResource(common.R.string.water_tracker_info_title)
                }
                WaterTrackerInfoDialogScreen(
                    titleText = dynamicTitle,
                    onGotItClick = onInfoDismiss,
                    modifier = Modifier.height(
                        Dp((context.resources.displayMetrics.heightPixels * 0.80f).toInt().pxToDp().toFloat())
                    )
                )
            }
        }

        // todayVisible is the inverse of isToday, so the control appears only while another date
        // is shown.
        WaterTrackerScreen(
            dateRange = textDate,
            todayVisible = !isToday,
            onInfoClick = { showInfo.value = true },
            units = units,
            consumedWaterList = data,
            headerItems = headerItems,
            footerItems = footerItems,
            waterPortions = portions,
            onPortionClick = { portion ->
                viewModel.consumeWaterPortion(
                    portion.getValueInMl(viewModel.units.value)
                )
            },
            undoVisible = undoVisible,
            onUndoClick = viewModel::undoConsumedWaterPortion,
            setCurrentItem = viewModel::setCurrentItem,
            currentVolumeValue = volume.first,
            goalVolumeValue = goal.first,
            currentVolumeUnits = volume.second,
            goalVolumeUnits = goal.second
        )
    }

    private fun trackScreenLoad() {
        analyticsTracker.trackEvent(
            "water_tracker__screen__load",
            *arrayOf("version" to SCREEN_VERSION),
        )
    }

    /**
     * reached is true once volume meets or exceeds goal; for example, volume 2000 with goal 2000
     * gives true.
     */
    private fun trackWaterLogEvent(addPortion: Int, item: ConsumedWater) {
        analyticsTracker.trackEvent(
            "water_tracker__water__log",
            *arrayOf(
                "portion" to addPortion,
                "volume" to item.volume,
                "goal" to item.goal,
                "reached" to (item.volume >= item.goal),
            ),
        )
    }


    companion object {
        /**
         * Sent as the "version" parameter of the screen-load event.
         */
        const val SCREEN_VERSION = "DEFAULT"

        fun newInstance(): WaterTrackerFragment = WaterTrackerFragment()
    }

}
