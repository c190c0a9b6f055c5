/*
 * Renders an onboarding screen about restrictive diets: a fixed centered title above a scrolling
 * list that holds a header paragraph, a rounded card with a graph image and overlaid labels, and a
 * footer. The config only supplies two string resource ids, the title and one graph label, which
 * rememberRestrictiveDietConfig turns into a pair. One list state, made in RestrictiveDietScreen,
 * is handed both to the LazyColumn and to scrollShadows, so the shadow modifier reads the same
 * scroll position the list uses.
 */
package com.zenlevan.ui.onboarding.restrictive_diet

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.utils.extentions.annotatedStringResource
import com.zenlevan.components.utils.extentions.bold
import tech.torravel.fitapps_compose_core.extensions.scrollShadows

@Composable
fun RestrictiveDietScreen(
    restrictiveDietConfig: RestrictiveDietConfig,
    @StringRes headerTextId: Int,
    modifier: Modifier = Modifier,
) {
    // The pair is destructured by position: first is the title id, second the graph label id;
    // swapping the order in the remembered pair would swap the texts.
    val (@StringRes titleTextId,
        @StringRes graphTextId) = rememberRestrictiveDietConfig(
        restrictiveDietConfig = restrictiveDietConfig
    )
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Hoisted here so the same instance reaches both the LazyColumn and scrollShadows; if
        // RestrictiveScreenContent fell back to its own default state, the two would not share a
        // scroll position.
        val state = rememberLazyListState()

        // The 48dp inner padding adds to the Column's 16dp, so the title is inset 64dp from each
        // screen edge, while the list below keeps only the 16dp.
        TextTitle(
            titleTextId = titleTextId,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = 48.dp)
        )
        // Only this list scrolls, so the title stays in place while the header, graph card and
        // footer move under it.
        RestrictiveScreenContent(
            headerTextId = headerTextId,
            graphTextId = graphTextId,
            state = state,
            modifier = Modifier
                .fillMaxWidth()
                .scrollShadows(
                    state,
                    OnBoardingTheme.colors.backgroundWhite,
                    Color.Transparent,
                    12.dp
                )
        )
    }
}

@Composable
private fun TextTitle(
    @StringRes titleTextId: Int,
    modifier: Modifier = Modifier,
) {
    // The id is resolved during composition, so the title follows the current locale and
    // resources.
    Text(
        text = stringResource(titleTextId),
        modifier = modifier,
        color = OnBoardingTheme.colors.textMain,
        textAlign = TextAlign.Center,
        style = OnBoardingTheme.typography.h1
    )
}

@Composable
private fun RestrictiveScreenContent(
    @StringRes headerTextId: Int,
    @StringRes graphTextId: Int,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
) {
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(vertical = 12.dp)
    ) {
        item {
            TextHeader(
                text = annotatedStringResource(headerTextId),
                modifier = Modifier.fillMaxWidth()
            )
        }
        // Padding comes before shadow and background, so the 20dp gap lies outside the card;
        // shadow and background use the same 12dp rounded shape so their outlines match.
        item {
            RestrictiveGraph(
                graphTextId = graphTextId,
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth()
                    .shadow(
                        elevation = 4.dp,
                        shape = RoundedCornerShape(12.dp),
                        ambientColor = OnBoardingTheme.colors.textSecondary
                    )
                    .background(
                        color = OnBoardingTheme.colors.backgroundWhite,
                        shape = RoundedCornerShape(12.dp)
                    )
            )
        }
        item {
            // Unlike the title and graph label, the footer text is a fixed resource and does not
            // change with the config.
            TextFooter(
                text = annotatedStringResource(common.R.string.ob_restrictive_diet_footer),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
            )
        }
    }
}

@Composable
private fun RestrictiveGraph(
    @StringRes graphTextId: Int,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        // The image gets no reference and no constraints, so it sits at the top-start corner; with
        // fillMaxWidth and FillWidth its scaled height sets the layout's height, which the label
        // biases are measured against.
        val (dietRef,
            weightRef,
            graphRef) = createRefs()

        Image(
            painter = painterResource(common.R.drawable.img_restrictive_diet_graph),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        // Labels are placed over the graph image at fixed vertical biases
        TextGraph(
            text = stringResource(common.R.string.ob_restrictive_diet_weight),
            modifier = Modifier.constrainAs(weightRef) {
                // Bias is a fraction of the free vertical space, not of the full height: in a
                // 300dp-tall card a 20dp label starts at 0.27 × 280 = 75.6dp from the top.
                linkTo(
                    top = parent.top,
                    bottom = parent.bottom,
                    bias = 0.27f
                )
                // This is the only label anchored to the start edge; the other two are anchored to
                // the end edge.
                start.linkTo(parent.start, 16.dp)
            }
        )
        TextGraph(
            text = stringResource(common.R.string.ob_restrictive_diet_restrictive_diet),
            modifier = Modifier.constrainAs(dietRef) {
                // At 0.16 this label sits highest of the three, above the weight label at 0.27 and
                // the config's label at 0.51.
                linkTo(
                    top = parent.top,
                    bottom = parent.bottom,
                    bias = 0.16f
                )
                end.linkTo(parent.end, 16.dp)
            }
        )
        TextGraph(
            text = stringResource(graphTextId),
            modifier = Modifier.constrainAs(graphRef) {
                // This label's text comes from the config, so it is the only overlay that changes
                // between configs.
                linkTo(
                    top = parent.top,
                    bottom = parent.bottom,
                    bias = 0.51f
                )
                end.linkTo(parent.end, 16.dp)
            }
        )
    }
}

@Composable
private fun TextHeader(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        style = OnBoardingTheme.typography.body1
    )
}

@Composable
private fun TextGraph(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Graph labels use caption1 made bold, which sets them apart from the body1 text of the header
    // and footer.
    Text(
        text = text,
        modifier = modifier,
        style = OnBoardingTheme.typography.caption1.bold()
    )
}

@Composable
internal fun TextFooter(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        style = OnBoardingTheme.typography.body1
    )
}

@Composable
fun rememberRestrictiveDietConfig(
    restrictiveDietConfig: RestrictiveDietConfig
): Pair<Int, Int> {
    // Keyed on the config, so the pair is rebuilt only when a different config is passed;
    // recompositions with the same config reuse it.
    return remember(restrictiveDietConfig) {
        restrictiveDietConfig.titleTextId to restrictiveDietConfig.graphTextId
    }
}

@Preview
@Composable
private fun Preview() {
    OnBoardingTheme {
        RestrictiveDietScreen(
            restrictiveDietConfig = RestrictiveDietConfig.values().first(),
            headerTextId = common.R.string.ob_restrictive_diet_weight
        )
    }
}
