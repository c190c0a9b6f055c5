/*
 * Renders a scrollable list of diet plan cards and hands the tapped diet back to the caller.
 * AllMealsScreen puts a LazyColumn inside FitScaffold, which gets the progress flag as its
 * full-screen progress state, and emits one AllMealsPlanItem per diet in list order. Each card
 * stacks a cropped cover image, a gradient overlay and BottomDietDescription, so later layers draw
 * on top of earlier ones. No state is kept here; clicks go out through onDietItemClicked. Several
 * colors come from LocalExtraColors cast to ExtraColorsImpl, so the theme must provide that type.
 */
package com.zenlevan.ui.meal_plan.settings.all_plans

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.defaultTopBarProvider
import com.zenlevan.components.utils.extentions.bold

import common.R

import java.time.LocalDateTime
import java.util.Locale

import tech.torravel.fitapps_compose_core.utils.debounce
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_meal_planner.domain.model.Diet

/**
 * Built once at file level and shared by every card; its three color stops run top to bottom over
 * the cover image.
 */
private val dietGradient = Brush.verticalGradient(
    listOf(
        Color(2305068),
        Color(1713447201),
        Color(3858759680)
    )
)

/**
 * Stateless screen: the caller owns dietsList and progress and decides what a click on a diet
 * does.
 */
@Composable
fun AllMealsScreen(
    dietsList: List<Diet>,
    progress: Boolean,
    onDietItemClicked: (Diet) -> Unit,
    modifier: Modifier = Modifier,
) {
    FitScaffold(
        topBar = defaultTopBarProvider(
            title = stringResource(id = R.string.meal_plan_all_plans),
            painterResource(R.drawable.ic_back_arrow)
        ),
        fullScreenProgress = progress,
        backgroundColorProvider = { (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary }
    ) {
        LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            contentPadding = PaddingValues(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // No key is passed, so rows are identified by their index in dietsList; an empty list
            // leaves only the vertical content padding.
            items(
                items = dietsList,
                itemContent = { diet ->
                    AllMealsPlanItem(diet, onDietItemClicked)
                }
            )
        }
    }
}

@Composable
internal fun AllMealsPlanItem(
    diet: Diet,
    onDietItemClicked: (Diet) -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters: aspectRatio derives the height from the width the parent gives, and
    // clip comes before clickable so the click indication stays inside the rounded corners. The
    // click lambda is passed through debounce before clickable receives it.
    Box(
        modifier = modifier
            .aspectRatio(1.1275862f)
            .clip(RoundedCornerShape(16.dp))
            .clickable(onClick = { onDietItemClicked(diet) }.debounce())
    ) {
        // The placeholder painter is shown until the cover loads; Crop fills the card and trims
        // whatever overflows the aspect ratio.
        AsyncImage(
            model = diet.cover,
            contentDescription = null,
            placeholder = painterResource(R.drawable.ic_shimmer_diet),
            contentScale = ContentScale.Crop
        )
        // Placed after the image so the gradient is drawn over it, and fillMaxSize makes it cover
        // the whole card.
        Box(modifier = Modifier
            .background(dietGradient)
            .fillMaxSize() )
        // Added last so the text draws above the gradient, pinned to the bottom-left corner with
        // 16dp inset.
        BottomDietDescription(
            diet = diet,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .align(Alignment.BottomStart)
        )
    }
}

@Composable
private fun BottomDietDescription(
    diet: Diet,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // The badge and its 12dp spacer exist only for active diets; for inactive ones the name
        // becomes the first row of the column.
        if (diet.isActive) {
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background((LocalExtraColors.current as ExtraColorsImpl).accentWhite)
            ) {
                Text(
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 5.dp),
                    text = stringResource(R.string.meal_plan_your_plan),
                    color = MaterialTheme.colors.primary,
                    style = MaterialTheme.typography.subtitle1.bold(),
                )
            }
            Spacer(modifier = Modifier.padding(top = 12.dp))
        }
        Text(
            modifier = Modifier.padding(bottom = 12.dp),
            text = diet.name.uppercase(Locale.ROOT),
            color = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
            style = MaterialTheme.typography.h5.bold()
        )
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                modifier = Modifier.padding(end = 60.dp),
                text = diet.description,
                color = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
                style = MaterialTheme.typography.subtitle2.bold()
            )
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colors.primary)
                    .align(Alignment.BottomEnd)
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_arrow_right_long),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }
}

/**
 * Uses one active and one inactive diet so both the badge branch and the plain branch of
 * BottomDietDescription show in the preview; updatedAt takes the current time each render.
 */
@Preview
@Composable
fun AllMealsPlanScreenPreview() {
    FitTheme {
        AllMealsScreen(
            dietsList = listOf(
                Diet(
                    id = 1,
                    serviceName = "diet_1",
                    name = "Diet #1",
                    description = "Some small description",
                    cover = "",
                    isActive = true,
                    protein = 1,
                    fat = 2,
                    carbs = 3,
                    updatedAt = LocalDateTime.now(),
                ),
                Diet(
                    id = 2,
                    serviceName = "diet_2",
                    name = "Diet #2",
                    description = "Some small description",
                    cover = "",
                    isActive = false,
                    protein = 1,
                    fat = 2,
                    carbs = 3,
                    updatedAt = LocalDateTime.now(),
                ),

            ),
            progress = false,
            onDietItemClicked = {}
        )
    }
}
