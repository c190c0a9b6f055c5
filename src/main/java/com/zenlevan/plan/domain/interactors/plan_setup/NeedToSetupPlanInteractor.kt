/*
 * Reports whether plan setup is still needed, judged by the stored goal.
 */
package com.zenlevan.plan.domain.interactors.plan_setup

import com.zenlevan.plan.domain.interactors.plan_setting.GetUserPlanSettingsInteractor
import javax.inject.Inject

class NeedToSetupPlanInteractor @Inject constructor(
  private val getUserPlanSettingsInteractor: GetUserPlanSettingsInteractor
) {
  suspend operator fun invoke(): Boolean {
    // Missing settings or a null goal both yield true.
    return getUserPlanSettingsInteractor()?.goalId == null
  }
}
