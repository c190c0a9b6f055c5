package com.zenlevan.ui.debug_mode

import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import com.zenlevan.components.product.FitTheme
import com.zenlevan.water_tracker.connector.WaterTrackerModuleConnector
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.launch
import tech.torravel.fitapps_debugmenu.utils.DebugToastHelper

@AndroidEntryPoint
class AddWaterToTrackerActivity : Hilt_AddWaterToTrackerActivity() {

    @Inject
    lateinit var debugToastHelper: DebugToastHelper

    @Inject
    lateinit var waterTrackerModuleConnector: WaterTrackerModuleConnector

    @Composable
    override fun ScreenContent() {
        FitTheme {
            AddWaterToTrackerScreen(
                onSaveWaterClicked = ::onSaveWaterClicked
            )
        }
    }

    private fun onSaveWaterClicked(
        waterValue: String,
        date: LocalDate
    ) {
        // The launch is tied to this activity's lifecycle, so it is cancelled if the activity is
        // destroyed before saving finishes.
        lifecycleScope.launch {
            // waterValue must be integer text, since toInt() throws otherwise and no toast
            // follows.
            waterTrackerModuleConnector.consumeWaterPortionForSomeDay(waterValue.toInt(), date)
            debugToastHelper.showDebugToast { "Water value has been added" }
        }
    }
}
