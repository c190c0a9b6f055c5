package com.zenlevan.ui.payment.guides.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import tech.torravel.fitapps_billing_ui.compose.DefaultNavBar
import tech.torravel.fitapps_billing_ui.compose.NavBarInfo

/**
 * Only the tint of navBarInfo is kept; visibility is always false and the close icon always shown,
 * whatever the returned lambda receives.
 */
@Composable
internal fun provideGuideNavBar(
    navBarInfo: NavBarInfo,
    onCloseClick: () -> Unit
): @Composable RowScope.(NavBarInfo) -> Unit = {
    DefaultNavBar(
        navBarInfo = NavBarInfo(
            visibility = false,
            showCloseIcon = true,
            tint = navBarInfo.tint
        ),
        onCloseClick = onCloseClick,
    )
}
