/*
 * Renders the category-picking step of an NPS survey inside SurveyScaffold: a scrollable checklist
 * of categories with an action button below it. The screen keeps no selection state of its own.
 * Each toggle is reported through onCategorySelect, and the caller must pass back an updated
 * categories list before the checks or the button change. The button reads that same list to
 * choose between continue and skip.
 */
package com.zenlevan.feature.feedback.nps.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.product.widgets.button.ButtonSecondary
import com.zenlevan.components.product.widgets.button.defaultButtonHeight
import com.zenlevan.feature.feedback.nps.models.SurveyCategoryUiModel
import com.zenlevan.feature.feedback.nps.widgets.SurveyElement
import com.zenlevan.feature.feedback.nps.widgets.SurveyScaffold

import tech.torravel.fitapps_compose_core.extensions.scrollShadows
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * The caller's modifier goes to the list inside the scaffold's content, not to the scaffold. The
 * button gets its own fresh Modifier.
 */
@Composable
fun SurveyCategoriesScreen(
    categories: List<SurveyCategoryUiModel>,
    onCategorySelect: (category: SurveyCategoryUiModel, selected: Boolean) -> Unit,
    onContinueClick: () -> Unit,
    onSkipClick: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scroll shadow fades from the secondary background to transparent over 16dp. Reading that
    // color casts LocalExtraColors to ExtraColorsImpl, so the theme must provide that
    // implementation or the cast throws.
    SurveyScaffold(
        title = stringResource(common.R.string.nps_survey_title),
        subtitle = stringResource(common.R.string.nps_survey_subtitle),
        onClose = onClose,
        content = {
            val lazyListState = rememberLazyListState()
            val background = (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary
            CategoriesList(
                categories = categories,
                onCategorySelect = onCategorySelect,
                state = lazyListState,
                modifier = modifier
                    .fillMaxWidth()
                    .scrollShadows(
                        state = lazyListState,
                        beforeColor = background,
                        afterColor = Color.Transparent,
                        height = 16.dp,
                    )
                    .padding(horizontal = 16.dp)
            )
        },
        button = {
            CategoriesButton(
                categories = categories,
                onContinueClick = onContinueClick,
                onSkipClick = onSkipClick,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
            )
        }
    )
}

@Composable
private fun CategoriesList(
    categories: List<SurveyCategoryUiModel>,
    onCategorySelect: (category: SurveyCategoryUiModel, selected: Boolean) -> Unit,
    state: LazyListState,
    modifier: Modifier = Modifier,
) {
    // The bottom padding equals the button height plus 16dp, so the last item can scroll clear of
    // the button area instead of ending up behind it.
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(
            top = 4.dp,
            bottom = 16.dp + defaultButtonHeight
        ),
    ) {
        // Rows are not given keys. A tap passes the row's category with the requested new state
        // and does not flip the check itself; the check follows category.selected from the next
        // list.
        items(items = categories) { category ->
            SurveyElement(
                title = category.title,
                subtitle = category.description,
                isChecked = category.selected,
                onCheck = { selected -> onCategorySelect(category, selected) },
                modifier = Modifier.padding(top = 12.dp)
            )
        }
    }
}

@Composable
private fun CategoriesButton(
    categories: List<SurveyCategoryUiModel>,
    onContinueClick: () -> Unit,
    onSkipClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This is recomputed only when categories changes by equality. For example, three categories
    // with none selected give false, and the Skip button is shown.
    val anySelected = remember(categories) {
        categories.any { it.selected }
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The strip is drawn before the button, so it sits underneath it. With a button 48dp tall,
        // the strip covers 24dp to 48dp from the top of this Box.
        val background = (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary
        // Fills the lower half of the button area so the list does not show through behind it
        Box(
            modifier = Modifier
                .padding(top = defaultButtonHeight / 2)
                .height(defaultButtonHeight / 2)
                .background(background)
                .fillMaxWidth()
        )
        // Any selected category switches the primary Continue button in. With none selected, the
        // secondary Skip button is shown instead.
        if (anySelected) {
            ButtonPrimary(
                text = stringResource(id = common.R.string.action_continue).uppercase(),
                onClick = onContinueClick,
                modifier = Modifier.fillMaxWidth(),
            )
        } else {
            ButtonSecondary(
                text = stringResource(id = common.R.string.action_skip).uppercase(),
                onClick = onSkipClick,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // A single selected category is reused for every row of the preview.
    val category = SurveyCategoryUiModel(
        id = "abc",
        title = "Content",
        description = "Any improvements of workout length, complexity, variety, etc. ",
        subcategories = emptyList(),
        selected = true
    )
    // The range 0..8 is inclusive, so this makes nine identical rows. Because all of them are
    // selected, the preview shows the Continue button.
    val categories = (0..8).map { category }
    SurveyCategoriesScreen(
        categories = categories,
        onCategorySelect = { _, _ -> },
        onContinueClick = { },
        onSkipClick = { },
        onClose = { },
    )
}
