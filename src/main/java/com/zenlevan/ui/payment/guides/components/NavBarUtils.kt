package com.zenlevan.ui.payment.guides.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import tech.torravel.fitapps_billing_ui.compose.DefaultNavBar
import tech.torravel.fitapps_billing_ui.compose.NavBarInfo

/**
 * Only the tint of navBarInfo is kept; back is always hidden and close always shown,
 * whatever the returned lambda receives.
 */
@Composable
internal fun provideGuideNavBar(
    navBarInfo: NavBarInfo,
    onCloseClick: () -> Unit
): @Composable RowScope.(NavBarInfo) -> Unit = {
    DefaultNavBar(
        info = NavBarInfo(
            canBack = false,
            canClose = true,
            tint = navBarInfo.tint
        ),
        onCloseClick = onCloseClick,
    )
}
