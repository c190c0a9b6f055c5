/*
 * Extends PlanSectionViewModel.SectionViewModelFactoryEntryPoint without adding members, for Hilt.
 */
package com.zenlevan.ui.plan.day_plan.items;

public interface HiltWrapper_PlanSectionViewModel_SectionViewModelFactoryEntryPoint extends PlanSectionViewModel.SectionViewModelFactoryEntryPoint {
    }
