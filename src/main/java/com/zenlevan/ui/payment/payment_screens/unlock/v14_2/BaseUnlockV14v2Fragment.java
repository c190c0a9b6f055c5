/*
 * Drives a purchase screen offering up to three products, built on the fragment_unlock_v14_2
 * layout. Setup in a wires the player, the product SelectGroup, the close, restore and continue
 * buttons, and the progress overlay. showProducts binds each product to one of three product views
 * by matching its sku against the id list from getUnlockData. getSelectedProductId maps the
 * selected view back to an id from that list for launchBilling. Every view lookup goes through
 * findCachedView, whose cache onFragmentStart clears.
 */
package com.zenlevan.ui.payment.payment_screens.unlock.v14_2;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import billing.client.api.data.model.ProductDetails;

import com.zenlevan.ui.payment.PurchaseProductV14v2View;
import com.zenlevan.ui.payment.payment_screens.unlock.BaseUnlockV14Fragment;
import com.zenlevan.ui.widgets.SelectGroup;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import core.base.IdResources;
import core.base.data.model.OnboardingFlow;
import core.base.data.model.OnboardingStep;
import core.base.data.model.ProblemZonesState;
import core.base.data.model.UnlockData;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.workout.lose.weight.fitness.fit.coach.R;

import v.p.t;

import x.f;
import x.l;
import x.q.c.j;
import x.q.c.k;

public abstract class BaseUnlockV14v2Fragment extends BaseUnlockV14Fragment {
    /**
     * Maps view ids to views found by findCachedView; it is created on first lookup and emptied,
     * not dropped, by onFragmentStart.
     */
    public HashMap viewCache;

    public BaseUnlockV14v2Fragment() {
        super(R.layout.fragment_unlock_v14_2);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        PlayerView playerView = (PlayerView) this.findCachedView(IdResources.playerView);
        this.setupPlayer(playerView);
        ((SelectGroup) this.findCachedView(IdResources.groupPurchases)).setOnSelectedChangeListener(new OnSelectedChange());
        ((SelectGroup) this.findCachedView(IdResources.groupPurchases)).select(R.id.viewProductSecond);
        ((AppCompatImageButton) this.findCachedView(IdResources.btnClose)).setOnClickListener(this.skipListener);
        ((MaterialButton) this.findCachedView(IdResources.btnRestore)).setOnClickListener(this.restoreListener);
        ((MaterialButton) this.findCachedView(IdResources.btnContinue)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Continue does nothing when there is no unlock data or it has no id list.
                UnlockData unlockData = BaseUnlockV14v2Fragment.this.getUnlockData();
                if (unlockData != null) {
                    List<String> productIds = unlockData.productIds;
                    if (productIds != null) {
                        // getSelectedProductId gives null when no product view is selected, and
                        // that null is passed on to launchBilling.
                        BaseUnlockV14v2Fragment.this.launchBilling(BaseUnlockV14v2Fragment.this.getSelectedProductId(productIds));
                    }
                }
            }
        });
        this.getViewModel().loading.a(this.s(), new t() {
            @Override
            public void a(Object value) {
                Boolean it = (Boolean) value;
                FrameLayout viewProgress = (FrameLayout) BaseUnlockV14v2Fragment.this.findCachedView(IdResources.viewProgress);
                // The value is read as a Boolean: true makes viewProgress VISIBLE (0), false makes
                // it GONE (8).
                viewProgress.setVisibility(it.booleanValue() ? 0 : 8);
            }
        });
    }

    @Override
    public final Map<String, Object> getAnalyticsParams() {
        f[] params = new f[2];
        OnboardingFlow unlockConfig = this.getUnlockConfig();
        // Each value falls back to null when the unlock config or the unlock data is missing, but
        // both keys are always present.
        String abTestName = unlockConfig != null ? unlockConfig.abTestName : null;
        params[0] = new f<>("ab_test_name", abTestName);
        UnlockData unlockData = this.getUnlockData();
        String screenName = unlockData != null ? unlockData.getScreenName() : null;
        params[1] = new f<>("screen", screenName);
        return x.m.e_2.b(params);
    }

    @Override
    public void applyPadding(int topPadding, int leftPadding, int rightPadding, int bottomPadding) {
        AppCompatImageButton btnClose = (AppCompatImageButton) this.findCachedView(IdResources.btnClose);
        // mask 13: only the second value is passed, the others keep their defaults
        v.z.t.a(btnClose, null, topPadding, null, null, 13);
        View layoutTerms = (LinearLayout) this.findCachedView(IdResources.layoutTerms);
        // Left, top and right padding of the terms layout stay as they are, and only the bottom
        // changes.
        layoutTerms.setPadding(layoutTerms.getPaddingLeft(), layoutTerms.getPaddingTop(), layoutTerms.getPaddingRight(), bottomPadding);
    }

    @Override
    public void setRulesText(String text) {
        TextView tvRules = (MaterialTextView) this.findCachedView(IdResources.tvRules);
        tvRules.setText(text);
    }

    public final void bindTargetWeight(ProblemZonesState user) {
        TextView tvTargetWeight = (MaterialTextView) this.findCachedView(IdResources.tvTargetWeight);
        // The text comes from formatTargetWeight, which the superclass supplies.
        tvTargetWeight.setText(this.formatTargetWeight(user));
    }

    @Override
    public void onFragmentStart() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            // Later findCachedView calls search the layout again instead of returning views cached
            // before this point.
            cache.clear();
        }
    }

    @Override
    public void z() {
        super.z();
        // The cache is cleared after super.z has run.
        this.onFragmentStart();
    }

    @Override
    public void showProducts(List<ProductDetails> products) {
        // Find the product with the highest price
        Iterator<ProductDetails> iterator = products.iterator();
        // Finds the highest-priced product with a strict comparison, so ties keep the earlier
        // product; for prices 4.99, 9.99, 9.99 the first 9.99 item wins, and an empty list leaves
        // null.
        ProductDetails maxProduct;
        if (!iterator.hasNext()) {
            maxProduct = null;
        } else {
            maxProduct = iterator.next();
            if (iterator.hasNext()) {
                double maxValue = maxProduct.getPrice();
                do {
                    ProductDetails candidate = iterator.next();
                    double value = candidate.getPrice();
                    if (Double.compare(maxValue, value) < 0) {
                        maxProduct = candidate;
                        maxValue = value;
                    }
                } while (iterator.hasNext());
            }
        }
        // Only viewProductSecond receives this price; the other two views are bound without it.
        Double maxPrice = maxProduct != null ? Double.valueOf(maxProduct.getPrice()) : null;
        SelectGroup groupPurchases = (SelectGroup) this.findCachedView(IdResources.groupPurchases);
        // The group becomes VISIBLE (0) even when the list is empty.
        groupPurchases.setVisibility(0);
        // Each sku is tested against three ids from the unlock data in turn: e_2.a of the list,
        // the element at index 1, and e_2.c of the list. A sku that matches none of them binds no
        // view, and the unlock data is read again for every check.
        for (ProductDetails product : products) {
            String sku = product.sku;
            UnlockData firstData = this.getUnlockData();
            List<String> firstIds;
            String firstId;
            if (firstData != null && (firstIds = firstData.productIds) != null) {
                firstId = x.m.e_2.a(firstIds);
            } else {
                firstId = null;
            }
            int viewId;
            if (j.a((Object) sku, (Object) firstId)) {
                viewId = IdResources.viewProductFirst;
            } else {
                UnlockData secondData = this.getUnlockData();
                List<String> secondIds;
                String secondId;
                if (secondData != null && (secondIds = secondData.productIds) != null) {
                    // This needs at least two ids, since get(1) throws on a shorter list.
                    secondId = secondIds.get(1);
                } else {
                    secondId = null;
                }
                if (j.a((Object) sku, (Object) secondId)) {
                    ((PurchaseProductV14v2View) this.findCachedView(IdResources.viewProductSecond)).bindProductData(product, maxPrice);
                    // The continue skips the default-argument binding at the loop's end, because
                    // this view was already bound with maxPrice.
                    continue;
                }
                UnlockData thirdData = this.getUnlockData();
                List<String> thirdIds;
                String thirdId;
                if (thirdData != null && (thirdIds = thirdData.productIds) != null) {
                    thirdId = x.m.e_2.c(thirdIds);
                } else {
                    thirdId = null;
                }
                if (!j.a((Object) sku, (Object) thirdId)) {
                    continue;
                }
                // Only skus matching the third id reach the shared binding with viewProductThird.
                viewId = IdResources.viewProductThird;
            }
            // mask 2: the second argument keeps its default value
            PurchaseProductV14v2View.bindProductData$default((PurchaseProductV14v2View) this.findCachedView(viewId), product, null, 2);
        }
    }

    @Override
    public String getSelectedProductId(List<String> skus) {
        String productId;
        // Each matching branch sets productId and breaks out of the block. A null selection, an id
        // that is none of the three views, or a null skus list falls through to null.
        found: {
            Integer selectedId = ((SelectGroup) this.findCachedView(IdResources.groupPurchases)).getSelectedId();
            if (selectedId != null && selectedId == R.id.viewProductFirst) {
                if (skus != null) {
                    productId = x.m.e_2.a(skus);
                    break found;
                }
            } else if (selectedId != null && selectedId == R.id.viewProductSecond) {
                if (skus != null) {
                    // As in showProducts, a list shorter than two ids makes get(1) throw.
                    productId = skus.get(1);
                    break found;
                }
            } else if (selectedId != null && selectedId == R.id.viewProductThird && skus != null) {
                productId = x.m.e_2.c(skus);
                break found;
            }

            productId = null;
        }

        return productId;
    }

    @Override
    public final UnlockData getUnlockData() {
        OnboardingFlow unlockConfig = this.getUnlockConfig();
        // Both the product ids and the screen name come from the UNLOCK_14_2 step of the unlock
        // config.
        return unlockConfig != null ? unlockConfig.getStepData(OnboardingStep.UNLOCK_14_2) : null;
    }

    /**
     * On a cache miss the view is searched under L and stored; if L is null, null is returned
     * without caching. A null result from findViewById is stored too, but it is searched again on
     * the next call because get returns null.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            View root = this.L;
            if (root == null) {
                return null;
            }

            view = root.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    private class OnSelectedChange extends k implements x.q.b.b {
        OnSelectedChange() {
            super(1);
        }

        @Override
        public Object b(Object selectedId) {
            // The selected id is not used; any change just triggers refreshPurchaseInfo.
            BaseUnlockV14v2Fragment.this.refreshPurchaseInfo();
            return l.a;
        }
    }
}
