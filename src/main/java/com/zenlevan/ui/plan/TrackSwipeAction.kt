/*
 * Unbound reference to PlanViewModel::tryTrackSwipeEvent; callers pass the view model as receiver.
 */
package com.zenlevan.ui.plan

val trackSwipeAction = PlanViewModel::tryTrackSwipeEvent
