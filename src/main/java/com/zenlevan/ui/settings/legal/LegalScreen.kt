/*
 * Shows a settings screen that lists legal documents as tappable rows. The rows come from the
 * `items` flow of `LegalViewModel`, which is collected as Compose state, so the list recomposes
 * whenever the flow emits. A single click handler maps each `LegalItems` value to the matching
 * `Context` extension. The rows are drawn by `CommonSettingsBlock` and `SettingsCell` inside a
 * `FitScaffold` whose top bar is titled from a string resource.
 */
package com.zenlevan.ui.settings.legal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.defaultTopBarProvider
import com.zenlevan.components.product.widgets.settings.CommonSettingsBlock
import com.zenlevan.components.product.widgets.settings.SettingsCell
import com.zenlevan.util.extention.openPrivacyPolicy
import com.zenlevan.util.extention.openRefundPolicy
import com.zenlevan.util.extention.openSubscriptionTerms
import com.zenlevan.util.extention.openSubscriptionTermsIos
import com.zenlevan.util.extention.openTermsOfUse
import common.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun LegalScreen(modifier: Modifier = Modifier) {

    val context = LocalContext.current
    val vm = hiltViewModel<LegalViewModel>()
    val blocks by vm.items.collectAsState()
    // Remembered without keys, so this one lambda survives recomposition and keeps the `context`
    // captured on first composition.
    val onItemClick = remember {
        { item: LegalItems ->
            when (item) {
                LegalItems.PRIVACY_POLICY -> context.openPrivacyPolicy()
                LegalItems.TERMS_OF_USE -> context.openTermsOfUse()
                LegalItems.REFUND_POLICY_URL -> context.openRefundPolicy()
                LegalItems.SUBSCRIPTION_TERMS_ANDROID -> context.openSubscriptionTerms()
                LegalItems.SUBSCRIPTION_TERMS_IOS -> context.openSubscriptionTermsIos()
            }
        }
    }

    FitScaffold(
        modifier = modifier.fillMaxSize(),
        backgroundColorProvider = { (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary },
        topBar = defaultTopBarProvider(title = stringResource(id = R.string.settings_legal)),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Each block is a `LegalItems` value: `titleRes` labels its row, and the same value is
            // what `onItemClick` dispatches on.
            CommonSettingsBlock(items = blocks) { block ->
                SettingsCell(
                    titleRes = block.titleRes,
                    background = (LocalExtraColors.current as ExtraColorsImpl).backgroundMain,
                    onClick = remember(block) { { onItemClick(block) } },
                )
            }
        }
    }
}

@Composable
@Preview
private fun Preview() {
    LegalScreen()
}
