/*
 * Renders a paid-unlock screen with a pay button, an image, an offer badge, a title and an
 * optional confetti overlay. UnlockC33Screen builds a view model from the config and asks it for
 * the button text, image, title and line-count choice. It passes these to BaseUnlockBuilderScreen,
 * whose body is UnlockC33ScreenContent, and that content composes the badge and the title.
 * Confetti runs only for the GENERAL image: it starts on lifecycle start and ends on stop or when
 * its last particle system finishes. Either way the view model's konfetti state drives whether the
 * overlay is composed.
 */
package com.zenlevan.ui.payment.v33_c

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.di.entry_points.rememberUnlockC33ViewModelFactory
import com.zenlevan.domain.model.testania.screen_config.UnlockC33Config
import com.zenlevan.domain.model.testania.screen_config.UnlockC33Image
import com.zenlevan.ui.payment.base.compose.BaseUnlockBuilderScreen
import com.zenlevan.ui.payment.base.compose.providePulsePayButton
import com.zenlevan.ui.payment.base.compose.provideEmptyButton
import common.R
import nl.dionsegijn.konfetti.compose.KonfettiView
import nl.dionsegijn.konfetti.compose.OnParticleSystemUpdateListener
import nl.dionsegijn.konfetti.core.PartySystem
import tech.torravel.fitapps_billing_ui.compose.PaymentScreenState
import tech.torravel.fitapps_compose_core.utils.LifecycleEffect
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
fun UnlockC33Screen(
    state: PaymentScreenState,
    activityContext: Context,
    isMale: Boolean,
    config: UnlockC33Config,
    modifier: Modifier = Modifier
) {
    // The factory lambda runs only when no view model exists yet for this owner, so a later config
    // passed to the screen does not replace the one captured at creation.
    val viewModel = rememberUnlockC33ViewModelFactory().let {
        viewModel { it.create(config) }
    }

    val konfettiState by viewModel.konfettiState.collectAsState()
    // Keyed on the view model, so the same stop reference is kept across recompositions until the
    // view model changes.
    val onSwipeSafe = remember(viewModel) { viewModel::stopKonfettiAnimation }
    // The particle listener below is remembered once without keys, so it reads through this
    // updated state to always call the latest stop reference.
    val currentOnSwipeSafe by rememberUpdatedState(onSwipeSafe)

    // Starting on ON_START and stopping on ON_STOP makes the confetti replay each time the screen
    // returns to the foreground. Other images never touch the konfetti state here.
    LifecycleEffect { event ->
        if (config.image == UnlockC33Image.GENERAL) {
            when (event) {
                Lifecycle.Event.ON_START -> viewModel.runKonfettiAnimation()
                Lifecycle.Event.ON_STOP -> viewModel.stopKonfettiAnimation()
                else -> Unit
            }
        }
    }


    // Children are stacked in declaration order, so the confetti, composed last, draws on top of
    // the payment layout.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        BaseUnlockBuilderScreen(
            state = state,
            modifier = Modifier.fillMaxSize(),
            payButton = providePulsePayButton(
                onClick = state::onPurchaseClick,
                paymentButtonText = stringResource(viewModel.getButtonStringId())
            ),
            restoreButton = provideEmptyButton(Modifier.padding(bottom = 32.dp)),
            contentPadding = PaddingValues(horizontal = 16.dp)
        ) {
            UnlockC33ScreenContent(
                isTwoLinesTitle = viewModel.isTwoLinesTitle(),
                imageId = viewModel.getImageId(isMale),
                titleId = viewModel.getTitleStringId(),
                modifier = Modifier.fillMaxSize()
            )
        }

        // Composed only while the state is STARTED. Once stopped, the view leaves composition and
        // its particles are discarded.
        if (konfettiState == KonfettiState.STARTED) {
            // Confined to a 450dp band pinned to the top centre, not the full screen.
            KonfettiView(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(450.dp)
                    .align(Alignment.TopCenter),
                parties = viewModel.kotfettiAnimation(activityContext),
                updateListener = remember {
                    object : OnParticleSystemUpdateListener {
                        override fun onParticleSystemEnded(
                            system: PartySystem,
                            activeSystems: Int
                        ) {
                            // activeSystems counts parties still running. With two parties, the
                            // first to end reports 1 and is ignored, while the second reports 0
                            // and triggers the stop, which removes the overlay.
                            if (activeSystems == 0) {
                                currentOnSwipeSafe.invoke()
                            }
                        }

                    }
                }
            )
        }
    }
}

@Composable
private fun UnlockC33ScreenContent(
    isTwoLinesTitle: Boolean,
    @DrawableRes imageId: Int,
    @StringRes titleId: Int,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The gift drawable is indented by 40dp and sized by a fixed width-to-height ratio.
            // For example, 304dp of width gives about 228.7dp of height. Every other image fills
            // the width and is cropped by its content scale.
            if (imageId == R.drawable.img_gift_unlock) {
                Image(
                    painter = painterResource(imageId),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 40.dp)
                        .aspectRatio(1.3289474f)
                )
            } else {
                Image(
                    painter = painterResource(imageId),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop
                )
            }

            // weight(1f) gives this block the height left under the image, capped at 184dp. The
            // badge and title are centred vertically inside it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .heightIn(max = 184.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TextSpecialOffer()
                // The spacer has no size of its own, so the top padding alone makes the 24dp gap.
                Spacer(Modifier.padding(top = 24.dp))
                TextTitle(isTwoLinesTitle, titleId)
            }
        }
    }
}

@Composable
private fun TextSpecialOffer(modifier: Modifier = Modifier) {
    // The background and the border use the same 20dp corner shape so the fill and the outline
    // line up. The fill is the main orange at 10% alpha, and the text and border are solid orange.
    Box(
        modifier = modifier
            .background(
                color = OnBoardingTheme.colors.mainOrange.copy(alpha = 0.1f),
                shape = RoundedCornerShape(20.dp)
            )
            .border(
                width = 1.dp,
                color = OnBoardingTheme.colors.textOrange,
                shape = RoundedCornerShape(20.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Up to two lines, so a longer translation wraps instead of widening the pill.
        Text(
            text = stringResource(R.string.special_offer_new_user),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
            style = OnBoardingTheme.typography.body2.medium(),
            color = OnBoardingTheme.colors.textOrange,
            textAlign = TextAlign.Center,
            maxLines = 2
        )
    }
}

@Composable
private fun TextTitle(
    isTwoLinesText: Boolean,
    @StringRes titleId: Int,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title may take up to four lines, set in the h2 style.
        AutoSizeText(
            text = stringResource(titleId),
            color = OnBoardingTheme.colors.textMain,
            textAlign = TextAlign.Center,
            maxLines = 4,
            style = OnBoardingTheme.typography.h2
        )

        // The extra subscription line is shown only when the view model reports a two-line title,
        // and it is held to a single line.
        if (isTwoLinesText) {
            Text(
                text = stringResource(R.string.with_monthly_subscription),
                modifier = Modifier.padding(top = 8.dp),
                style = OnBoardingTheme.typography.body1.medium(),
                color = OnBoardingTheme.colors.textMain,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }
    }
}
