/*
 * Builds the survey step where the user ticks subcategories grouped under category headings.
 * SurveySubcategoriesScreen puts a scrolling list and a continue button into SurveyScaffold. Each
 * category shows its heading and then one SurveyElement per subcategory, and a toggle reports the
 * parent category, the subcategory and the new checked state through onSelect. No selection state
 * is held here: each check mark comes from the subcategory's selected field, so the caller must
 * pass updated categories back for a toggle to show.
 */
package com.zenlevan.feature.feedback.nps.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.product.widgets.button.defaultButtonHeight
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.feature.feedback.nps.models.SurveyCategoryUiModel
import com.zenlevan.feature.feedback.nps.widgets.SurveyElement
import com.zenlevan.feature.feedback.nps.widgets.SurveyScaffold

import common.R

import tech.torravel.fitapps_compose_core.extensions.scrollShadows
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * The caller's modifier is applied to the list inside the scaffold content, not to the scaffold.
 * Continue and close clicks are passed straight through.
 */
@Composable
internal fun SurveySubcategoriesScreen(
    categories: List<SurveyCategoryUiModel>,
    onSelect: (
        category: SurveyCategoryUiModel,
        subcategory: SurveyCategoryUiModel.SubCategory,
        isSelected: Boolean,
    ) -> Unit,
    onContinueClick: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // scrollShadows is chained before the horizontal padding, so it works on the unpadded width
    // and receives the same 16 dp value. The cast needs the provided extra colors to be an
    // ExtraColorsImpl.
    SurveyScaffold(
        content = {
            val listState = rememberLazyListState()
            val shadowColor = (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary
            val listPadding = 16.dp
            SubcategoriesList(
                state = listState,
                categories = categories,
                onSelect = onSelect,
                modifier = modifier
                    .fillMaxWidth()
                    .scrollShadows(listState, shadowColor, Color.Transparent, listPadding)
                    .padding(horizontal = listPadding),
            )
        },
        button = {
            ButtonSubcategories(
                onContinueClick = onContinueClick,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
            )
        },
        onClose = onClose,
        title = stringResource(R.string.nps_survey_subcategory_title),
        subtitle = stringResource(R.string.nps_survey_subcategory_subtitle),
    )
}

@Composable
private fun SubcategoriesList(
    state: LazyListState,
    categories: List<SurveyCategoryUiModel>,
    onSelect: (
        category: SurveyCategoryUiModel,
        subcategory: SurveyCategoryUiModel.SubCategory,
        isSelected: Boolean,
    ) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The bottom content padding is the button height plus 16 dp, so the last category can scroll
    // up past a space as tall as the button area.
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(bottom = 16.dp + defaultButtonHeight)
    ) {
        // Items carry no explicit key, so they are tracked by position. The first category gets 16
        // dp of top spacing and the rest get 24 dp; for example, index 0 gives 16 dp and index 3
        // gives 24 dp.
        itemsIndexed(categories) { index, category ->
            CategoryWithSubItem(
                model = category,
                onSelect = onSelect,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = if (index == 0) 16.dp else 24.dp)
            )
        }
    }
}

/**
 * Shows the category title in upper case, followed by its subcategories in list order, each 12 dp
 * below the previous row.
 */
@Composable
internal fun CategoryWithSubItem(
    model: SurveyCategoryUiModel,
    onSelect: (
        category: SurveyCategoryUiModel,
        subcategory: SurveyCategoryUiModel.SubCategory,
        isSelected: Boolean,
    ) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = model.title.uppercase(),
            color = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
            style = MaterialTheme.typography.body2.medium(),
        )
        // key(subcategory.id) ties each row's remembered state to its id rather than to its
        // position in the list.
        model.subcategories.forEach { subcategory ->
            key(subcategory.id) {
                // The check callback is remembered against onSelect, model and subcategory. It is
                // rebuilt only when one of these changes, and it always reports the model and
                // subcategory captured at that time.
                SurveyElement(
                    subcategory.title,
                    null,
                    subcategory.selected,
                    onCheck = remember(onSelect, model, subcategory) {
                        { selected: Boolean ->
                            onSelect(
                                model,
                                subcategory,
                                selected,
                            )
                        }
                    },
                    modifier = Modifier.padding(top = 12.dp),
                )
            }
        }
    }
}

/**
 * Stacks a background strip and the button in one box. The strip uses the same color that the
 * list's scroll shadows use.
 */
@Composable
private fun ButtonSubcategories(
    onContinueClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The strip starts halfway down the button and is half its height. For example, a 48 dp
        // button gives a strip from 24 dp to 48 dp.
        val sampleButtonHeight = defaultButtonHeight
        // Background strip behind the lower half of the button
        Box(
            modifier = Modifier
                .padding(top = sampleButtonHeight / 2)
                .height(height = defaultButtonHeight / 2)
                .background((LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary)
                .fillMaxWidth()
        )
        // Declared after the strip, so it is drawn on top of it.
        ButtonPrimary(
            text = stringResource(R.string.action_continue),
            onClick = onContinueClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Preview data that reuses one subcategory object and one category object, so every id in it is
 * "abc".
 */
@Composable
private fun PreviewDetails() {
    val subCategory = SurveyCategoryUiModel.SubCategory("abc", "subcategory", false)
    // The range 0..3 is inclusive, giving four copies of the same subcategory.
    val subCategories = (0..3).map { subCategory }
    val category = SurveyCategoryUiModel(
        "abc",
        "Content",
        "Any improvements of work",
        subCategories,
        true,
    )
    // The range 0..8 gives nine identical categories, which is enough to make the list scroll. All
    // callbacks do nothing.
    SurveySubcategoriesScreen(
        categories = (0..8).map { category },
        onSelect = { _, _, _ -> },
        onContinueClick = {},
        onClose = {},
    )
}
