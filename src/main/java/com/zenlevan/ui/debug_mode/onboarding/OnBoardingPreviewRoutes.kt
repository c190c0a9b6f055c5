/*
 * Holds the route strings for the onboarding preview NavHost, one entry for each destination that
 * the preview activity registers.
 */
package com.zenlevan.ui.debug_mode.onboarding

import tech.torravel.fitapps_core.enums.EnumWithKey

internal enum class OnBoardingPreviewRoutes(
    override val key: String
) : EnumWithKey {

    /**
     * Used as the NavHost start destination.
     */
    MAIN("route_main"),

    COLORS("route_colors"),
    STYLES("route_styles"),

    COMPONENT_OPTION_BIG("route_component_option_big"),
    COMPONENT_OPTION_LITTLE("route_component_option_little"),
    COMPONENT_OPTION_CENTERED("route_component_option_centered"),

    COMPONENT_TAB("route_component_tab"),
    COMPONENT_TIP("route_component_tip");

}
