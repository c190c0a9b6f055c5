/*
 * Draws a toolbar header driven by one progress value: an image background fills the whole
 * ConstraintLayout, a back arrow is pinned to its top start, and a border strip runs along its
 * bottom edge. Progress sets the image dimming and the back button's top margin, and is also
 * passed to the bottom border.
 */
package com.zenlevan.ui.plan.adjust.settings.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.BottomBorderCollapsingToolbar
import com.zenlevan.components.product.widgets.ImageCollapsingToolbarBackground

import common.R

import tech.torravel.fitapps_compose_core.utils.lerp
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun PlanAdjustSettingsToolbar(
    workoutImageModel: String,
    progress: Float,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier = modifier,
    ) {
        // One reference per child, so each child can be constrained to the parent.
        val (screenImage, buttonBack, bottomSeparator) = createRefs()

        // Dimming below is the complement of this value, so progress 0 gives dimming 1 and
        // progress 1 gives dimming 0.
        val screenImageAlpha = lerp(0f, 1f, progress)
        // The margin shrinks as progress rises, for example progress 0.5 gives 17.dp.
        val buttonBackTopMargin = lerp(24.dp, 10.dp, progress)

        ImageCollapsingToolbarBackground(
            model = workoutImageModel,
            dimming = 1f - screenImageAlpha,
            modifier = Modifier.constrainAs(screenImage) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                // With all four sides linked, fillToConstraints makes the image cover the whole
                // layout.
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            },
        )

        ButtonBack(
            modifier = Modifier
                .statusBarsPadding()
                .constrainAs(buttonBack) {
                    start.linkTo(parent.start, margin = 16.dp)
                    top.linkTo(parent.top, margin = buttonBackTopMargin)
                },
            onClick = onBackClick,
        )

        // The cast requires the theme to supply ExtraColorsImpl, and any other LocalExtraColors
        // value fails here.
        val localExtraColors = LocalExtraColors.current as ExtraColorsImpl

        BottomBorderCollapsingToolbar(
            progress = progress,
            modifier = Modifier.constrainAs(bottomSeparator) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                // Only the bottom edge is linked vertically, so the border keeps its own height at
                // the layout's bottom.
                width = Dimension.fillToConstraints
            },
            color = localExtraColors.backgroundMain,
        )
    }
}

@Composable
private fun ButtonBack(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Icon(
        painter = painterResource(id = R.drawable.ic_back_arrow),
        contentDescription = null,
        tint = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .clickable { onClick() }
            .padding(4.dp),
    )
}

@Preview
@Composable
private fun Preview() {
    // Shows progress 0, which means a fully dimmed image and a 24.dp back button margin.
    FitTheme {
        PlanAdjustSettingsToolbar(
            workoutImageModel = "",
            progress = 0f,
            onBackClick = { },
        )
    }
}
