/*
 * Renders a sheet for changing a fasting plan's daily eating window. EatingWindowDialog gets a
 * view model for the plan id, collects its plan as state, logs the screen load and calls onDismiss
 * whenever the model's close flow emits. Every other composable here is stateless: each takes the
 * start and end times plus the stepper and save callbacks. Seven vertical bars, one per weekday,
 * draw the same window as a part of the day, and below them two steppers sit on either side of a
 * "start - end" label. Data moves in one direction only: the steppers and save call into the
 * model, and new times come back through dialogPlan.
 */
package com.zenlevan.fasting.ui.eating_window

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import android.text.format.DateFormat
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.core.extensions.formatByTimeType
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan
import tech.jalmelio.fitapps_fasting_core.domain.model.PlanLevel
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import kotlinx.coroutines.launch
import java.time.DayOfWeek
import java.time.LocalTime
import java.time.format.TextStyle
import java.util.Locale
import java.util.concurrent.TimeUnit

private suspend inline fun Flow<Unit>.collectAndDismiss(onlyOnce: Boolean, crossinline action: () -> Unit) {
    val self = if (onlyOnce) this.take(1) else this
    self.collect {
        currentCoroutineContext().ensureActive()
        action()
    }
}

/**
 * Evaluates to 86400. SliderWindow divides by it to turn a time of day into a whole percent from 0
 * to 99.
 */
private val secondsInDay = TimeUnit.DAYS.toSeconds(1).toInt()

@Composable
fun EatingWindowDialog(planId: Int, onDismiss: () -> Unit, modifier: Modifier = Modifier) {
    val model = EatingWindowViewModel.inject(planId)

    val plan by model.dialogPlan.collectAsState()

    // The Unit key makes this effect run once, when the dialog enters composition. The load is
    // tracked once, and the close collection lives until the dialog leaves composition, which
    // cancels it.
    LaunchedEffect(Unit) {
        model.trackScreenLoad()
        // collect suspends for as long as the flow is open, so it runs in a child coroutine.
        launch {
            model.close.collect {
                onDismiss()
            }
        }
    }

    EatingWindowDialogContent(
        plan = plan,
        onStepperUpClick = model::stepUp,
        onStepperDownClick = model::stepDown,
        onSaveClick = model::onSaveClick,
        modifier = modifier
    )
}

@Composable
private fun EatingWindowDialogContent(
    plan: FastingPlan?,
    onStepperUpClick: () -> Unit,
    onStepperDownClick: () -> Unit,
    onSaveClick: () -> Unit,
    modifier: Modifier = Modifier
) = FitTheme {
    // Every colour lookup casts LocalExtraColors.current to ExtraColorsImpl, so the theme must
    // supply that class or composition throws. The background is applied before
    // navigationBarsPadding, so the rounded sheet colour also fills the inset area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                (LocalExtraColors.current as ExtraColorsImpl).backgroundMain,
                RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp)
            )
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DialogAnchor()
        Header()

        // A null plan (not loaded yet) falls back to the current time for both ends. Start and end
        // then usually map to the same percent, so the bars show no window and the label shows one
        // time twice.
        val start = plan?.eatingStartTime ?: LocalTime.now()
        val end = plan?.eatingEndTime ?: LocalTime.now()

        SliderContent(
            startTime = start,
            endTime = end,
            onStepperUpClick = onStepperUpClick,
            onStepperDownClick = onStepperDownClick
        )

        SaveButton(onSaveClick = onSaveClick)
    }
}

@Composable
private fun DialogAnchor(modifier: Modifier = Modifier) {
    // A 41x4 dp rounded bar, with 30 dp of space below it and above the header.
    Box(
        modifier = modifier
            .padding(top = 4.dp, bottom = 30.dp)
            .background((LocalExtraColors.current as ExtraColorsImpl).iconLightGray, RoundedCornerShape(4.dp))
            .size(width = 41.dp, height = 4.dp)
    )
}

@Composable
private fun Header(modifier: Modifier = Modifier) = Text(
    text = stringResource(common.R.string.eating_window_title),
    modifier = modifier,
    color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
    style = MaterialTheme.typography.h2.bold()
)

@Composable
private fun SliderContent(
    startTime: LocalTime,
    endTime: LocalTime,
    onStepperUpClick: () -> Unit,
    onStepperDownClick: () -> Unit,
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier
        .padding(horizontal = 8.5.dp, vertical = 16.dp)
        .border(
            width = 1.dp,
            color = (LocalExtraColors.current as ExtraColorsImpl).iconLightGray,
            shape = RoundedCornerShape(18.dp)
        )
) {
    // The order is the weekday bars, then a divider, then the stepper row. Both the bars and the
    // label read the same start and end, so they always agree.
    Sliders(startTime = startTime, endTime = endTime)
    Divider()
    SlidersController(
        startTime = startTime,
        endTime = endTime,
        onStepperUpClick = onStepperUpClick,
        onStepperDownClick = onStepperDownClick,
    )
}

@Composable
private fun Sliders(startTime: LocalTime, endTime: LocalTime, modifier: Modifier = Modifier) =
    Row(
        modifier = modifier
            .padding(horizontal = 26.dp)
            .padding(top = 28.dp, bottom = 24.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        val locale = Locale.getDefault()
        // DayOfWeek.values() always runs Monday to Sunday, whatever the locale. The locale only
        // changes the short name shown under each bar.
        DayOfWeek.values().forEach { dayOfWeek ->
            val dayText = dayOfWeek.getDisplayName(
                TextStyle.SHORT,
                locale
            )

            // Every bar gets the same window. Only its label differs.
            SliderWindow(startTime = startTime, endTime = endTime, dayText = dayText)
        }
    }

@Composable
private fun SlidersController(
    startTime: LocalTime,
    endTime: LocalTime,
    onStepperUpClick: () -> Unit,
    onStepperDownClick: () -> Unit,
    modifier: Modifier = Modifier
) = Row(
    modifier = modifier
        .fillMaxWidth()
        .padding(24.dp),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.Top
) {
    StepperDown(onStepperDownClick)
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        EatingTimeTitle()
        EatingTimeRange(startTime = startTime, endTime = endTime)
    }
    StepperUp(onStepperUpClick)
}

@Composable
private fun SliderWindow(
    startTime: LocalTime,
    endTime: LocalTime,
    dayText: String,
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // An 8x192 dp track in the divider colour. ProgressLine's canvas fills it, so the orange
    // segments are sized from this box.
    Box(
        modifier = Modifier
            .size(width = 8.dp, height = 192.dp)
            .background(
                (LocalExtraColors.current as ExtraColorsImpl).divider,
                shape = RoundedCornerShape(4.dp)
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Integer math truncates. For example, 12:30 is 45000 s, and 45000*100/86400 gives 52.
        // 17:30 is 63000 s, which gives 72. The largest product, 86399*100, still fits in an Int.
        ProgressLine(
            startProgress = startTime.toSecondOfDay() * 100 / secondsInDay,
            endProgress = endTime.toSecondOfDay() * 100 / secondsInDay
        )
    }
    Text(
        text = dayText,
        modifier = Modifier.padding(top = 12.dp),
        color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
        style = MaterialTheme.typography.body2.medium()
    )
}

@Composable
private fun ProgressLine(
    startProgress: Int,
    endProgress: Int,
    modifier: Modifier = Modifier
) {
    val progressLineColor = (LocalExtraColors.current as ExtraColorsImpl).orange

    // The top of the bar stands for midnight and heights scale by percent of the canvas. If end <
    // start, the window crosses midnight and is drawn as two pieces. For example, 20:00-04:00
    // gives start 83 and end 16, which draws 0-16% and then 83-100%.
    Canvas(
        modifier = modifier.fillMaxSize(),
    ) {
        // Draw slider progress
        if (endProgress < startProgress) {
            // Slider progress line should be disconnected
            drawProgressLine(
                progressLineColor = progressLineColor,
                top = 0F,
                height = endProgress * size.height / 100
            )
            // The second piece runs from the start percent down to the bottom of the bar, which is
            // the end of the day.
            drawProgressLine(
                progressLineColor = progressLineColor,
                top = startProgress * size.height / 100,
                height = (100 - startProgress) * size.height / 100,
            )
        } else {
            // A window within one day. If start equals end, the height is 0 and the rectangle
            // draws nothing visible.
            drawProgressLine(
                progressLineColor = progressLineColor,
                top = startProgress * size.height / 100,
                height = (endProgress - startProgress) * size.height / 100,
            )
        }
    }
}

/**
 * Each segment spans the full canvas width and starts at top. The 20 corner radius is in pixels,
 * not dp, so how round it looks depends on screen density.
 */
private fun DrawScope.drawProgressLine(progressLineColor: Color, top: Float, height: Float) {
    drawRoundRect(
        color = progressLineColor,
        topLeft = Offset(x = 0F, y = top),
        size = Size(width = size.width, height = height),
        cornerRadius = CornerRadius(
            x = 20F,
            y = 20F,
        )
    )
}

@Composable
private fun StepperUp(onClick: () -> Unit) =
    Stepper(
        onClick = onClick,
        icon = painterResource(common.R.drawable.ic_stepper_up)
    )

@Composable
private fun StepperDown(onClick: () -> Unit, modifier: Modifier = Modifier) =
    Stepper(
        onClick = onClick,
        icon = painterResource(common.R.drawable.ic_stepper_down),
        modifier = modifier
    )

/**
 * A 39 dp circular outline inside an IconButton. contentDescription is null, so accessibility
 * services announce no label for either stepper icon.
 */
@Composable
private fun Stepper(onClick: () -> Unit, icon: Painter, modifier: Modifier = Modifier) =
    IconButton(
        onClick = onClick,
        modifier = modifier
    ) {
        Box(
            modifier = Modifier
                .size(39.dp)
                .border(
                    width = 1.dp,
                    color = (LocalExtraColors.current as ExtraColorsImpl).iconLightGray,
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = icon,
                contentDescription = null
            )
        }
    }

@Composable
private fun EatingTimeTitle(modifier: Modifier = Modifier) = Text(
    text = stringResource(common.R.string.eating_window_picker_title),
    modifier = modifier,
    color = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
    style = MaterialTheme.typography.body2.medium()
)

@Composable
private fun EatingTimeRange(startTime: LocalTime, endTime: LocalTime, modifier: Modifier = Modifier) {
    // The 12- or 24-hour choice is read while composing, so the label follows the device setting
    // each time it recomposes.
    val formattedTime = getFormattedTime(startTime, endTime)
    Text(
        text = formattedTime,
        modifier = modifier,
        color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
        style = MaterialTheme.typography.h3.bold()
    )
}

/**
 * fillMaxWidth comes before the padding, so the button takes the full width minus 16 dp on each
 * side, with 32 dp below it.
 */
@Composable
private fun SaveButton(onSaveClick: () -> Unit, modifier: Modifier = Modifier) = ButtonPrimary(
    text = stringResource(common.R.string.action_save),
    onClick = onSaveClick,
    modifier = modifier
        .fillMaxWidth()
        .padding(bottom = 32.dp)
        .padding(horizontal = 16.dp),
)

@Composable
private fun getFormattedTime(startTime: LocalTime, endTime: LocalTime): String {
    val is24HourFormat = DateFormat.is24HourFormat(LocalContext.current)

    return startTime.formatByTimeType(is24HourFormat) + " - " +
            endTime.formatByTimeType(is24HourFormat)
}

@Preview
@Composable
private fun Preview() {
    // With 12:30-17:30, each bar draws one piece from 52% to 72% of its height, using the else
    // branch in ProgressLine.
    val start = LocalTime.of(12, 30)
    val end = LocalTime.of(17, 30)
    val level = PlanLevel.ADVANCED

    val plan = FastingPlan(
        0,
        0,
        0,
        level,
        start,
        end,
        true
    )

    EatingWindowDialogContent(
        plan = plan,
        onStepperUpClick = {},
        onStepperDownClick = {},
        onSaveClick = {}
    )
}
