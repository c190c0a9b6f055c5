/*
 * Exposes trackScreenLoad as a (String) -> Unit function that passes the screen name unchanged to
 * the view model it was bound to at construction.
 */
package com.zenlevan.ui.plan.plan_setup

private class BodyPartsTrackScreenLoadFunction(receiver: PlanSetupViewModel) : (String) -> Unit {
    private val delegate = receiver::trackScreenLoad
    override fun invoke(screenName: String) = delegate(screenName)
}
