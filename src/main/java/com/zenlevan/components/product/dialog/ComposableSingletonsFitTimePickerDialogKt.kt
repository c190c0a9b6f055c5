/*
 * Holds three cached composable lambdas: a clock icon, a keyboard icon and a select-time caption.
 * All take their color from textPrimary of the current LocalExtraColors value. That value is cast
 * to ExtraColorsImpl, so these lambdas must run under a provider that supplies that class, or the
 * cast throws.
 */
package com.zenlevan.components.product.dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.utils.extentions.semiBold
import common.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

internal object `ComposableSingletons$FitTimePickerDialogKt` {
    /**
     * A 24dp clock drawable from the components module's resources.
     */
    internal val `lambda$_225184978`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = com.zenlevan.components.R.drawable.ic_clock),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            tint = (LocalExtraColors.current as ExtraColorsImpl).textPrimary,
        )
    }

    /**
     * A keyboard icon with the same size and tint as the clock icon.
     */
    internal val `lambda$_571850761`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = com.zenlevan.components.R.drawable.ic_keyboard),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            tint = (LocalExtraColors.current as ExtraColorsImpl).textPrimary,
        )
    }

    /**
     * The label keeps 8dp of space after its end. Its style is the theme's caption typography made
     * semibold.
     */
    internal val `lambda$1796850102`: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.action_select_time),
            modifier = Modifier.padding(end = 8.dp),
            color = (LocalExtraColors.current as ExtraColorsImpl).textPrimary,
            style = MaterialTheme.typography.caption.semiBold(),
        )
    }
}
