/*
 * Runs the onboarding screen where the user picks one target body type, and stores the pick in the
 * shared onboarding profile. The choices come from a ChoiceItemsProvider that
 * TargetBodyTypeProvider looks up in the fragment's Koin scope the first time itemSource is read.
 * getSelection reads targetBodyType from the view model's userProfile, and setSelection writes a
 * copied profile back to the same holder. Rows keep the base background and get only a wider right
 * padding.
 */
package com.zenlevan.ui.onboarding.target_body_type;

import android.view.View;

import app.core.data.model.ScreenId;
import app.core.data.model.TargetBodyType;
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

public final class TargetBodyTypeFragment extends SingleChoiceFragment<TargetBodyType> {
    public final int titleResId;

    /**
     * The Koin lookup is deferred until itemSource is first read. No extra values are passed to
     * ParametersFactory besides the fragment.
     */
    public final l0.d itemSource = Extensions.lazy(l0.e.NONE, new TargetBodyTypeProvider(Extensions.getKoinScope(this), null, new ParametersFactory(this, new Object[0])));

    public TargetBodyTypeFragment() {

        // Mask 63 sets all six low bits, so every parameter takes its default:
        // ScreenId.TARGET_BODY_TYPE, both tracking names, "DEFAULT", "target_body_type" and the
        // title string.
        this(null, null, null, null, null, 0, 63, null);
    }

    /**
     * Each reference argument goes through a check with its own name before any field is set.
     * titleResId is stored as given.
     */
    public TargetBodyTypeFragment(ScreenId screenId, String trackScreenLoad, String screenVersion, String trackContinueClick, String userParams, int titleResId) {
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
    public TargetBodyTypeFragment(ScreenId screenId, String trackScreenLoad, String screenVersion, String trackContinueClick, String userParams, int titleResId, int mask, f marker) {
        // Example: mask 0x20 keeps every passed value except titleResId, which becomes the target
        // body type title. The marker argument is never read.
        this((mask & 1) != 0 ? ScreenId.TARGET_BODY_TYPE : screenId, (mask & 2) != 0 ? "ob_target_body_type_screen_load" : trackScreenLoad,
                (mask & 4) != 0 ? "DEFAULT" : screenVersion, (mask & 8) != 0 ? "ob_target_body_type_continue_click" : trackContinueClick,
                (mask & 0x10) != 0 ? "target_body_type" : userParams,
                (mask & 0x20) != 0 ? R.string.target_body_type_title : titleResId);
    }

    @Override
    public void onSetupComplete() {
    }

    @Override
    public ScreenId getScreenId() {
        return this.screenId;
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
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public List<TargetBodyType> getItems() {
        // The first call here runs the Koin lookup in TargetBodyTypeProvider, and the list comes
        // from the provider it returns.
        return ((ChoiceItemsProvider) this.itemSource.getValue()).getItems();
    }

    public View bindItemView(TargetBodyType item) {
        l0.t.c.j.e(item, "item");
        View bindItemView = super.bindItemView(item);

        int dpToPx = Extensions.dpToPx(16);
        // Only the right padding changes, set to 16 dp in pixels. This is the physical right edge,
        // not the end edge, so it does not move in right-to-left layouts.
        bindItemView.setPadding(bindItemView.getPaddingLeft(), bindItemView.getPaddingTop(), dpToPx, bindItemView.getPaddingBottom());
        return bindItemView;
    }

    @Override
    public Object getSelection() {
        Object obj = null;
        // Returns null while the profile holder is empty.
        UserProfile profile = getViewModel().userProfile.d();
        if (profile != null) {
            obj = profile.targetBodyType;
        }
        return obj;
    }

    @Override
    public void setSelection(Object obj) {
        // The cast throws ClassCastException for anything that is not a TargetBodyType. A null
        // value passes the cast and reaches the named checks.
        TargetBodyType item = (TargetBodyType) obj;
        l0.t.c.j.e(item, "item");
        OnboardingViewModel viewModel = getViewModel();
        // Throws NullPointerException before userProfile is read if there is no view model.
        Objects.requireNonNull(viewModel);
        l0.t.c.j.e(item, "targetBodyType");
        a0_2<UserProfile> liveData = viewModel.userProfile;
        // With no current profile, null is written back instead of a new profile being built, so
        // the pick is dropped.
        UserProfile profile = liveData.d();
        // Copies the profile, replacing only the target body type.
        liveData.l(profile != null ? UserProfile.copy(profile, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, item, null, null, null, null, null, 16515071) : null);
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
