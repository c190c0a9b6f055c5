/*
 * Runs the onboarding screen where the user picks one current body type, and stores the pick in
 * the shared onboarding profile. The choices come from a ChoiceItemsProvider that
 * ActualBodyTypeProvider looks up in the fragment's Koin scope the first time itemSource is read.
 * bindItemView styles each row. getSelection reads actualBodyType from the view model's
 * userProfile, and setSelection writes a copied profile back to the same holder, so the screen
 * reads back the value it saved.
 */
package com.zenlevan.ui.onboarding.actual_body_type;

import android.view.View;

import app.core.data.model.ActualBodyType;
import app.core.data.model.ScreenId;
import app.core.data.model.UserProfile;
import app.core.ui.onboarding.OnboardingViewModel;
import app.core.ui.onboarding.choice.ChoiceItemsProvider;
import app.core.ui.onboarding.choice.ParametersFactory;
import app.core.ui.onboarding.choice.SingleChoiceFragment;

import h0.p.a0_2;

import lib.util.ext.common.Extensions;

import java.util.List;
import java.util.Objects;

import l0.t.c.f;

import net.workout.lose.weight.fitness.fit.coach.R;

public final class ActualBodyTypeFragment extends SingleChoiceFragment<ActualBodyType> {
    public final int titleResId;

    /**
     * The Koin lookup is deferred until itemSource is first read, not done while the field is set
     * up. No extra values are passed to ParametersFactory besides the fragment.
     */
    public final l0.d itemSource = Extensions.lazy(l0.e.NONE, new ActualBodyTypeProvider(Extensions.getKoinScope(this), null, new ParametersFactory(this, new Object[0])));

    public ActualBodyTypeFragment() {


        // Mask 63 sets all six low bits (1 through 0x20), so every parameter takes its default:
        // ScreenId.ACTUAL_BODY_TYPE, both tracking names, "DEFAULT", "actual_body_type" and the
        // title string.
        this(null, null, null, null, null, 0, 63, null);
    }

    /**
     * Each reference argument goes through a check with its own name before any field is set.
     * titleResId is stored as given.
     */
    public ActualBodyTypeFragment(ScreenId screenId, String trackScreenLoad, String screenVersion, String trackContinueClick, String userParams, int titleResId) {
        super();
        l0.t.c.j.e(screenId, "screenId");
        l0.t.c.j.e(trackScreenLoad, "trackScreenLoad");
        l0.t.c.j.e(screenVersion, "screenVersion");
        l0.t.c.j.e(trackContinueClick, "trackContinueClick");
        l0.t.c.j.e(userParams, "userParams");

        this.screenId = screenId;
        this.trackScreenLoad = trackScreenLoad;
        this.screenVersion = screenVersion;
        this.trackContinueClick = trackContinueClick;
        this.userParams = userParams;
        this.titleResId = titleResId;
    }

    // Default-arguments constructor: each set bit in mask selects the default for that parameter.
    public ActualBodyTypeFragment(ScreenId screenId, String trackScreenLoad, String screenVersion, String trackContinueClick, String userParams, int titleResId, int mask, f marker) {
        // Example: mask 0x04 keeps every passed value except screenVersion, which becomes
        // "DEFAULT". The marker argument is never read.
        this((mask & 1) != 0 ? ScreenId.ACTUAL_BODY_TYPE : screenId, (mask & 2) != 0 ? "ob_actual_body_type__screen__load" : trackScreenLoad,
                (mask & 4) != 0 ? "DEFAULT" : screenVersion, (mask & 8) != 0 ? "ob_actual_body_type__continue__click" : trackContinueClick,
                (mask & 0x10) != 0 ? "actual_body_type" : userParams,
                (mask & 0x20) != 0 ? R.string.actual_body_type_title : titleResId);
    }

    @Override
    public ScreenId getScreenId() {
        return this.screenId;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSetupComplete() {
    }

    @Override
    public String getScreenVersion() {
        return this.screenVersion;
    }

    @Override
    public int getTitleResId() {
        return this.titleResId;
    }

    @Override
    public String getTrackContinueClick() {
        return this.trackContinueClick;
    }

    @Override
    public String getTrackScreenLoad() {
        return this.trackScreenLoad;
    }

    @Override
    public String getUserParams() {
        return this.userParams;
    }

    @Override
    public List<ActualBodyType> getItems() {
        // The first call here runs the Koin lookup in ActualBodyTypeProvider. The list itself
        // comes from the provider that lookup returns.
        return ((ChoiceItemsProvider) this.itemSource.getValue()).getItems();
    }

    public View bindItemView(ActualBodyType item) {
        l0.t.c.j.e(item, "item");
        View bindItemView = super.bindItemView(item);
        // The gray selectable background replaces whatever background the base row set.
        bindItemView.setBackgroundResource(R.drawable.bg_selectable_layout_gray_250);

        int dpToPx = Extensions.dpToPx(16);
        // Only the right padding changes, set to 16 dp converted to pixels. This is the physical
        // right edge, so in a right-to-left layout the 16 dp sits on the start side.
        bindItemView.setPadding(bindItemView.getPaddingLeft(), bindItemView.getPaddingTop(), dpToPx, bindItemView.getPaddingBottom());
        return bindItemView;
    }

    @Override
    public Object getSelection() {
        Object obj = null;
        // Returns null while the profile holder is empty, not a default body type.
        UserProfile profile = getViewModel().userProfile.d();
        if (profile != null) {
            obj = profile.actualBodyType;
        }
        return obj;
    }

    @Override
    public void setSelection(Object obj) {
        // The cast throws ClassCastException for anything that is not an ActualBodyType. A null
        // value passes the cast and reaches the named checks.
        ActualBodyType item = (ActualBodyType) obj;
        l0.t.c.j.e(item, "item");
        OnboardingViewModel viewModel = getViewModel();
        // Throws NullPointerException before userProfile is read if there is no view model.
        Objects.requireNonNull(viewModel);
        l0.t.c.j.e(item, "actualBodyType");
        a0_2<UserProfile> liveData = viewModel.userProfile;
        // With no current profile, null is written back instead of a new profile being built, so a
        // pick made before a profile exists is dropped.
        UserProfile profile = liveData.d();
        // Copies the profile, replacing only the actual body type.
        liveData.l(profile != null ? UserProfile.copy(profile, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, item, null, null, null, null, null, null, 16646143) : null);
    }

    /**
     * Set once in the constructor and returned by the matching getter.
     */
    public final ScreenId screenId;

    public final String trackScreenLoad;

    public final String screenVersion;

    public final String trackContinueClick;

    public final String userParams;
}
