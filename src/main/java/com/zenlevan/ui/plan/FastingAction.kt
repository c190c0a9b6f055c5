/*
 * Unbound reference to PlanScreenNavigator::navigateToFasting; invoke it with a navigator instance
 * first.
 */
package com.zenlevan.ui.plan

val fastingAction = PlanScreenNavigator::navigateToFasting
