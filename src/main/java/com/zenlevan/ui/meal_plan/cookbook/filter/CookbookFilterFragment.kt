/*
 * Shows the cookbook recipe filter as a Compose dialog sheet, driven by a view model shared across
 * the cookbook navigation graph. The fragment collects the view model's filter state and default
 * flag. It passes them, with the view model as the action handler, into CookbookFilter, which lays
 * out meal, duration, cook level, calorie, allergen and plan-only sections above an apply button.
 * Controls keep no selection of their own and report every change through CookbookFilterActions,
 * so what is shown is whatever state the view model emits next. Each applied signal pops the
 * sheet, and each dismissal asks the view model to sync its state.
 */
package com.zenlevan.ui.meal_plan.cookbook.filter

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.zenlevan.databinding.FragmentComposeBaseBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.accentWhite
import com.zenlevan.components.product.defaultTopBarProvider
import com.zenlevan.components.product.orange
import com.zenlevan.components.product.strokeColor
import com.zenlevan.components.product.textMain
import com.zenlevan.components.product.widgets.FitCheckbox
import com.zenlevan.components.product.widgets.FlowRow
import com.zenlevan.components.product.widgets.SeekBar
import com.zenlevan.components.product.widgets.textActionButtonProvider
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.product.widgets.button.DefaultButtonHeight
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.domain.model.meal_planer.MealType
import com.zenlevan.ui.meal_plan.cookbook.filter.models.CookbookFilterState
import com.zenlevan.ui.meal_plan.cookbook.filter.models.ImmutableAllergen
import common.R
import kotlin.math.roundToInt
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tech.torravel.fitapps_meal_planner.domain.model.Allergen
import tech.torravel.fitapps_meal_planner.domain.model.Meal
import tech.torravel.fitapps_meal_planner.domain.model.filter.CookLevel

/**
 * Dialog host for the filter, styled with the rounded background dialog theme; it only wires the
 * binding, sheet behaviour, dismissal and the composable screen.
 */
@AndroidEntryPoint
class CookbookFilterFragment : Hilt_CookbookFilterFragment<FragmentComposeBaseBinding>() {

    /**
     * With a parent, the view is inflated against it without being attached, leaving attachment to
     * the caller; without one, it is inflated standalone.
     */
    override fun createBinding(parent: ViewGroup?) =
        parent?.let {
            FragmentComposeBaseBinding.inflate(layoutInflater, it, false)
        } ?: FragmentComposeBaseBinding.inflate(layoutInflater)

    override fun getTheme() = common.R.style.RoundedBackgroundDialog

    /**
     * Scoped to the cookbook navigation graph rather than to this fragment, so other destinations
     * of that graph reach the same instance and it outlives this dialog.
     */
    private val viewModel: CookbookFilterViewModel by hiltNavGraphViewModels(com.zenlevan.R.id.cookbook_nav_graph)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setContent {
            ScreenContent()
        }

        // If the dialog holds the Material bottom sheet container, dragging is turned off so a
        // swipe cannot move or dismiss the sheet; otherwise nothing changes.
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.let {
                val bottomSheetBehavior = BottomSheetBehavior.from(it)
                bottomSheetBehavior.isDraggable = false
            }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether it follows apply, back or any other route, so the view
        // model can align its filter state with its data.
        viewModel.syncStateWithData()
    }

    @Composable
    private fun ScreenContent() {
        // Close the sheet whenever the filter gets applied
        LaunchedEffect(true) {
            launch {
                viewModel.filterApplied.collect {
                    // Throws if the effect was already cancelled, so a late emission cannot
                    // navigate after the screen has left composition.
                    ensureActive()
                    findNavController().popBackStack()
                }
            }
        }

        // Back goes through the nav controller, so the sheet leaves the back stack the same way it
        // does after apply.
        BackHandler {
            findNavController().popBackStack()
        }

        val state = viewModel.filterState.collectAsState()
        val isDefault = viewModel.isDefaultFilter.collectAsState()

        // The reset action should appear only when the filter differs from its default, so the
        // default flag is negated into hasChanges.
        CookbookFilter(state.value, isDefault.value.not(), viewModel)
    }
}

/**
 * Stateless layout: it renders the given state and forwards each user action to actions, so it
 * works with the view model and with the preview controller.
 */
@Composable
fun CookbookFilter(
    state: CookbookFilterState?,
    hasChanges: Boolean,
    actions: CookbookFilterActions,
    modifier: Modifier = Modifier,
) {
    // Without changes no action button is passed, and the top bar gets only the title and close
    // icon.
    val action = if (hasChanges) {
        textActionButtonProvider(
            stringResource(R.string.action_reset),
            { MaterialTheme.colors.orange },
            MaterialTheme.typography.body1.medium(),
            onClick = actions::onReset
        )
    } else {
        null
    }
    val topBar = defaultTopBarProvider(
        title = stringResource(R.string.cookbook_filter_title),
        closeIcon = painterResource(R.drawable.ic_close),
        actionButton = action,
    )
    FitScaffold(
        modifier = modifier,
        topBar = topBar,
    ) {
        // While state is null the scaffold shows only the top bar with an empty body, because
        // every section needs lists and ranges from the state.
        if (state == null) return@FitScaffold
        Box(
            Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The sections scroll inside the Box, and the gradient and apply button declared after
            // them are drawn on top at the bottom.
            Column(
                Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(
                        horizontal = 16.dp,
                        vertical = 24.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                MealsBlock(
                    items = state.allMeals,
                    selected = state.selectedMeals,
                    onSelect = actions::onMealSelect
                )
                Spacer(Modifier.height(24.dp))
                CookingDurationBlock(
                    range = state.durationRange,
                    selected = state.selectedDuration,
                    step = state.durationStep,
                    onChange = actions::onDurationChange
                )
                Spacer(Modifier.height(24.dp))
                CookLevelBlock(
                    items = state.allLevels,
                    selected = state.selectedLevels,
                    onSelect = actions::onLevelSelect
                )
                Spacer(Modifier.height(24.dp))
                CookingCalorieBlock(
                    range = state.caloriesRange,
                    selected = state.selectedCaloriesRange,
                    step = state.caloriesStep,
                    onChange = actions::onCaloriesChange
                )
                Spacer(Modifier.height(24.dp))
                AllergiesBlock(
                    items = state.allAllergies,
                    selected = state.selectedAllergies,
                    onSelect = actions::onAllergenSelect
                )
                Spacer(Modifier.height(24.dp))
                OnlyFromPlanBlock(
                    isOnlyFromPlan = state.onlyFromPlan,
                    setFromPlan = actions::setOnlyFromPlan
                )
                // This spacer matches the overlay height, so the last section can scroll above the
                // gradient and button instead of staying hidden under them.
                Spacer(Modifier.height(DefaultButtonHeight + 40.dp))
            }
            // Fades the scrolled content out behind the apply button
            Box(
                Modifier
                    .height(DefaultButtonHeight + 40.dp)
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .background(
                        Brush.verticalGradient(
                            listOf(Color.Transparent, Color.White)
                        )
                    )
            )
            // Apply only notifies actions; the sheet closes when the view model then emits on
            // filterApplied, which ScreenContent collects.
            ButtonPrimary(
                text = stringResource(R.string.action_apply),
                onClick = actions::onApply,
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
                    .fillMaxWidth()
                    .height(DefaultButtonHeight)
                    .align(Alignment.BottomCenter)
            )
        }
    }
}

/**
 * Shows every meal type as a tile. A tile counts as selected when its key is in selected, and a
 * tap reports that key with the inverted flag.
 */
@Composable
private fun MealsBlock(
    items: ImmutableList<MealType>,
    selected: ImmutableSet<String>,
    onSelect: (key: String, isSelect: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.settigns_meal_plan_meals),
            style = MaterialTheme.typography.body1.medium()
        )
        Box(
            Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
        ) {
            FlowRow(
                horizontalGap = 12.dp,
                verticalGap = 12.dp,
            ) {
                // remember is keyed on both the item and the selected set, so the flag is
                // recomputed whenever a new set arrives; keyed on the item alone, a tile would
                // keep its old selection.
                items.forEach { item ->
                    val isSelected = remember(item, selected) { selected.contains(item.key) }
                    MealTypeBlock(
                        item = item,
                        isSelected = isSelected,
                        onSelect = onSelect
                    )
                }
            }
        }
    }
}

/**
 * One meal tile, half the available width and 102 dp tall. A selected tile gets an orange fill and
 * accent-white text; an unselected one gets a 1 dp stroke border and main text colour, all using
 * one 18 dp shape.
 */
@Composable
private fun MealTypeBlock(
    item: MealType,
    isSelected: Boolean,
    onSelect: (key: String, isSelect: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(18.dp)
    Surface(
        modifier = modifier
            .fillMaxWidth(0.5f)
            .height(102.dp)
            .then(
                if (isSelected) {
                    Modifier.background(
                        MaterialTheme.colors.orange,
                        shape
                    )
                } else {
                    Modifier.border(
                        1.dp,
                        MaterialTheme.colors.strokeColor,
                        shape
                    )
                }
            )
            .clip(shape)
            .clickable {
                // Sends the opposite of the current flag, so the same callback both adds and
                // removes a meal key.
                onSelect(item.key, !isSelected)
            },
        shape = shape,
        color = Color.Transparent,
    ) {
        Column(
            Modifier
                .padding(horizontal = 12.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            val imageRes = item.getImageRes()
            if (imageRes != null) Image(
                painter = painterResource(imageRes),
                contentDescription = null
            )
            Text(
                text = item.localizedName,
                modifier = Modifier.padding(
                    top = 12.dp,
                    bottom = 16.dp
                ),
                color = if (isSelected) {
                    MaterialTheme.colors.accentWhite
                } else {
                    MaterialTheme.colors.textMain
                },
                style = MaterialTheme.typography.body1.medium()
            )
        }
    }
}

/**
 * Maps a meal key to its picture: both snack kinds share one image, and any other key yields null,
 * so that tile shows only its name.
 */
private fun MealType.getImageRes(): Int? = when (key) {
    Meal.BREAKFAST.key -> R.drawable.img_meal_breakfast
    Meal.LUNCH.key -> R.drawable.img_meal_lunch
    Meal.SNACK.key, Meal.MID_MORNING_SNACK.key -> R.drawable.img_meal_snack
    Meal.DINNER.key -> R.drawable.img_meal_dinner
    else -> null
}

/**
 * Chooses the duration caption. The branches are tested in order, so a selection touching both
 * ends counts as any before the one-sided cases. With range 5..60: 5..60 gives the any text, 5..30
 * the start text with 30, 15..60 the end text with 15, and 15..30 the default text with 15 and 30.
 */
@Composable
private fun CookingDurationBlock(
    range: ClosedFloatingPointRange<Float>,
    selected: ClosedFloatingPointRange<Float>,
    step: Float,
    onChange: (newRange: ClosedFloatingPointRange<Float>) -> Unit,
) {
    RangeBlock(
        title = stringResource(R.string.cookbook_filter_duration_title),
        sub = { range, forSeekBar ->
            when {
                forSeekBar == range -> stringResource(
                    R.string.cookbook_filter_duration_any
                )
                // Bounds are compared by exact float equality but shown rounded to the nearest
                // whole number: 29.6 appears as 30, and only an exact 5.0 counts as the lower
                // edge.
                forSeekBar.start == range.start -> stringResource(
                    R.string.cookbook_filter_duration_start,
                    forSeekBar.endInclusive.roundToInt()
                )
                forSeekBar.endInclusive == range.endInclusive -> stringResource(
                    R.string.cookbook_filter_duration_end,
                    forSeekBar.start.roundToInt()
                )
                else -> stringResource(
                    R.string.cookbook_filter_duration_default,
                    forSeekBar.start.roundToInt(),
                    forSeekBar.endInclusive.roundToInt()
                )
            }
        },
        range = range,
        selected = selected,
        step = step,
        onChange = onChange
    )
}

/**
 * Same caption choice with calorie strings. With range 200..800, a selection of 200..400 gives the
 * start text with 400, and 400..800 gives the end text with 400.
 */
@Composable
private fun CookingCalorieBlock(
    range: ClosedFloatingPointRange<Float>,
    selected: ClosedFloatingPointRange<Float>,
    step: Float,
    onChange: (newRange: ClosedFloatingPointRange<Float>) -> Unit,
) {
    RangeBlock(
        title = stringResource(R.string.cookbook_filter_calorie_title),
        sub = { range, forSeekBar ->
            when {
                forSeekBar == range -> stringResource(
                    R.string.cookbook_filter_calorie_any
                )
                forSeekBar.start == range.start -> stringResource(
                    R.string.cookbook_filter_calorie_start,
                    forSeekBar.endInclusive.roundToInt()
                )
                forSeekBar.endInclusive == range.endInclusive -> stringResource(
                    R.string.cookbook_filter_calorie_end,
                    forSeekBar.start.roundToInt()
                )
                else -> stringResource(
                    R.string.cookbook_filter_calorie_default,
                    forSeekBar.start.roundToInt(),
                    forSeekBar.endInclusive.roundToInt()
                )
            }
        },
        range = range,
        selected = selected,
        step = step,
        onChange = onChange
    )
}

/**
 * Shared layout for a titled range filter: a caption that sub builds from the full range and the
 * selection, then a seek bar that passes each new range straight to onChange. The thumbs move only
 * when the caller passes back a new selected value.
 */
@Composable
private fun RangeBlock(
    title: String,
    sub: @Composable (range: ClosedFloatingPointRange<Float>, forSeekBar: ClosedFloatingPointRange<Float>) -> String,
    range: ClosedFloatingPointRange<Float>,
    selected: ClosedFloatingPointRange<Float>,
    step: Float,
    onChange: (newRange: ClosedFloatingPointRange<Float>) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.body1.medium()
        )
        Row(
            Modifier.padding(top = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_access_alarm),
                contentDescription = null
            )
            Text(
                text = sub(range, selected),
                modifier = Modifier.padding(start = 2.dp),
                style = MaterialTheme.typography.body2.medium()
            )
        }
        // Number of seek bar steps, computed once for the first range
        val steps = remember { ((range.endInclusive - range.start) / step).toInt() }
        // steps is the span divided by step and truncated: 5..60 with step 5 gives 11, 200..800
        // with step 200 gives 3, and 5..62 with step 5 also gives 11.
        SeekBar(
            values = selected,
            valueRange = range,
            steps = steps,
            onValueChange = onChange,
            modifier = Modifier.padding(top = 12.dp),
        )
    }
}

/**
 * Each cook level is a pill labelled from its string resource; selection is matched and reported
 * by the level's key.
 */
@Composable
private fun CookLevelBlock(
    items: ImmutableList<CookLevel>,
    selected: ImmutableSet<String>,
    onSelect: (key: String, isSelect: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    FlowItemBlock(
        title = stringResource(R.string.cookbook_filter_level_title),
        items = items,
        itemBlock = { item ->
            val isSelected = remember(item, selected) { selected.contains(item.key) }
            SelectableTextItem(
                text = stringResource(item.stringRes),
                isSelected = isSelected,
                onSelect = { onSelect(item.key, it) }
            )
        },
        modifier = modifier
    )
}

/**
 * Allergen pills show the name, but selection is matched and reported by slug, so two allergens
 * with the same name stay distinct when their slugs differ.
 */
@Composable
private fun AllergiesBlock(
    items: ImmutableList<ImmutableAllergen>,
    selected: ImmutableSet<String>,
    onSelect: (key: String, isSelect: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    FlowItemBlock(
        title = stringResource(R.string.cookbook_filter_allergies_title),
        items = items,
        itemBlock = { item ->
            val isSelected = remember(item, selected) { selected.contains(item.slug) }
            SelectableTextItem(
                text = item.name,
                isSelected = isSelected,
                onSelect = { onSelect(item.slug, it) }
            )
        },
        modifier = modifier
    )
}

/**
 * Each item is drawn inside key(item), so remembered values such as a selection flag follow the
 * item, not its position, if the list is reordered; this depends on the items' equality.
 */
@Composable
private fun <T> FlowItemBlock(
    title: String,
    items: List<T>,
    itemBlock: @Composable (data: T) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.body1.medium()
        )
        Spacer(Modifier.height(12.dp))
        FlowRow(
            horizontalGap = 12.dp,
            verticalGap = 8.dp
        ) {
            items.forEach { item ->
                key(item) { itemBlock(item) }
            }
        }
    }
}

/**
 * Pill toggle. Padding comes after the fill or border, the clip and clickable, so the whole padded
 * pill is coloured and takes taps while the text sits 18 dp and 12 dp in from the edge.
 */
@Composable
private fun SelectableTextItem(
    text: String,
    isSelected: Boolean,
    onSelect: (isSelect: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(60.dp)
    Surface(
        modifier = modifier
            .then(
                if (isSelected) {
                    Modifier.background(
                        MaterialTheme.colors.orange,
                        shape
                    )
                } else {
                    Modifier.border(
                        1.dp,
                        MaterialTheme.colors.strokeColor,
                        shape
                    )
                }
            )
            .clip(shape)
            .clickable { onSelect(!isSelected) }
            .padding(
                horizontal = 18.dp,
                vertical = 12.dp
            ),
        shape = shape,
        color = Color.Transparent,
    ) {
        Text(
            text = text,
            color = if (isSelected) {
                MaterialTheme.colors.accentWhite
            } else {
                MaterialTheme.colors.textMain
            },
            style = MaterialTheme.typography.body2.medium()
        )
    }
}

/**
 * The whole row toggles the plan-only flag, not just the checkbox. indication is null so no ripple
 * is drawn, and the remembered interaction source stays the same across recompositions.
 */
@Composable
private fun OnlyFromPlanBlock(
    isOnlyFromPlan: Boolean,
    setFromPlan: (isFromPlan: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { setFromPlan(!isOnlyFromPlan) }
            )
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        FitCheckbox(checked = isOnlyFromPlan)
        Text(
            text = stringResource(R.string.cookbook_filter_only_from_plan),
            modifier = Modifier.padding(start = 12.dp),
            style = MaterialTheme.typography.body1.medium()
        )
    }
}

/**
 * Sample state for the preview. It leaves out the mid-morning snack, uses lowercased enum names as
 * meal names and gives only the snack the SNACK type. Selected ranges equal the full ranges, so
 * both captions show their any text, and only breakfast starts selected.
 */
internal val filterStatePreview = CookbookFilterState(
    allMeals = Meal.values()
        .filterNot { it == Meal.MID_MORNING_SNACK }
        .map {
            MealType(
                key = it.key,
                localizedName = it.name.lowercase(),
                type = when (it) {
                    Meal.SNACK -> MealType.Type.SNACK
                    else -> MealType.Type.FULL
                }
            )
        }
        .toImmutableList(),
    durationRange = 5f..60f,
    durationStep = 5f,
    allLevels = CookLevel.values().toList().toImmutableList(),
    caloriesRange = 200f..800f,
    caloriesStep = 200f,
    allAllergies = listOf(
        ImmutableAllergen(Allergen("milk", "Cow`s milk", "")),
        ImmutableAllergen(Allergen("nuts", "Nuts", "")),
        ImmutableAllergen(Allergen("gluten", "Gluten", "")),
        ImmutableAllergen(Allergen("soy", "Soy", "")),
        ImmutableAllergen(Allergen("eggs", "Eggs", "")),
        ImmutableAllergen(Allergen("wheat", "Wheat", "")),
    ).toImmutableList(),
    selectedMeals = setOf(Meal.BREAKFAST.key).toImmutableSet(),
    selectedDuration = 5f..60f,
    selectedLevels = emptySet<String>().toImmutableSet(),
    selectedCaloriesRange = 200f..800f,
    selectedAllergies = emptySet<String>().toImmutableSet(),
    onlyFromPlan = false
)

/**
 * Interactive preview: the state lives in a remembered variable, and a local
 * CookbookFilterStateController receives the actions, so taps change what is shown.
 */
@Preview
@Composable
private fun Preview() {
    var state by remember { mutableStateOf(filterStatePreview) }
    val scope = rememberCoroutineScope()
    // The mutex orders updates: each launched block reads state only after the previous one has
    // written it, so two quick taps cannot both start from the same old state and lose a change.
    val mutex = remember { Mutex() }
    // Applies state mutations sequentially to the preview state
    val controller = object : CookbookFilterStateController {

        // Each mutation runs on Dispatchers.Default in the composition's scope, and its result
        // replaces the whole state.
        override fun mutateState(block: suspend (CookbookFilterState) -> CookbookFilterState) {
            scope.launch(Dispatchers.Default) {
                mutex.withLock {
                    state = block(state)
                }
            }
        }

        // Reset goes through the same ordered path, back to the sample state.
        override fun onReset() {
            mutateState { filterStatePreview }
        }

        // Apply has no effect in the preview.
        override fun onApply() {
        }
    }
    // hasChanges is fixed to true, so the reset action is always visible here.
    CookbookFilter(
        state = state,
        hasChanges = true,
        actions = controller
    )
}
