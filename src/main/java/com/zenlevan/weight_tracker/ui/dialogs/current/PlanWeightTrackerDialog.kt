/*
 * Hilt-injected dialog that shows the weight tracker screen inside FitTheme. Callers build it
 * through newInstance so the arguments bundle carries a source string. ScreenContent then reads
 * that string back and passes the dialog's own dismiss method in as the close callback.
 */
package com.zenlevan.weight_tracker.ui.dialogs.current

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.zenlevan.components.product.FitTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlanWeightTrackerDialog : Hilt_PlanWeightTrackerDialog() {

    companion object {
        private const val SOURCE = "ARG_SOURCE"

        /**
         * Stores source in the arguments bundle under the same key that ScreenContent reads.
         */
        fun newInstance(source: String) = PlanWeightTrackerDialog().apply {
            arguments = bundleOf(SOURCE to source)
        }
    }

    override fun getTheme(): Int = common.R.style.TransparentBackgroundDialog

    @Composable
    override fun ScreenContent() {
        FitTheme {
            // requireArguments throws if the dialog was created without arguments. A missing or
            // null source falls back to weight_card.
            val source = requireArguments().getString(SOURCE) ?: "weight_card"
            // Closing dismisses without state-loss checks. Only the top corners are rounded, by
            // 18dp, over the theme background colour.
            WeightTrackerDialogScreen(
                source = source,
                closeDialog = ::dismissAllowingStateLoss,
                modifier = Modifier
                    .background(
                        color = MaterialTheme.colors.background,
                        shape = RoundedCornerShape(
                            topStart = 18.dp,
                            topEnd = 18.dp,
                        )
                    )
                    .fillMaxWidth()
                    .wrapContentHeight()
            )
        }
    }
}
