/*
 * Renders an insights screen from a view model's state. InsightsScreen gets the view model,
 * collects its uiState and passes the state and an event callback to InsightsScreenContent. The
 * content sends ScreenLoaded when it first appears. It then switches on state.basic between a
 * skeleton placeholder, an info message (with a retry button for errors) and a lazy list of
 * insight cards. Events go back only through postAction into handleEvent, while each composable
 * reads only the state handed down to it.
 */
package com.zenlevan.ui.plan.insights

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zenlevan.components.R as ThemeR
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.Skeleton
import com.zenlevan.components.product.widgets.button.ButtonSecondarySmall
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.ui.plan.insights.cards.WorkoutDurationGraphCard
import com.zenlevan.ui.plan.insights.model.InsightsEvent
import com.zenlevan.ui.plan.insights.model.InsightsState

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun InsightsScreen(
    modifier: Modifier = Modifier
) {
    // viewModel() scopes the instance to the nearest ViewModelStoreOwner, so recompositions and
    // configuration changes reuse the same instance.
    val viewModel: InsightsMviViewModel = viewModel()
    // collectAsState recomposes this function on every new uiState emission, and the by delegate
    // reads the latest value.
    val state by viewModel.uiState.collectAsState()

    InsightsScreenContent(
        state = state,
        postAction = remember { { event: InsightsEvent -> viewModel.handleEvent(event) } },
        modifier = modifier,
    )
}

@Composable
fun InsightsScreenContent(
    state: InsightsState,
    postAction: (InsightsEvent) -> Unit,
    modifier: Modifier = Modifier
) {

    // Keyed on Unit, the effect runs once when the content enters composition, not on each state
    // change, so leaving and re-entering composition sends ScreenLoaded again.
    LaunchedEffect(Unit) {
        postAction(InsightsEvent.ScreenLoaded)
    }

    // A transition starts only when state.basic changes by equality. The branches read basicState,
    // so outgoing content keeps drawing its own state while it animates away.
    AnimatedContent(
        targetState = state.basic,
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter,
        label = "Insights Basic State"
    ) { basicState ->
        when (basicState) {
            InsightsState.BasicState.Loading -> {
                BasicSkeleton(
                    Modifier
                        .padding(vertical = 24.dp)
                        .fillMaxSize()
                )
            }

            is InsightsState.BasicState.Info -> {
                InsightsBasicInfo(
                    info = basicState,
                    postAction = postAction,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .fillMaxSize()
                )
            }

            // This branch reads the list from the whole current state, not from the animated
            // basicState.
            InsightsState.BasicState.InsightsReady -> {
                Insights(
                    state = state,
                    Modifier
                        .padding(start = 16.dp)
                        .fillMaxWidth()
                )
            }

            else -> {}
        }
    }
}

@Composable
private fun BasicSkeleton(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Modifiers apply in order, so aspectRatio sees the width left after the 16dp start
        // padding. In a 360dp box that is 344dp, giving a height of about 399dp.
        Skeleton(
            painter = painterResource(common.R.drawable.img_insights_graph_skeleton),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp)
                .aspectRatio(0.86187845f)
        )
    }
}

@Composable
private fun InsightsBasicInfo(
    info: InsightsState.BasicState.Info,
    postAction: (InsightsEvent) -> Unit,
    modifier: Modifier = Modifier
) {

    // Emoji, title and subtitle all come from resources on info.type, and the column centers them
    // within the space the caller gives it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        Image(
            painter = painterResource(info.type.emojiRes),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
        )

        Text(
            text = stringResource(info.type.titleRes),
            modifier = Modifier.padding(top = 8.dp),
            style = MaterialTheme.typography.h2.medium(),
            textAlign = TextAlign.Center
        )

        Text(
            text = stringResource(info.type.subTitleRes),
            modifier = Modifier.padding(top = 4.dp),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center
        )

        // Only the Error type gets a retry action, and other info types show just the message.
        if (info.type == InsightsState.InfoType.Error) {
            ButtonSecondarySmall(
                text = stringResource(common.R.string.action_try_again),
                onClick = remember { { postAction(InsightsEvent.Retry) } },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 56.dp)
                    .padding(top = 16.dp),
                withRipple = false,
                withElevation = false,
                iconRes = ThemeR.drawable.ic_retry,
                iconTint = (LocalExtraColors.current as ExtraColorsImpl).onSurfaceSecondary,
                spaceBetweenIconAndText = 8.dp,
            )
        }
    }
}

@Composable
private fun Insights(
    state: InsightsState,
    modifier: Modifier = Modifier,
) {
    LazyColumn(modifier = modifier) {
        // Without a key, items uses list position as item identity.
        items(state.insights) { insights ->
            when (insights) {
                is InsightsState.Insights.WorkoutDurationGraph -> {
                    WorkoutDurationGraphCard(
                        insights = insights,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(PreviewProvider::class) state: InsightsState,
) {
    FitTheme {
        InsightsScreenContent(
            state = state,
            postAction = {},
            modifier = Modifier.fillMaxSize()
        )
    }
}
