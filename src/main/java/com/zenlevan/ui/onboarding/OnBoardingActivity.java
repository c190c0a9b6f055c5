/*
 * Runs the onboarding screen sequence, starting the navigation graph at a step chosen from the
 * flow and then reacting to callbacks on billing connection, completed steps and the user. A true
 * connection loads the flow's product IDs. A completed step either saves user data, when it is the
 * flow's last step, or navigates to the next step with a progress percent in its arguments. The
 * first non-null user opens MainActivity once. Destination changes show or hide the top progress
 * bar and set its value, and the view models, nav controller and analytics manager are each read
 * through getValue on a field built from a provider.
 */
package com.zenlevan.ui.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.navigation.NavController;

import com.zenlevan.IdResources;
import com.zenlevan.data.analytics.AnalyticsManager;
import com.zenlevan.domain.model.OnboardingFlow;
import com.zenlevan.domain.model.OnboardingFlowEntry;
import com.zenlevan.domain.model.OnboardingStep;
import com.zenlevan.domain.model.User;
import com.zenlevan.ui.base.BaseActivity;
import com.zenlevan.ui.main.MainActivity;
import com.zenlevan.util.view.InsetsListenerAdapter;

import e.j.a.d.g0.h;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.workout.lose.weight.fitness.fit.coach.R;

import tech.torravel.fitapps_billing.data.model.Purchase;
import tech.torravel.fitapps_billing.ui.BillingViewModel;

import v.i.l.n;
import v.m.d.q;
import v.s.i;
import v.z.t;

import x.d;
import x.f;
import x.q.c.j;
import x.q.c.k;
import x.q.c.r_2;
import x.q.c.w_2;
import x.u.g;

public final class OnBoardingActivity extends BaseActivity implements NavController.OnDestinationChangedListener {

    /**
     * Filled in the static block in the order userDataViewModel, billingViewModel,
     * onBoardingViewModel, navController, analyticsManager, so indices 0 to 4 match those
     * properties wherever a slot is read.
     */
    public static final g[] $$delegatedProperties;
    public static final Companion Companion;
    /**
     * Built at field initialization with this activity as owner; the completed-step and user
     * callbacks reach the view model by calling getValue on this field.
     */
    public final d userDataViewModel$delegate = h.a(new UserDataViewModelProvider(this, null, null));
    public final d billingViewModel$delegate = h.a(new BillingViewModelProvider(this, null, null));
    /**
     * Assigned in the constructor, together with a parameters function that reads the arg_flow
     * extra.
     */
    public final d onBoardingViewModel$delegate;
    public final d navController$delegate;
    public final d analyticsManager$delegate;
    /**
     * Set true by the first non-null user, so the analytics property is set and MainActivity
     * started at most once, even if user delivers again before finish takes effect.
     */
    public boolean mainFlowOpened;
    /**
     * Created on first use; maps a view ID to the View that findViewById returned for it.
     */
    public HashMap _$_findViewCache;

    static {
        // The order of the descriptors here fixes the indices used with $$delegatedProperties.
        r_2 rVar = new r_2(w_2.a(OnBoardingActivity.class), "userDataViewModel", "getUserDataViewModel()Lcom/zenlevan/ui/onboarding/UserDataViewModel;");
        w_2.a(rVar);
        r_2 rVar2 = new r_2(w_2.a(OnBoardingActivity.class), "billingViewModel", "getBillingViewModel()Ltech/torravel/fitapps_billing/ui/BillingViewModel;");
        w_2.a(rVar2);
        r_2 rVar3 = new r_2(w_2.a(OnBoardingActivity.class), "onBoardingViewModel", "getOnBoardingViewModel()Lcom/zenlevan/ui/onboarding/OnBoardingViewModel;");
        w_2.a(rVar3);
        r_2 rVar4 = new r_2(w_2.a(OnBoardingActivity.class), "navController", "getNavController()Landroidx/navigation/NavController;");
        w_2.a(rVar4);
        r_2 rVar5 = new r_2(w_2.a(OnBoardingActivity.class), "analyticsManager", "getAnalyticsManager()Lcom/zenlevan/data/analytics/AnalyticsManager;");
        w_2.a(rVar5);
        $$delegatedProperties = new g[]{rVar, rVar2, rVar3, rVar4, rVar5};
        Companion = new Companion(null);
    }

    public OnBoardingActivity() {
        // Passes activity_onboarding to BaseActivity as this screen's layout.
        super(R.layout.activity_onboarding);
        // Passes the flow from the launching intent to the view model
        final class FlowParametersLambda extends k implements x.q.b.a {
            @Override
            public Object invoke() {
                // Reads the intent only when this function is invoked, not at construction; the
                // arg_flow parcelable, null if the extra is absent, is wrapped in a one-element
                // array given to h.c.
                return h.c(new Object[]{OnBoardingActivity.this.getIntent().getParcelableExtra("arg_flow")});
            }

            public FlowParametersLambda() {
                super(0);
            }
        }
        FlowParametersLambda flowParameters = new FlowParametersLambda();
        this.onBoardingViewModel$delegate = h.a(new OnBoardingViewModelProvider(this, null, flowParameters));
        final class NavControllerLambda extends k implements x.q.b.a {
            @Override
            public Object invoke() {
                // Resolves the controller for navHostFragment from this activity each time the
                // function is invoked.
                return u.a.b.a.a.a(OnBoardingActivity.this, R.id.navHostFragment);
            }

            public NavControllerLambda() {
                super(0);
            }
        }
        this.navController$delegate = h.a(new NavControllerLambda());
        this.analyticsManager$delegate = h.a(new AnalyticsManagerProvider(this, null, null));
    }

    @Override
    public void onDestinationChanged(NavController navController, i iVar, Bundle bundle) {
        Boolean bool;
        int i = 0;
        if (navController == null) {
            j.a("controller");
            throw null;
        } else if (iVar != null) {
            if (bundle != null) {
                bool = Boolean.valueOf(bundle.getBoolean("arg_set_up_progress_enable", false));
            } else {
                bool = null;
            }
            if (bundle != null) {
                i = bundle.getInt("arg_set_up_percent");
            }
            ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(IdResources.progressBar);
            j.a(progressBar, "progressBar");
            // 8 is View.GONE and 0 is View.VISIBLE; a null bool from a null bundle hides the bar
            // as well.
            progressBar.setVisibility(!j.a(bool, (Object) true) ? 8 : 0);
            ProgressBar progressBar2 = (ProgressBar) _$_findCachedViewById(IdResources.progressBar);
            j.a(progressBar2, "progressBar");
            progressBar2.setProgress(i);
        } else {
            j.a("destination");
            throw null;
        }
    }

    @Override
    public void onBackPressed() {
        q f = f();
        j.a(f, "supportFragmentManager");
        if (!t.a(this, f)) {
            return;
        }
        OnBoardingBackHandler.handleBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Slides this screen in from the right and the previous one out to the left.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        t.a((Activity) this);
        OnboardingFlow onboardingFlow = getOnBoardingViewModel().flow;
        List<OnboardingFlowEntry> list;
        OnboardingFlowEntry firstEntry;
        OnboardingStep firstStep;
        int startDestinationId;
        // Start from the first step of the flow, or from the problem zones screen
        if (onboardingFlow != null && (list = onboardingFlow.steps) != null && (firstEntry = x.m.e_2.b(list)) != null && (firstStep = firstEntry.step) != null) {
            startDestinationId = firstStep.destinationId;
        } else {
            // Used when the flow, its steps, the chosen entry or that entry's step is null.
            startDestinationId = R.id.problem_zones_a;
        }
        // startDestinationId is set on the inflated onboarding_graph before the controller
        // receives it with null start arguments, so the first screen comes from the flow instead
        // of the graph's own start.
        v.s.j a = getNavController().d().a(R.navigation.onboarding_graph);
        j.a(a, "navController.navInflate…igation.onboarding_graph)");
        a.e(startDestinationId);
        getNavController().a(a, null);
        NavController navController = getNavController();
        // When the controller's h is non-empty, its last entry's f and g_3 go straight to
        // onDestinationChanged, so the progress bar matches the start screen before this activity
        // is added to l.
        if (!navController.h.isEmpty()) {
            v.s.e_2 peekLast = navController.h.peekLast();
            onDestinationChanged(navController, peekLast.f, peekLast.g_3);
        }
        navController.l.add(this);
        // connect runs before the isConnected callback is registered; products load only on a true
        // value and only when a flow exists.
        getBillingViewModel().connect();
        getBillingViewModel().isConnected.a(this, new v.p.t() {
            @Override
            public void a(Object value) {
                Boolean connected = (Boolean) value;
                j.a(connected, "connected");
                if (connected) {
                    OnboardingFlow flow = OnBoardingActivity.access$getOnBoardingViewModel$p(OnBoardingActivity.this).flow;
                    if (flow != null) {
                        List<String> productIds = flow.getProductIds();
                        OnBoardingActivity.this.getBillingViewModel().loadProducts(productIds);
                    }
                }
            }
        });
        getOnBoardingViewModel().completedStep.a(this, new v.p.t() {
            @Override
            public void a(Object value) {
                OnboardingStep completedStep = (OnboardingStep) value;
                if (completedStep != null) {
                    OnboardingFlow flow = OnBoardingActivity.access$getOnBoardingViewModel$p(OnBoardingActivity.this).flow;
                    List<OnboardingFlowEntry> progressSteps = null;
                    List<OnboardingFlowEntry> steps;
                    OnboardingFlowEntry lastEntry;
                    OnboardingStep lastStep;
                    if (flow != null && (steps = flow.steps) != null && (lastEntry = x.m.e_2.c(steps)) != null) {
                        lastStep = lastEntry.step;
                    } else {
                        lastStep = null;
                    }
                    // Compared by reference, so a completed step matches only when it is the same
                    // instance as the step held in the flow's entries.
                    if (completedStep == lastStep) {
                        d userDataDelegate = OnBoardingActivity.this.userDataViewModel$delegate;
                        g userDataProperty = OnBoardingActivity.$$delegatedProperties[0];
                        ((UserDataViewModel) userDataDelegate.getValue()).saveUserData((Purchase) null);
                    } else {
                        OnboardingFlow currentFlow = OnBoardingActivity.this.getOnBoardingViewModel().flow;
                        List<OnboardingFlowEntry> currentSteps;
                        OnboardingFlowEntry nextEntry;
                        if (currentFlow != null && (currentSteps = currentFlow.steps) != null) {
                            // Linear search for the entry whose step is completedStep; when none
                            // matches, index becomes -1, so index + 1 is 0.
                            Iterator<OnboardingFlowEntry> iterator = currentSteps.iterator();
                            int index = 0;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    index = -1;
                                    break;
                                }
                                if (iterator.next().step == completedStep) {
                                    break;
                                }
                                index++;
                            }
                            nextEntry = x.m.e_2.a(currentFlow.steps, index + 1);
                        } else {
                            nextEntry = null;
                        }
                        f[] pairs = new f[1];
                        OnboardingFlow progressFlow = OnBoardingActivity.this.getOnBoardingViewModel().flow;
                        if (progressFlow != null) {
                            progressSteps = progressFlow.steps;
                        }
                        // One-based position of the next entry out of all entries, computed in
                        // double and then truncated to int: with 5 entries and the next at index
                        // 2, (2 + 1) / 5 * 100 gives 60. A missing flow or next entry gives 0.
                        Integer percent = progressSteps != null && nextEntry != null
                                ? (int) ((double) (progressSteps.indexOf(nextEntry) + 1) / progressSteps.size() * 100) : 0;
                        pairs[0] = new f<>("arg_set_up_percent", percent);
                        // arg_set_up_percent is the same key onDestinationChanged reads for the
                        // bar's progress.
                        Bundle arguments = u.a.b.a.a.a(pairs);
                        // No navigation happens when there is no next entry or its step is null.
                        if (nextEntry != null) {
                            OnboardingStep nextStep = nextEntry.step;
                            if (nextStep != null) {
                                int actionId = nextStep.actionId;
                                t.a(OnBoardingActivity.this.getNavController(), actionId, arguments, null, null, 12);
                            }
                        }
                    }
                }
            }
        });
        d userDataViewModelDelegate = this.userDataViewModel$delegate;
        g userDataViewModelProperty = $$delegatedProperties[0];
        ((UserDataViewModel) userDataViewModelDelegate.getValue()).user.a(this, new v.p.t() {
            @Override
            public void a(Object value) {
                User user = (User) value;
                if (user != null) {
                    OnBoardingActivity activity = OnBoardingActivity.this;
                    if (!activity.mainFlowOpened) {
                        activity.mainFlowOpened = true;
                        d analyticsDelegate = activity.analyticsManager$delegate;
                        g analyticsProperty = OnBoardingActivity.$$delegatedProperties[4];
                        AnalyticsManager analyticsManager = (AnalyticsManager) analyticsDelegate.getValue();
                        Map map = Collections.singletonMap("userID", user.id);
                        j.a(map, "java.util.Collections.si…(pair.first, pair.second)");
                        analyticsManager.setUserProperties(map);
                        Activity context = OnBoardingActivity.this;
                        if (MainActivity.Companion == null) {
                            throw null;
                        }
                        // context is this activity, so this branch never throws.
                        if (context == null) {
                            j.a("context");
                            throw null;
                        }
                        context.startActivity(new Intent(context, MainActivity.class));
                        // finish removes onboarding from the back stack, so pressing back in
                        // MainActivity does not come back here.
                        OnBoardingActivity.this.finish();
                    }
                }
            }
        });
        View progressBar = (ProgressBar) _$_findCachedViewById(IdResources.progressBar);
        j.a(progressBar, "progressBar");
        // Moves the progress bar below the status bar
        final class StatusBarInsetsLambda extends k implements x.q.b.e_2 {
            @Override
            public Object a(Object left, Object top, Object right, Object bottom) {
                ((Number) left).intValue();
                // Only the top inset is used; the other three values are read and dropped.
                int topInset = ((Number) top).intValue();
                ((Number) right).intValue();
                ((Number) bottom).intValue();
                ProgressBar bar = (ProgressBar) OnBoardingActivity.this._$_findCachedViewById(IdResources.progressBar);
                j.a(bar, "progressBar");
                t.a(bar, null, Integer.valueOf(topInset), null, null, 13);
                return x.l.a;
            }

            public StatusBarInsetsLambda() {
                super(4);
            }
        }
        StatusBarInsetsLambda insetsLambda = new StatusBarInsetsLambda();
        // The adapter wraps the four-value lambda and is passed to n.a with the bar;
        // requestApplyInsets then asks the framework to dispatch insets again after that.
        n.a(progressBar, new InsetsListenerAdapter(insetsLambda));
        progressBar.requestApplyInsets();
    }

    /**
     * Static accessor through which the anonymous callbacks reach getOnBoardingViewModel.
     */
    public static final OnBoardingViewModel access$getOnBoardingViewModel$p(OnBoardingActivity activity) {
        return activity.getOnBoardingViewModel();
    }

    /**
     * Calls findViewById only when the cache has no entry for the ID; a null result is stored too,
     * but since get then returns null, that ID is looked up again next time.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Each of these getters calls getValue on its field and casts the result to the property's
     * type.
     */
    public final BillingViewModel getBillingViewModel() {
        d dVar = this.billingViewModel$delegate;
        g gVar = $$delegatedProperties[1];
        return (BillingViewModel) dVar.getValue();
    }

    public final NavController getNavController() {
        d dVar = this.navController$delegate;
        g gVar = $$delegatedProperties[3];
        return (NavController) dVar.getValue();
    }

    public final OnBoardingViewModel getOnBoardingViewModel() {
        d dVar = this.onBoardingViewModel$delegate;
        g gVar = $$delegatedProperties[2];
        return (OnBoardingViewModel) dVar.getValue();
    }

    public static final class Companion {
        public Companion(x.q.c.f marker) {
        }
    }
}
