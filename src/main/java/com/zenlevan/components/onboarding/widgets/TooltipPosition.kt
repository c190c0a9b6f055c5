/*
 * Enumerates four sides, Top, Bottom, Right and Left, for placing a tooltip.
 */
package com.zenlevan.components.onboarding.widgets

enum class TooltipPosition { Top, Bottom, Right, Left }
