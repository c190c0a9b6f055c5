/*
 * Holds two reusable composable lambdas. One draws the close icon tinted light gray. The other
 * renders PlanSetupTopBar with all its parameters left at their defaults.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zenlevan.components.R
import com.zenlevan.components.product.ExtraColorsImpl
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

internal object `ComposableSingletons$PlanSetupTopBarKt` {
    /**
     * A null contentDescription marks the icon as decorative for accessibility. The tint cast
     * throws if LocalExtraColors is not an ExtraColorsImpl.
     */
    internal val `lambda$698877602`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
            tint = (LocalExtraColors.current as ExtraColorsImpl).iconLightGray,
        )
    }

    internal val `lambda$61286347`: @Composable () -> Unit = { PlanSetupTopBar() }
}
