/*
 * Base fragment for paywall screens: it starts the purchase flow for a chosen product and reports
 * each paywall step to AnalyticsManager. Subclasses pass their layout to the constructor and
 * supply getAnalyticsParams, whose map is copied into every event. They may also override
 * onFragmentStart, which z() calls after super.z(). The manager is held in a lazy delegate built
 * from AnalyticsLazyInit. The ClickListeners created in the constructor call back into
 * getAnalyticsManager, skip and getViewModel. launchBilling checks the request against the
 * client's flags, asks for a buy intent with a 5000 ms limit and starts ProxyBillingActivity. The
 * callbacks below log purchase, restore and failure events.
 */
package com.zenlevan.ui.payment.payment_screens.base;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.billingclient.api.ProxyBillingActivity;
import com.zenlevan.data.analytics.AnalyticsManager;

import e.e.a.a.f;
import e.e.a.a.i;
import e.e.a.a.k;
import e.e.a.a.l;
import e.e.a.a.m;
import e.e.a.a.p;
import e.j.a.d.g0.h;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.Lazy;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.Charsets;

import net.workout.lose.weight.fitness.fit.coach.R;

import shared.kit.billing.client.BillingManager;
import shared.kit.billing.data.model.ProductData;
import shared.kit.billing.data.model.PurchaseData;
import shared.kit.billing.presentation.PaymentViewModel;

import tech.torravel.fitapps_billing.ui.BasePaymentFragment;

public abstract class PaymentFragment extends BasePaymentFragment {

    /**
     * Holds one property reference for analyticsManager, filled in by the static initializer when
     * the class loads.
     */
    public static final KProperty[] propertyRefs;

    /**
     * Lazy wrapper around AnalyticsLazyInit. The manager is resolved through getAnalyticsManager's
     * getValue() call, not during construction.
     */
    public final Lazy analyticsManagerDelegate;
    /**
     * ClickListeners bound to this fragment: index 1 logs the restore click and launches
     * restoration, index 0 logs the skip click and calls skip().
     */
    public final View.OnClickListener restoreListener;
    public final View.OnClickListener skipListener;

    /**
     * Base payload for every event. Callers copy it with MapsKt.toMutableMap before adding their
     * own keys, so the returned map itself is never extended.
     */
    public abstract Map<String, Object> getAnalyticsParams();

    public final AnalyticsManager getAnalyticsManager() {
        KProperty property = propertyRefs[0];
        return (AnalyticsManager) analyticsManagerDelegate.getValue();
    }

    @Override
    public void onFragmentStart(){}

    @Override
    public void a(Bundle savedInstanceState) {

        // super.a runs first; the screen-load event is then logged on each call of a.
        super.a(savedInstanceState);

        AnalyticsManager manager = this.getAnalyticsManager();
        String eventName = "unlock_any__screen__load";
        manager.logEvent(eventName, this.getAnalyticsParams());
    }

    @Override
    public void z() {

        // super.z() finishes before the onFragmentStart hook, which does nothing unless a subclass
        // overrides it.
        super.z();
        this.onFragmentStart();
    }

    /**
     * Starts the purchase flow for a product id. A null product does nothing at all. A non-null
     * product is always logged as a continue click at the end, whether or not a match was found or
     * the flow started.
     */
    public void launchBilling(String product) {

        if (product != null) {
            PaymentViewModel viewModel = this.getViewModel();
            Activity activity = requireActivity();

            p skuDetails = null;
            // Takes the first entry in viewModel.skuDetailsList whose a() equals product. With no
            // match, no flow is attempted.
            for (p details : viewModel.skuDetailsList) {
                if (product.equals(details.a())) {
                    skuDetails = details;
                    break;
                }
            }

            if (skuDetails != null) {
                BillingManager billingManager = viewModel.billingManager;

                // Flow parameters for a plain purchase of the selected SKU
                k flowParams = new k();
                flowParams.a = skuDetails;
                flowParams.b = null;
                flowParams.c = null;
                flowParams.d = null;
                flowParams.e = false;
                flowParams.f = 0;
                flowParams.g = null;

                // The client comes from the view model's billingManager. Its flags j, k, l_2, n
                // and p decide which checks and extras below apply.
                f client = (f) billingManager.billingClient;
                l failure = null;
                // When client.a() is false, the request fails at once with m.k and no intent is
                // requested.
                if (!client.a()) {
                    failure = m.k;
                } else {
                    p paramsDetails = flowParams.a;
                    String skuType = paramsDetails == null ? null : paramsDetails.b.optString("type");
                    String sku = paramsDetails == null ? null : paramsDetails.a();
                    boolean hasRewardToken = paramsDetails != null && paramsDetails.b.has("rewardToken");
                    // With the fixed flowParams above, b, d and g are null, e is false and f is 0,
                    // so isSkuUpdate and hasExtraParams are false. Only a rewardToken in the
                    // details can trigger the extra-params check.
                    boolean isSkuUpdate = flowParams.b != null;
                    boolean hasExtraParams = flowParams.e || flowParams.d != null || flowParams.g != null || flowParams.f != 0;

                    // The checks run in order and the first one that fails sets failure: sku
                    // missing, type missing, subs without j, update without k, then extra params
                    // or reward token without l_2.
                    if (sku == null) {
                        e.e.a.b.a.b("BillingClient", "Please fix the input params. SKU can't be null.");
                        failure = m.h;
                    } else if (skuType == null) {
                        e.e.a.b.a.b("BillingClient", "Please fix the input params. SkuType can't be null.");
                        failure = m.i;
                    } else if (skuType.equals("subs") && !client.j) {
                        e.e.a.b.a.b("BillingClient", "Current client doesn't support subscriptions.");
                        failure = m.m;
                    } else if (isSkuUpdate && !client.k) {
                        e.e.a.b.a.b("BillingClient", "Current client doesn't support subscriptions update.");
                        failure = m.n;
                    } else if (hasExtraParams && !client.l_2 || hasRewardToken && !client.l_2) {
                        e.e.a.b.a.b("BillingClient", "Current client doesn't support extra params for buy intent.");
                        failure = m.f;
                    } else {
                        e.e.a.b.a.a("BillingClient", "Constructing buy intent for " + sku + ", item type: " + skuType);
                        Future future;
                        // With l_2 set, the request carries an extras bundle. Otherwise it uses h
                        // for an update or i for a plain buy, with no extras.
                        if (client.l_2) {
                            Bundle extras = new Bundle();
                            extras.putString("playBillingLibraryVersion", client.b);
                            if (flowParams.f != 0) {
                                extras.putInt("prorationMode", flowParams.f);
                            }
                            if (!TextUtils.isEmpty(flowParams.d)) {
                                extras.putString("accountId", flowParams.d);
                            }
                            if (flowParams.e) {
                                extras.putBoolean("vr", true);
                            }
                            if (!TextUtils.isEmpty(flowParams.b)) {
                                extras.putStringArrayList("skusToReplace",
                                        new ArrayList<>(Arrays.asList(new String[]{flowParams.b})));
                            }
                            if (!TextUtils.isEmpty(flowParams.c)) {
                                extras.putString("oldSkuPurchaseToken", flowParams.c);
                            }
                            if (!TextUtils.isEmpty(flowParams.g)) {
                                extras.putString("developerId", flowParams.g);
                            }
                            if (client.n && client.p) {
                                extras.putBoolean("enablePendingPurchases", true);
                            }
                            // paramsDetails cannot be null here, because sku is non-null only when
                            // paramsDetails is.
                            if (!paramsDetails.b.optString("skuDetailsToken").isEmpty()) {
                                extras.putString("skuDetailsToken", paramsDetails.b.optString("skuDetailsToken"));
                            }
                            if (hasRewardToken) {
                                extras.putString("rewardToken", paramsDetails.b.optString("rewardToken"));
                                if (client.f != 0) {
                                    extras.putInt("childDirected", client.f);
                                }
                                if (client.g != 0) {
                                    extras.putInt("underAgeOfConsent", client.g);
                                }
                            }
                            // n takes priority: n true gives 9, otherwise e true gives 7,
                            // otherwise 6. Since e is fixed to false, this resolves to 9 or 6.
                            int apiVersion = client.n ? 9 : flowParams.e ? 7 : 6;
                            future = client.a(new e.e.a.a.g(client, apiVersion, sku, skuType, extras), 5000L, null);
                        } else {
                            future = client.a(isSkuUpdate ? new e.e.a.a.h(client, flowParams, sku) : new i(client, sku, skuType), 5000L, null);
                        }

                        try {
                            // Blocks for up to 5000 ms for the response bundle. A timeout or
                            // cancellation maps to m.l_2, and any other exception maps to m.k.
                            Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                            int responseCode = e.e.a.b.a.b(response, "BillingClient");
                            String debugMessage = e.e.a.b.a.a(response, "BillingClient");
                            // A non-zero code is reported directly, with its code and debug
                            // message, through client.d.b.a_4. failure stays null, so
                            // client.a(failure) is not called as well.
                            if (responseCode != 0) {
                                e.e.a.b.a.b("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                l.b resultBuilder = l.a();
                                resultBuilder.a = responseCode;
                                resultBuilder.b = debugMessage;
                                l result = resultBuilder.a();
                                client.d.b.a_4.a(result, null);
                            } else {
                                // On code 0, the BUY_INTENT PendingIntent and client.r go to
                                // ProxyBillingActivity, which starts from the activity captured
                                // before the search.
                                Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                intent.putExtra("result_receiver", client.r);
                                intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                activity.startActivity(intent);
                                l okResult = m.j;
                            }
                        } catch (TimeoutException | CancellationException ex) {
                            e.e.a.b.a.b("BillingClient", "Time out while launching billing flow: ; for sku: " + sku + "; try to reconnect");
                            failure = m.l_2;
                        } catch (Exception ex) {
                            e.e.a.b.a.b("BillingClient", "Exception while launching billing flow: ; for sku: " + sku + "; try to reconnect");
                            failure = m.k;
                        }
                    }
                }
                // A failure set by a check or by a caught exception is passed exactly once to
                // client.a.
                if (failure != null) {
                    client.a(failure);
                }
            }
        }

        if (product != null) {
            // Works on a copy of the subclass params with the product id added, so the base map
            // stays untouched.
            Map<String, Object> params = MapsKt.toMutableMap(this.getAnalyticsParams());
            params.put("product", product);

            AnalyticsManager manager = this.getAnalyticsManager();
            String eventName = "unlock_any__continue__click";
            manager.logEvent(eventName, params);
        }
    }

    @Override
    public void onPurchaseComplete(ProductData productData, PurchaseData purchaseData) {

        // Only a non-null productData is logged. purchaseData must then be non-null too, because
        // its token and order id are read.
        if (productData != null) {
            Map<String, Object> params = MapsKt.toMutableMap(this.getAnalyticsParams());

            params.put("is_paid", true);
            params.put("is_trial", productData.hasTrial());
            params.put("product", productData.sku);
            params.put("af_currency", productData.currencyCode);
            params.put("af_revenue", productData.price);
            String str = purchaseData.purchaseToken;

            // MD5 of the purchase token, hex bytes without zero padding
            String md5;
            try {
                MessageDigest mdEnc = MessageDigest.getInstance("MD5");
                byte[] tokenBytes = str.getBytes(Charsets.UTF_8);
                mdEnc.update(tokenBytes);
                byte[] digest = mdEnc.digest();
                StringBuffer hexString = new StringBuffer();

                // Each byte is masked to 0..255 before hex conversion, so negative bytes don't
                // print as ffffffxx. For example, 0x0A then 0xFF gives "aff".
                for (byte aMd5 : digest) {
                    hexString.append(Integer.toHexString(aMd5 & 0xFF));
                }

                md5 = hexString.toString();
            } catch (NoSuchAlgorithmException ex) {
                ex.printStackTrace();
                md5 = "";
            }

            params.put("transaction_id", md5);
            params.put("order_id", purchaseData.orderId);
            AnalyticsManager manager = this.getAnalyticsManager();
            String eventName = "unlock__any_plan__purchase";
            manager.logEvent(eventName, params);

            // A second, separate event follows the detailed one and passes null instead of a
            // params map.
            AnalyticsManager.logEventWithDefaults(this.getAnalyticsManager(), "af_purchase", null, 2);
        }
    }

    @Override
    public void onRestoreResult(final boolean isAnyPurchase) {
        // true selects paywall_restore_no_subscriptions and false selects paywall_restore_failed;
        // the chosen id is passed to h.a with 0 and 2.
        Integer stringId = isAnyPurchase ? R.string.paywall_restore_no_subscriptions : R.string.paywall_restore_failed;
        h.a(this, stringId, 0, 2);
    }

    @Override
    public void onPurchasesRestored(boolean isAnyPurchase, List<PurchaseData> purchases) {

        // When isAnyPurchase is true the list must be non-empty, since get(0) is read. The base
        // onPurchaseComplete skips a null product, so only an override acts on this call.
        if (isAnyPurchase) {
            this.onPurchaseComplete(null, purchases.get(0));
        }

        // Logs one restore event per purchase with that purchase's sku, whatever isAnyPurchase is.
        for (PurchaseData purchase : purchases) {
            Map<String, Object> params = MapsKt.toMutableMap(this.getAnalyticsParams());
            String productId = purchase.sku;
            params.put("product", productId);
            AnalyticsManager manager = this.getAnalyticsManager();
            String str = "unlock__any_plan__restore";
            manager.logEvent(str, params);
        }
    }

    @Override
    public void onPaymentError(final int resultCode) {

        String str = String.valueOf(resultCode);
        Map<String, Object> params = MapsKt.toMutableMap(this.getAnalyticsParams());
        params.put("error_description", str);
        AnalyticsManager manager = this.getAnalyticsManager();
        String eventName = "unlock__any_plan__fail";
        manager.logEvent(eventName, params);
        // The code is logged as error_description first. Code 7 then selects
        // paywall_already_subscribed, and any other code, such as 1, selects
        // paywall_payment_failed.
        Integer stringId = resultCode != 7 ? R.string.paywall_payment_failed : R.string.paywall_already_subscribed;
        h.a(this, stringId, 0, 2);
    }

    public PaymentFragment(int layout) {

        super(layout);

        // The delegate gets a null qualifier and null parameters; the listeners capture this
        // fragment, so their clicks act on this instance.
        this.analyticsManagerDelegate = h.a(new AnalyticsLazyInit(this, null, null));
        this.restoreListener = new ClickListener(1, this);
        this.skipListener = new ClickListener(0, this);
    }

    static {
        KProperty[] properties = new KProperty[1];
        // The reference names the analyticsManager getter by its JVM signature and is created
        // once, when the class loads.
        PropertyReference1Impl analyticsManagerRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PaymentFragment.class), "analyticsManager", "getAnalyticsManager()Lcom/zenlevan/data/analytics/AnalyticsManager;");
        Reflection.property1(analyticsManagerRef);
        properties[0] = analyticsManagerRef;
        propertyRefs = properties;
    }
}
