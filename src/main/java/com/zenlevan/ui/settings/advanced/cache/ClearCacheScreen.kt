/*
 * Shows a settings screen with one warning button that asks the view model to open a confirmation
 * dialog. Answering it either clears the cache or hides the dialog again. Dialog visibility lives
 * in the view model's state flow, so the screen only draws what that flow says. A separate close
 * signal from the view model drives navigation back through onGoBack.
 */
package com.zenlevan.ui.settings.advanced.cache

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.defaultTopBarProvider
import com.zenlevan.components.product.dialog.TwoButtonsDialog
import com.zenlevan.components.product.widgets.button.ButtonWarning
import com.zenlevan.components.utils.PreviewsScreen
import com.zenlevan.ui.settings.advanced.ClearCacheViewModel

import common.R

import kotlinx.coroutines.launch

import tech.torravel.fitapps_compose_core.utils.debounce
import tech.torravel.fitapps_compose_material2.theme.extra.backgroundSecondary

@Composable
fun ClearCacheScreen(
    onGoBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Hilt supplies the view model, so its dialog state outlives recompositions of this screen.
    val viewModel: ClearCacheViewModel = hiltViewModel()

    // Each new value recomposes the screen; the dialog is drawn only while the value is true.
    val shouldShowDialog by viewModel.shouldShowClearCacheDialog.collectAsState()

    // The Unit key starts this collection once when the screen enters composition and cancels it
    // when the screen leaves, so onGoBack is not called after that.
    LaunchedEffect(Unit) {
        launch {
            // Every emission calls onGoBack, so two emissions would navigate back twice.
            viewModel.needToCloseScreen.collect {
                onGoBack()
            }
        }
    }

    FitScaffold(
        modifier = modifier.fillMaxSize(),
        backgroundColorProvider = { MaterialTheme.colors.backgroundSecondary },
        topBar = defaultTopBarProvider(
            stringResource(R.string.advanced_settings_clear_cache),
            painterResource(R.drawable.ic_back_arrow)
        )
    ) {

        if (shouldShowDialog) {
            // "Yes" hands the work to clearCache, while "No" only resets the flag that keeps the
            // dialog visible.
            ClearCacheDialog(
                onPositive = { viewModel.clearCache() },
                onNegative = { viewModel.shouldShowClearCacheDialog(false) }
            )
        }

        Column(modifier = Modifier
            .fillMaxSize()
            .padding(top = 16.dp)) {

            ButtonWarning(
                text = stringResource(R.string.advanced_settings_clear_cache),
                onClick = debounce({ viewModel.shouldShowClearCacheDialog(true) }),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
            )
        }
    }
}

@Composable
private fun ClearCacheDialog(
    onPositive: () -> Unit,
    onNegative: () -> Unit,
    modifier: Modifier = Modifier
) {
    FitTheme {
        // onDismiss reuses onNegative, so closing the dialog without a choice behaves like
        // answering "No".
        TwoButtonsDialog(
            title = stringResource(R.string.advanced_settings_clear_cache_title),
            message = stringResource(R.string.advanced_settings_clear_cache_message),
            positiveButtonTitle = stringResource(R.string.action_yes),
            negativeButtonTitle = stringResource(R.string.action_no),
            onPositive = onPositive,
            onNegative = onNegative,
            onDismiss = onNegative,
            modifier = modifier
        )
    }
}

/**
 * Draws the screen and the dialog together with no-op callbacks.
 */
@PreviewsScreen
@Composable
private fun Preview() {
    ClearCacheScreen(onGoBack = {})
    ClearCacheDialog(onPositive = {}, onNegative = {})
}
