/*
 * Holds the navigation bar's back and close permissions and its tint.
 */
package tech.torravel.fitapps_billing_ui.compose

import androidx.compose.ui.graphics.Color

public data class NavBarInfo(
    public val canBack: Boolean,
    public val canClose: Boolean,
    public val tint: Color,
)
