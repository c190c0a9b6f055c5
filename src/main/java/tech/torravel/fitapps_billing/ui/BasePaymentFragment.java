/*
 * Connects a billing screen to its BillingViewModel by observing, once the activity is created,
 * the purchase result, the product list and the purchases check. Each observer is tied to the view
 * lifecycle and turns changes into PaymentCallback and PurchasesCallback calls or the abstract
 * showProducts. Subclasses supply the view model through getViewModel, which is called once per
 * observer and again for each product lookup. A successful purchase is matched back to its Product
 * by id before onPurchaseCompleted fires.
 */
package tech.torravel.fitapps_billing.ui;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import e.j.a.d.g0.h;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import tech.torravel.fitapps_base.data.Resource;
import tech.torravel.fitapps_base.ui.base.BaseFragment;
import tech.torravel.fitapps_billing.data.model.Product;
import tech.torravel.fitapps_billing.data.model.Purchase;
import tech.torravel.fitapps_billing.payment.BillingViewModel;
import tech.torravel.fitapps_billing.payment.PaymentCallback;
import tech.torravel.fitapps_billing.payment.PurchasesCallback;

public abstract class BasePaymentFragment extends BaseFragment implements PaymentCallback, PurchasesCallback {

    public BasePaymentFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Observing with the view lifecycle owner removes these observers when the fragment's view
        // is destroyed, so callbacks never reach a dead view.
        getViewModel().purchaseResult.observe(getViewLifecycleOwner(), new Observer<BillingViewModel.PurchaseResult>() {
            @Override
            public void onChanged(BillingViewModel.PurchaseResult value) {
                final Integer activityCode = value.responseCode;
                // A result without a response code produces no callback at all.
                if (activityCode == null) {
                    return;
                }
                // Code 1 is ignored, code 0 delivers the purchase, any other code is reported
                if (activityCode == 1) {
                    return;
                }
                if (activityCode == 0) {
                    final Purchase orderDetails = value.purchase;
                    if (orderDetails != null) {
                        // Takes the first product whose id equals the purchase's productId; if the
                        // list is unset or has no match, the purchase is dropped without any
                        // callback.
                        Product selectedProduct = null;
                        final List<Product> products = getViewModel().products.getValue();
                        if (products != null) {
                            for (Product item : products) {
                                if (Intrinsics.areEqual(item.id, orderDetails.productId)) {
                                    selectedProduct = item;
                                    break;
                                }
                            }
                        }
                        if (selectedProduct != null) {
                            onPurchaseCompleted(selectedProduct, orderDetails);
                        }
                    }
                } else {
                    // Unboxes the code for the failure callback, e.g. a code of 7 gives
                    // onPurchaseFailed(7).
                    final int resultCode = activityCode;
                    onPurchaseFailed(resultCode);
                }
            }
        });

        getViewModel().products.observe(getViewLifecycleOwner(), new Observer<List<Product>>() {
            @Override
            public void onChanged(List<Product> products) {
                // Empty lists are skipped, so showProducts only receives at least one product; a
                // null list would throw here.
                if (!products.isEmpty()) {
                    showProducts(products);
                }
            }
        });

        getViewModel().purchasesState.observe(getViewLifecycleOwner(), new Observer<BillingViewModel.PurchasesState>() {
            @Override
            public void onChanged(BillingViewModel.PurchasesState value) {
                final Resource<Object> status = value.status;
                final List<Purchase> orders = value.purchases;
                if (status instanceof Resource.Success) {
                    // The flag is true only when the Success data equals Boolean.TRUE; any other
                    // data, null included, gives false.
                    final boolean showLoading = Intrinsics.areEqual(((Resource.Success) status).data,
                            Boolean.valueOf(true));
                    onPurchasesChecked(showLoading, orders);
                } else if (status instanceof Resource.Error) {
                    // On Error only whether the purchase list is empty is passed on; other
                    // Resource states produce no callback.
                    onPurchasesCheckFailed(orders.isEmpty());
                }
            }
        });

        h.a(this, getViewModel(), null, 2);
    }

    @Override
    public void onFragmentStart() {
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        onFragmentStart();
    }

    @NonNull
    public abstract BillingViewModel getViewModel();

    public abstract void showProducts(@NonNull List<Product> products);
}
