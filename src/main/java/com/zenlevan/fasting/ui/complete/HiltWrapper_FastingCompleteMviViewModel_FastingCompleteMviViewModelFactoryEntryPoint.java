/*
 * Extends the view model's factory entry point interface without adding any members.
 */
package com.zenlevan.fasting.ui.complete;

public interface HiltWrapper_FastingCompleteMviViewModel_FastingCompleteMviViewModelFactoryEntryPoint extends FastingCompleteMviViewModel.FastingCompleteMviViewModelFactoryEntryPoint {
}
