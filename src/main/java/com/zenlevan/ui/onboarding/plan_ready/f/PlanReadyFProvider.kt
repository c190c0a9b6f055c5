/*
 * Base for gender-specific holders of the plan-ready screen drawable.
 */
package com.zenlevan.ui.onboarding.plan_ready.f

import androidx.annotation.DrawableRes

sealed class PlanReadyFProvider(@DrawableRes val imgRes: Int)
