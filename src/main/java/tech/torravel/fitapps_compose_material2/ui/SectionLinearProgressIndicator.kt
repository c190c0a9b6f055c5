package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.PersistentList
import tech.torravel.fitapps_compose_foundation.BasicSectionLinearProgressIndicator

/**
 * A simple progress indicator that shows sectioned progress.
 *
 * The length up to [currentSectionIndex] shows full progress, while the current section progress is
 * determined by [sectionProgress] and other sections are assumed to have no progress.
 *
 * @param sectionsCount total number of sections
 * @param currentSectionIndex 0-indexed section at which the line goes down to 0% again, despite
 *   sectionsCount
 * @param color color of the current progress section
 * @param modifier the [Modifier] to be applied to this progress indicator
 * @param sectionProgress float value between 0 and 1 representing value between previous and
 *   current section. Other sections are assumed to have no progress
 * @param cornerSize corner size on for the current section progress
 * @param backgroundColor color of sections that are in progress but have _not been_ reached yet
 * @param capSize size of the square corners
 * @param animationSpec the [AnimationSpec] to use for the progress indicator animation
 */
@Composable
fun SectionLinearProgressIndicator(
    sectionsCount: Int,
    currentSectionIndex: Int,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    sectionProgress: Float = 0f,
    cornerSize: CornerSize = CornerSize(0.dp),
    backgroundColor: Color = color.copy(alpha = 0.24f),
    capSize: Dp = 4.dp,
    animationSpec: AnimationSpec<Float> = tween(
        easing = LinearEasing,
    ),
) = BasicSectionLinearProgressIndicator(
    sectionsCount = sectionsCount,
    currentSectionIndex = currentSectionIndex,
    color = color,
    modifier = modifier,
    sectionProgress = sectionProgress,
    cornerSize = cornerSize,
    backgroundColor = backgroundColor,
    capSize = capSize,
    animationSpec = animationSpec,
)

/**
 * A simple progress indicator that shows sectioned progress.
 *
 * The length up to [currentSectionIndex] shows full progress, while the current section progress is
 * determined by [sectionProgress] and other sections are assumed to have no progress.
 *
 * @param sectionWeights weights of each section
 * @param currentSectionIndex 0-indexed section at which the line goes down to 0% again, despite
 *   sectionsCount
 * @param color color of the current progress section
 * @param modifier the [Modifier] to be applied to this progress indicator
 * @param sectionProgress float value between 0 and 1 representing value between previous and
 *   current section. Other sections are assumed to have no progress
 * @param cornerSize corner size on for the current section progress
 * @param backgroundColor color of sections that are in progress but have _not been_ reached yet
 * @param capSize size of the square corners
 * @param animationSpec the [AnimationSpec] to use for the progress indicator animation
 */
@Composable
fun SectionLinearProgressIndicator(
    sectionWeights: PersistentList<Float>,
    currentSectionIndex: Int,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    sectionProgress: Float = 0f,
    cornerSize: CornerSize = CornerSize(0.dp),
    backgroundColor: Color = color.copy(alpha = 0.24f),
    capSize: Dp = 4.dp,
    animationSpec: AnimationSpec<Float> = tween(
        easing = LinearEasing,
    ),
) = BasicSectionLinearProgressIndicator(
    sectionWeights = sectionWeights,
    currentSectionIndex = currentSectionIndex,
    color = color,
    modifier = modifier,
    sectionProgress = sectionProgress,
    cornerSize = cornerSize,
    backgroundColor = backgroundColor,
    capSize = capSize,
    animationSpec = animationSpec,
)
