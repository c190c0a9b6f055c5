/*
 * Shows the fasting plans as a two-column grid split into level sections, one card per plan.
 * FastingPlansScreen reads plans and the selected plan from a Hilt view model. Tapping a card
 * selects that plan and shows a toast. Tapping the edit icon on the selected card hands that plan
 * to the eating-window navigation callback. FastingPlansScreenContent puts the grid under a top
 * bar with a short fade overlay, PlanGrid builds headers and items, and PlanGridItem turns each
 * plan into display strings for FastingPlanCard. Callbacks carry only plan ids, which are looked
 * up again in the view model's current list.
 */
package com.zenlevan.fasting.ui.plans

import android.text.format.DateFormat
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource
import com.zenlevan.core.extensions.formatByTimeType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.defaultTopBarProvider
import com.zenlevan.components.product.widgets.header
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.medium
import common.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan
import tech.jalmelio.fitapps_fasting_core.domain.model.PlanLevel
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_core_android.utils.ToastUtils
import java.time.LocalTime

/**
 * Stateful entry point. It owns the view model and context, and gives the stateless content
 * id-based callbacks that resolve ids to plans.
 */
@Composable
fun FastingPlansScreen(
    navigateToEatingWindow: (FastingPlan) -> Unit,
    modifier: Modifier = Modifier,
) {

    val context = LocalContext.current
    val viewModel = hiltViewModel<FitFastingPlansViewModel>()
    // Both flows are collected as Compose state, so each new emission recomposes the grid with the
    // latest list and selection.
    val plans by viewModel.plans.collectAsState()
    val selectedPlan by viewModel.selectedPlan.collectAsState()

    // Runs once while this screen stays in composition. Every non-null selected plan reschedules
    // the start-fasting notification, and collectLatest drops unfinished handling of an older
    // value when a newer one arrives.
    LaunchedEffect(Unit) {
        // Called inside the Unit-keyed effect, so it runs once each time the screen enters
        // composition, not on every recomposition.
        viewModel.trackScreenLoad()
        launch {
            viewModel.selectedPlan
                .filterNotNull()
                .collectLatest {
                    viewModel.scheduleStartFastingNotification()
                }
        }
    }

    // Both callbacks look the id up in viewModel.plans.value at tap time rather than in the
    // collected snapshot. An id with no match does nothing: no selection, no toast, no navigation.
    FastingPlansScreenContent(plans, selectedPlan, { id ->
        viewModel.plans.value.find { it.id == id }
            ?.let {
                viewModel.selectFastingPlan(id)
                // The toast is shown after the selection call. Its label is built as
                // fasting:eating hours, so a plan with fastingWindow 16 and eatingWindow 8 reads
                // "16:8".
                ToastUtils.showSuccess(
                    context = context,
                    message = context.getString(
                        R.string.toast_fast_plan_changed,
                        "${it.fastingWindow}:${it.eatingWindow}"
                    )
                )
            }
    }, { id ->
        viewModel.plans.value.find { it.id == id }
            ?.let { navigateToEatingWindow(it) }
    }, modifier)
}

/**
 * Stateless layout. It takes plain data and id callbacks, so Preview can render it without a view
 * model.
 */
@Composable
internal fun FastingPlansScreenContent(
    plans: List<FastingPlan>,
    selectedPlan: FastingPlan?,
    onItemSelect: (Int) -> Unit,
    onIconClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    FitScaffold(
        modifier = modifier.fillMaxSize(),
        topBar = defaultTopBarProvider(stringResource(id = R.string.fasting_plans_title))
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Box draws children in order, so the gradient drawn second lies over the top 20dp of
            // the scrolling grid.
            PlanGrid(plans, selectedPlan, onItemSelect, onIconClick)
            TopGradient()
        }
    }
}

@Composable
private fun TopGradient(modifier: Modifier = Modifier) {
    // Requires the provided extra colors to be an ExtraColorsImpl, or the cast throws. The same
    // precondition holds in every composable here that reads LocalExtraColors.
    val extraColors = LocalExtraColors.current as ExtraColorsImpl
    // Fades from the surface color to transparent, so grid content scrolling up under the top bar
    // blends out instead of cutting off sharply.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(20.dp)
            .background(
                Brush.verticalGradient(
                    listOf(
                        extraColors.surfacePrimary,
                        Color.Transparent
                    )
                )
            )
    )
}

@Composable
private fun PlanGrid(
    plans: List<FastingPlan>,
    selectedPlan: FastingPlan?,
    onItemSelect: (Int) -> Unit,
    onIconClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {

    // groupBy keeps each level in the order it first appears, and keeps plan order within a level.
    // For the Preview list (beginner, beginner, advanced, advanced, intermediate, intermediate)
    // the sections come out beginner, advanced, intermediate, not in enum order.
    val sections = plans.groupBy { it.level }

    // Read from the system setting on composition and passed down, so every card formats times the
    // same way.
    val is24HourFormat = DateFormat.is24HourFormat(LocalContext.current)
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 8.dp)
    ) {

        // Each section adds one header entry followed by its plans. Item indexes below are local
        // to that section's list.
        sections.forEach { (sectionType, sectionPlans) ->
            header {
                FastingHeader(text = getHeaderString(sectionType))
            }
            items(sectionPlans.size) { index ->
                PlanGridItem(
                    list = sectionPlans,
                    index = index,
                    selectedPlan = selectedPlan,
                    is24HourFormat = is24HourFormat,
                    onItemSelect = onItemSelect,
                    onIconClick = onIconClick,
                )
            }
        }

    }
}

@Composable
private fun FastingHeader(text: String, modifier: Modifier = Modifier) {
    val extraColors = LocalExtraColors.current as ExtraColorsImpl
    Text(
        text = text,
        modifier = modifier.padding(start = 10.dp, top = 20.dp, bottom = 4.dp),
        color = extraColors.textPrimary,
        style = MaterialTheme.typography.body2.medium()
    )
}

/**
 * Purely presentational card. All text is preformatted by the caller, and only itemId goes back
 * through the callbacks.
 */
@Composable
internal fun FastingPlanCard(
    itemId: Int,
    selected: Boolean,
    planFastPlan: String,
    planFastDurationString: String,
    planEatPeriod: String,
    planEditIconPainter: Painter,
    onCardClick: (Int) -> Unit,
    onIconClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val cornerSize = 18.dp
    val shape = RoundedCornerShape(cornerSize)

    val extraColors = LocalExtraColors.current as ExtraColorsImpl

    val borderModifier: Modifier
    val contentColor: Color
    // A selected card gets a filled primary background with no border. Otherwise it gets a 1dp
    // outline and secondary caption color. contentColor is only used for the two caption lines.
    if (selected) {
        borderModifier = Modifier.background(MaterialTheme.colors.primary, shape)
        contentColor = MaterialTheme.colors.onPrimary
    } else {
        borderModifier = Modifier.border(1.dp, extraColors.borderSecondary, shape)
        contentColor = extraColors.textSecondary
    }

    // Padding comes first, so the 6dp gap sits outside the outline. Clip comes before clickable,
    // so the touch ripple follows the rounded shape.
    Box(
        modifier = modifier
            .padding(6.dp)
            .then(borderModifier)
            .clip(shape)
            .clickable {
                onCardClick(itemId)
            }
    ) {
        // Icon and text are aligned to opposite corners of the same Box. They do not stack.
        CardIcon(
            itemId,
            selected,
            planEditIconPainter,
            onIconClick,
            Modifier.align(Alignment.TopEnd)
        )

        CardContent(
            selected,
            planFastPlan,
            planFastDurationString,
            planEatPeriod,
            contentColor,
            Modifier.align(Alignment.BottomStart)
        )
    }
}

@Composable
private fun CardIcon(
    itemId: Int,
    selected: Boolean,
    planEditIconPainter: Painter,
    onIconClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Unselected cards render nothing here, so the edit path only works for the card that is
    // currently selected.
    if (selected) {
        IconButton(onClick = { onIconClick(itemId) }, modifier = modifier) {
            Icon(
                painter = planEditIconPainter,
                contentDescription = null,
                tint = MaterialTheme.colors.onPrimary,
            )
        }
    }
}

@Composable
private fun CardContent(
    selected: Boolean,
    planFastPlan: String,
    planFastDurationString: String,
    planEatPeriod: String,
    captionTextColor: Color,
    modifier: Modifier = Modifier,
) {
    // The 52dp top padding leaves room above the text in the corner where the selected card's icon
    // sits.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .padding(top = 52.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        val extraColors = LocalExtraColors.current as ExtraColorsImpl
        // The large plan label picks its own color from selected. The captions use the color the
        // card computed.
        Text(
            text = planFastPlan,
            color = if (selected) MaterialTheme.colors.onPrimary else extraColors.textPrimary,
            style = MaterialTheme.typography.h2.bold()
        )
        // One 12sp medium caption style is shared by both caption lines.
        val style = MaterialTheme.typography.caption.copy(fontSize = 12.sp).medium()
        Text(
            text = planFastDurationString,
            modifier = Modifier.padding(top = 12.dp),
            color = captionTextColor,
            style = style
        )
        Text(
            text = planEatPeriod,
            modifier = Modifier.padding(top = 4.dp),
            color = captionTextColor,
            style = style
        )
    }
}

/**
 * Maps a plan level to its localized section title. Called from a composable header because
 * stringResource needs composition.
 */
@Composable
private fun getHeaderString(level: PlanLevel) = when (level) {
    PlanLevel.BEGINNER -> stringResource(R.string.fasting_plans_beginner)
    PlanLevel.INTERMEDIATE -> stringResource(R.string.fasting_plans_intermediate)
    PlanLevel.ADVANCED -> stringResource(R.string.fasting_plans_advanced)
}

/**
 * Sample data for the design preview. Both advanced entries are the same instance as selectedPlan,
 * so both advanced cards render as selected.
 */
@Preview
@Composable
private fun Preview() {
    val selectedPlan = FastingPlan(
        id = 0,
        fastingWindow = 12,
        eatingWindow = 12,
        level = PlanLevel.ADVANCED,
        eatingStartTime = LocalTime.of(12, 30),
        eatingEndTime = LocalTime.of(14, 30),
        isSelected = true
    )

    val beginnerPlan1 = selectedPlan.copy(
        id = 1,
        level = PlanLevel.BEGINNER
    )

    val beginnerPlan2 = beginnerPlan1.copy(
        id = 1
    )

    val advancedPlan1 = selectedPlan
    val advancedPlan2 = selectedPlan

    val intermediatePlan1 = selectedPlan.copy(
        id = 1,
        level = PlanLevel.INTERMEDIATE
    )
    val intermediatePlan2 = intermediatePlan1

    val plans = listOf(
        beginnerPlan1, beginnerPlan2,
        advancedPlan1, advancedPlan2,
        intermediatePlan1, intermediatePlan2
    )

    FastingPlansScreenContent(
        plans,
        selectedPlan,
        { },
        { }
    )
}

/**
 * Renders the plan at [index] of [list] as a [FastingPlanCard]; the card is selected when the plan
 * equals [selectedPlan].
 */
@Composable
private fun PlanGridItem(
    list: List<FastingPlan>,
    index: Int,
    selectedPlan: FastingPlan?,
    is24HourFormat: Boolean,
    onItemSelect: (Int) -> Unit,
    onIconClick: (Int) -> Unit,
) {
    // index comes from items(sectionPlans.size), so it is always within this section's list.
    val fastingItem = list[index]
    // Selection compares the whole plan with ==, not just the id. The label joins the windows, so
    // fastingWindow 12 and eatingWindow 12 show "12:12". Start and end times are formatted with
    // the device's 12- or 24-hour choice.
    FastingPlanCard(
        itemId = fastingItem.id,
        selected = fastingItem == selectedPlan,
        planFastPlan = "${fastingItem.fastingWindow}:${fastingItem.eatingWindow}",
        planFastDurationString = stringResource(common.R.string.fasting_hours, fastingItem.fastingWindow),
        planEatPeriod = stringResource(
            common.R.string.eat_from_to,
            fastingItem.eatingStartTime.formatByTimeType(is24HourFormat),
            fastingItem.eatingEndTime.formatByTimeType(is24HourFormat),
        ),
        planEditIconPainter = painterResource(common.R.drawable.ic_edit),
        onCardClick = onItemSelect,
        onIconClick = onIconClick,
    )
}
