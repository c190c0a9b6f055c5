/*
 * Single effect object that carries no data for the insights MVI flow.
 */
package com.zenlevan.ui.plan.insights.model

import tech.torravel.fitapps_arch.mvi.MviEffect

object InsightsEffect : MviEffect
