/*
 * Shows customer reviews as a swipeable carousel of bordered cards with a row of page dots below
 * it. The carousel advances on its own every five seconds. CommentHorizontalPager owns the pager
 * state and hands it to CommentPagerAutoPlayHandler. The handler watches drag interactions through
 * a lifecycle-aware flow and uses a counter as a LaunchedEffect key, so each auto-scroll or
 * finished drag restarts the countdown. Each page is drawn by UnlockC30ReviewContent from one
 * CommentItem.
 */
package com.zenlevan.ui.payment.v30_c

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.utils.rememberStateOf
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.ui.payment.base.comments.CommentItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText
import common.R

/**
 * Delay in milliseconds before the next automatic advance; the wait starts again after every
 * auto-scroll and every finished drag.
 */
private const val AnimPeriod = 5000L

@Composable
fun CommentHorizontalPager(
    isTrustPilot: Boolean,
    comments: List<CommentItem>,
    modifier: Modifier = Modifier,
) {
    val carouselSize = comments.size
    // The page count lambda returns the size of the list passed in this composition, so the pager
    // follows changes to comments.
    val pagerState = rememberPagerState(pageCount = { carouselSize })
    CommentPagerAutoPlayHandler(pagerState = pagerState, carouselSize = carouselSize)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 36dp side padding narrows each page so the neighbouring cards show at the edges,
        // with 16dp between them.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(
                start = 36.dp,
                end = 36.dp,
            ),
            pageSpacing = 16.dp,
        ) { page ->
            UnlockC30ReviewContent(
                isTrustPilot = isTrustPilot,
                comment = comments[page],
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // One dot per comment; the current page's dot animates to 10dp in the primary colour,
            // the others to 8dp in the stroke colour.
            repeat(carouselSize) { pageIndex ->
                val color by animateColorAsState(
                    if (pagerState.currentPage == pageIndex) OnBoardingTheme.colors.mainPrimary
                    else OnBoardingTheme.colors.stroke
                )
                val size by animateIntAsState(if (pagerState.currentPage == pageIndex) 10 else 8)
                Box(
                    modifier = Modifier
                        .padding(3.dp)
                        .clip(CircleShape)
                        .background(color)
                        .align(Alignment.CenterVertically)
                        .size(size.dp)
                )
            }
        }
    }
}

@Composable
private fun CommentPagerAutoPlayHandler(
    pagerState: PagerState,
    carouselSize: Int,
) {
    // A counter used only as a restart key for the effect below; its value has no meaning beyond
    // changing.
    val state = rememberStateOf(0)

    // Interactions are collected only while the screen is at least STARTED, so a drag cannot reset
    // the timer while the screen is in the background.
    val userScrollInProgressFlow = rememberFlowWithLifecycle(
        flow = pagerState.interactionSource.interactions,
        lifecycleOwner = LocalLifecycleOwner.current
    )
    // Keyed on the remembered flow, so collection restarts only if the flow or lifecycle owner
    // changes, not on every recomposition.
    LaunchedEffect(userScrollInProgressFlow) {
        userScrollInProgressFlow.collectLatest { interact ->
            if (interact is DragInteraction.Stop) {
                // Changing the key cancels the pending delay below and starts a fresh five-second
                // wait, so the pager does not jump right after the user swipes.
                state.value += 1
            }
        }
    }

    // LaunchedEffect cancels the running coroutine whenever the key changes, so only one countdown
    // is ever pending.
    LaunchedEffect(state.value) {
        delay(AnimPeriod)
        // Wraps to the start. With 3 comments on page 2, (2 + 1).mod(3) is 0, so the pager returns
        // to the first page.
        val nextPage = (pagerState.currentPage + 1).mod(carouselSize)
        pagerState.animateScrollToPage(nextPage)
        // Bumping the key relaunches this effect to schedule the next advance; without it the
        // carousel would move once and stop.
        state.value += 1
    }
}

/**
 * A [Flow] that emits when the [lifecycleOwner] started.
 */
@Composable
private fun <T> rememberFlowWithLifecycle(
    flow: Flow<T>,
    lifecycleOwner: LifecycleOwner,
): Flow<T> {
    // Remembering the wrapped flow keeps the same instance across recompositions, so the
    // LaunchedEffect that uses it as a key is not restarted.
    return remember(flow, lifecycleOwner) {
        flow.flowWithLifecycle(
            lifecycle = lifecycleOwner.lifecycle,
            minActiveState = Lifecycle.State.STARTED,
        )
    }
}

@Composable
private fun UnlockC30ReviewContent(
    isTrustPilot: Boolean,
    comment: CommentItem,
    modifier: Modifier = Modifier,
) {
    // The same shape is used for the border and the clip, so the content is cut to the drawn
    // outline.
    val itemShape = RoundedCornerShape(16.dp)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(296.dp)
            .border(
                width = 1.dp,
                color = OnBoardingTheme.colors.stroke,
                shape = itemShape
            )
            .clip(itemShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The weight makes this group take the remaining width, which pushes the logo image to
            // the end of the header.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // colorResource is composable, so the colour is read here; the drawBehind lambda
                // runs outside composition and could not call it.
                val initialsBackground = colorResource(comment.initialsBackground)
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .let {
                            // Initials get a rounded coloured background; the avatar image does not
                            if (!comment.avatar) {
                                // A 12dp corner radius on a 24dp box draws a full circle behind
                                // the initials.
                                it.drawBehind {
                                    drawRoundRect(
                                        color = initialsBackground,
                                        cornerRadius = CornerRadius(12.dp.toPx())
                                    )
                                }
                            } else {
                                it
                            }
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    if (comment.avatar) {
                        Image(
                            painterResource(R.drawable.img_trustpilot_single_avatar),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.Center),
                        )
                    } else {
                        // The 2dp side padding keeps the auto-sized initials inside the circle.
                        AutoSizeText(
                            comment.initials,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(horizontal = 2.dp),
                            color = OnBoardingTheme.colors.mainWhite,
                            style = OnBoardingTheme.typography.body2.bold()
                        )
                    }
                }
                Text(
                    comment.personName,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .align(Alignment.CenterVertically),
                    color = OnBoardingTheme.colors.textMain,
                    style = OnBoardingTheme.typography.body2.bold()
                )
            }
            // TrustPilot reviews show the TrustPilot logo here; other reviews show a stars image.
            Image(
                painterResource(
                    if (isTrustPilot)
                        R.drawable.img_logo_trustpilot
                    else R.drawable.ic_stars_2
                ),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
        }
        // Only TrustPilot reviews get the extra rating image under the header.
        if (isTrustPilot)
            Image(
                painterResource(R.drawable.ic_trustpilot_rating),
                contentDescription = null,
                modifier = Modifier.padding(start = 16.dp, top = 8.dp)
            )
        Text(
            modifier = Modifier
                .padding(top = 12.dp)
                .padding(horizontal = 16.dp),
            text = comment.commentText.addQuotes(),
            color = OnBoardingTheme.colors.textSecondary,
            style = OnBoardingTheme.typography.body2,
        )
    }
}

@Composable
private fun UnlockC30ReviewContentPreview() {
    // The theme wrapper is needed because the card reads its colours and typography from
    // OnBoardingTheme.
    OnBoardingTheme {
        UnlockC30ReviewContent(
            isTrustPilot = true,
            comment = CommentItem.DEFAULT
        )
    }
}

/**
 * Wraps the text in typographic double quotes, for example Great becomes “Great”.
 */
private fun String.addQuotes() = "\u201c$this\u201d"
