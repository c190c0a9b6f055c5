/*
 * Runs a three-step email flow (evidence, consent, email entry) in Compose, driven by
 * EmailAViewModel. The view model emits routes that are pushed onto a saveable back stack. It also
 * emits a close signal that resets the stack to Evidence. The last entry of the stack picks the
 * screen that Crossfade shows. Back presses pop the stack or, at the root, ask the model to close
 * the flow, and saved-email events and errors appear as toasts.
 */
package com.zenlevan.ui.payment.v28_c.email_guides

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.product.widgets.TopBar
import com.zenlevan.components.product.widgets.defaultBackButtonProvider
import com.zenlevan.domain.model.testania.screen_config.UnlockC28Config
import com.zenlevan.ui.payment.v28_c.email_guides.email_a_consent.EmailAConsentScreen
import com.zenlevan.ui.payment.v28_c.email_guides.email_a_guide.EmailAGuideScreen
import com.zenlevan.ui.payment.v28_c.email_guides.email_a_guide_evidence.EmailAEvidenceScreen
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import common.R
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_core.utils.SideKeyEffect
import tech.torravel.fitapps_core.data.OtherError
import tech.torravel.fitapps_core_android.extention.findActivity
import tech.torravel.fitapps_core_android.extention.handleErrors
import tech.torravel.fitapps_core_android.extention.hideKeyboard
import tech.torravel.fitapps_core_android.utils.ToastUtils

/**
 * The evidence and email modifications are passed unchanged to their screens. All model flows are
 * collected in one LaunchedEffect keyed on Unit, so the collectors start once when this content
 * enters composition and are cancelled when it leaves.
 */
@Composable
fun EmailAFlowContent(
    evidence: UnlockC28Config.EvidenceModification,
    email: UnlockC28Config.EmailModification,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val model = viewModel<EmailAViewModel>()
    val systemUiController = rememberSystemUiController()

    // showGuide enables the BackHandler below and drives the system bar icon colour, so while it
    // is false, back presses are not handled here.
    val showGuide by model.showGuideAFlow.collectAsState()

    // The stack is saved across configuration changes and process death through EmailARoutes.Saver
    // and always starts at Evidence. It must never be empty, because currentRoute reads last(),
    // which throws on an empty list.
    val backStack = rememberSaveable(saver = EmailARoutes.Saver) { mutableStateListOf<EmailARoutes>(EmailARoutes.Evidence) }
    // Wrapping last() in derivedStateOf means currentRoute is recomputed only when the snapshot
    // list changes, such as a push, pop or reset.
    val currentRoute by remember { derivedStateOf { backStack.last() }}

    LaunchedEffect(Unit) {
        launch {
            // Each emitted route is appended without a duplicate check, so a route emitted twice
            // sits on the stack twice and needs two back presses to leave.
            model.destination.collect {
                ensureActive()
                backStack += it
            }
        }
        launch {
            model.close.collect {
                ensureActive()
                // Hides the keyboard that the email field may have opened before the flow returns
                // to its first screen.
                context.findActivity().hideKeyboard()
                // Evidence is added in the same block right after clear, which keeps the stack
                // non-empty for currentRoute.
                backStack.clear()
                backStack += EmailARoutes.Evidence
            }
        }
        launch {
            model.emailSaved.collect {
                ensureActive()
                ToastUtils.showSuccess(context, R.string.set_email_success)
            }
        }
        // The handler returns true only for OtherError, after showing the email error toast. Any
        // other error gives false.
        lifecycleOwner.handleErrors(context, model.getError()) {
            if (it is OtherError) {
                ToastUtils.showError(context, R.string.set_email_error_toast)
                true
            }
            else false
        }
    }

    // Bars stay transparent in both states, and the icons are dark only while showGuide is true.
    SideKeyEffect(showGuide) {
        systemUiController.setSystemBarsColor(
            color = Color.Transparent,
            darkIcons = showGuide
        )
    }
    BackHandler(showGuide) {
        // Trace: with the stack [Evidence, Consent, Email], back leaves [Evidence, Consent] and
        // then [Evidence]. A third back press calls closeEmailAFlow instead of removing the last
        // entry, which would empty the stack.
        if (backStack.size == 1) model.closeEmailAFlow()
        else backStack.removeAt(backStack.lastIndex)
    }

    // imePadding keeps the email field above the keyboard, and navigationBarsPadding keeps content
    // clear of the transparent navigation bar.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = OnBoardingTheme.colors.backgroundWhite)
            .navigationBarsPadding()
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The close icon calls the same closeEmailAFlow that a back press at the root calls.
        GuidesFlowTopBar(currentRoute, model::closeEmailAFlow)
        // The branch switches on the lambda's route rather than currentRoute, so the outgoing
        // screen keeps drawing its own content while the fade runs.
        Crossfade(targetState = currentRoute) { route ->
            val isMale by model.isMale.collectAsState()
            when (route) {
                is EmailARoutes.Evidence -> EmailAEvidenceScreen(
                    modification = evidence,
                    isMale = isMale,
                    trackScreenLoad = model::trackScreenLoad,
                    onContinueClick = model::evidenceContinueClick,
                    modifier = Modifier.fillMaxSize(),
                )
                is EmailARoutes.Consent -> EmailAConsentScreen(
                    trackScreenLoad = model::trackScreenLoad,
                    onRejectClick = model::consentRejectClick,
                    onSureClick = model::consentSureClick,
                    modifier = Modifier.fillMaxSize(),
                )
                is EmailARoutes.Email -> {
                    // The email text and validity flows are collected only while the Email route
                    // is composed.
                    val emailText by model.email.collectAsState()
                    val isValidEmail by model.isValidEmail.collectAsState()
                    EmailAGuideScreen(
                        modification = email,
                        isMale = isMale,
                        email = emailText,
                        error = isValidEmail,
                        onEmailChange = model::onEmailChange,
                        trackScreenLoad = model::trackScreenLoad,
                        onContinueClick = model::emailContinueClick,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
        }
    }
}

/**
 * routes decides whether the close icon is drawn, and onClose is attached to that icon.
 */
@Composable
private fun GuidesFlowTopBar(
    routes: EmailARoutes,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TopBar(
        modifier = modifier,
        header = "",
        homeButton = defaultBackButtonProvider(
            icon = painterResource(R.drawable.ic_back_arrow),
            tint = OnBoardingTheme.colors.mainGray,
        ),
    ) {
        // The close button is hidden on the consent screen
        if (routes !is EmailARoutes.Consent) {
            // The icon fills the bar height and is clipped to a circle, so its click ripple is
            // round, and the horizontal padding sits inside the clickable area.
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight()
                    .clip(CircleShape)
                    .clickable(onClick = onClose)
                    .padding(horizontal = 16.dp),
                tint = OnBoardingTheme.colors.textLightGray,
            )
        }
    }
}
