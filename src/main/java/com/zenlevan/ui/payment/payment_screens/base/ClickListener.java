/*
 * Handles the payment screen's skip and restore clicks for a PaymentFragment, with index choosing
 * the action. Each click first logs its analytics event with the fragment's current params, then
 * acts.
 */
package com.zenlevan.ui.payment.payment_screens.base;

import android.view.View;

import shared.kit.arch.presentation.viewmodel.BaseViewModel;
import shared.kit.billing.presentation.PaymentViewModel;
import shared.kit.billing.presentation.RestorePurchasesBlock;

public final class ClickListener implements View.OnClickListener {

    public final int index;
    /**
     * Typed as Object and cast on every click, so it must be a PaymentFragment or each click
     * throws ClassCastException.
     */
    public final Object fragment;

    @Override
    public final void onClick(View v) {

        // PaymentFragment's constructor assigns 0 to skipListener and 1 to restoreListener. Any
        // other index reaches throw null and fails with a NullPointerException.
        switch(this.index) {
            case 0: {
                ((PaymentFragment)this.fragment).getAnalyticsManager().logEvent("unlock_any__skip__click", ((PaymentFragment)this.fragment).getAnalyticsParams());
                ((PaymentFragment)this.fragment).skip();
                break;
            }
            case 1: {
                ((PaymentFragment)this.fragment).getAnalyticsManager().logEvent("unlock_any__restore__click", ((PaymentFragment)this.fragment).getAnalyticsParams());
                PaymentViewModel viewModel = ((PaymentFragment)this.fragment).getViewModel();
                // Runs a RestorePurchasesBlock for this view model through launchWithDefaults.
                BaseViewModel.launchWithDefaults(viewModel, null, null, true, new RestorePurchasesBlock(viewModel, null), 3, null);
                break;
            }
            default:
                throw null;
        }
    }

    public ClickListener(int index, Object fragment) {
        this.index = index;
        this.fragment = fragment;
    }
}
