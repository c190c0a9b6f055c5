/*
 * Supplies the female illustration drawable to the plan-ready screen's provider hierarchy.
 */
package com.zenlevan.ui.onboarding.plan_ready.f

import common.R

import javax.inject.Inject

class FemalePlanReadyFProvider @Inject constructor() : PlanReadyFProvider(
    R.drawable.img_plan_e_girl
)
