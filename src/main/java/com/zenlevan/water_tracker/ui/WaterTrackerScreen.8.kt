package com.zenlevan.water_tracker.ui

import android.content.Context
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.tooling.preview.Preview
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.core.extensions.mlToOz
import com.zenlevan.core.extensions.mlToString
import com.zenlevan.core.models.Units
import com.zenlevan.water_tracker.domain.model.ConsumedWater
import com.zenlevan.water_tracker.util.getVolumeStr
import java.time.LocalDate
import kotlinx.coroutines.flow.flowOf
import kotlin.random.Random
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
private fun ImageButtonPortion(
    painter: Painter,
    modifier: Modifier = Modifier,
) {
    Icon(
        modifier = modifier,
        painter = painter,
        tint = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
        contentDescription = null
    )
}

@Composable
private fun TextButtonPortion(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = text,
        style = MaterialTheme.typography.caption,
        color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
    )
}

// Returns the amount text paired with its localized unit label.
// Portion buttons show imperial values as given, without converting from ml.
@Composable
fun rememberPortionText(
    context: Context,
    units: Units,
    value: Int,
    portionButton: Boolean = false
): Pair<String, String> {
    // Context is not a key, so the label keeps the first context's string until units, value or
    // portionButton change.
    return remember(units, value, portionButton) {
        // The unit label is looked up with the raw value, before any conversion.
        val unitName = context.getString(units.getVolumeStr(value))
        // METRIC is checked first, so portionButton only affects imperial units.
        val amount = when {
            units == Units.METRIC -> value.mlToString()
            portionButton -> value
            else -> value.mlToOz()
        }
        // The amount is either a String or an Int, so toString() gives one text type.
        amount.toString() to unitName
    }
}

@Preview
@Composable
private fun Preview() {
    // remember keeps the random amounts stable across recompositions.
    val consumedWater = remember {
        buildList {
            // minusDays(3 - it) for it 0..3 gives 3, 2, 1 and 0 days ago, ending on today.
            repeat(4) {
                add(
                    ConsumedWater(
                        date = LocalDate.now().minusDays(3L - it),
                        consumedWater = Random.nextInt(0, 1500),
                        consumedWaterGoal = Random.nextInt(1500, 2500),
                    )
                )
            }
            // Three future days with zero consumed and zero goal follow today.
            for (index in 1..3) add(
                ConsumedWater(
                    date = LocalDate.now().plusDays(index.toLong()),
                    consumedWater = 0,
                    consumedWaterGoal = 0,
                )
            )
        }
    }
    val nowToPlus = remember {
        buildList {
            for (index in 1..3) add(
                ConsumedWater(
                    date = LocalDate.now().plusDays(index.toLong()),
                    consumedWater = 0,
                    consumedWaterGoal = 0,
                )
            )
        }
    }
    WaterTrackerScreen(
        title = "Aug 15 - Aug 21, 2022",
        units = Units.METRIC,
        days = nowToPlus,
        weekDays = nowToPlus,
        items = flowOf(PagingData.from(consumedWater)).collectAsLazyPagingItems(),
        portions = WaterPortion.values().toList(),
        isToday = true,
        onBack = remember { {} },
        minAmount = "1.5",
        maxAmount = "2.0",
        unitName = "L",
        separator = ":",
        isEditable = true,
        onPortionClick = remember { {} },
        onUndo = remember { {} },
        onDayClick = remember { {} },
    )
}
