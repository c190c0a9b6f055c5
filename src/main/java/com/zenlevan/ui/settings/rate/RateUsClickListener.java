/*
 * One click handler serves two controls of the rate screen, chosen by the action code given at
 * construction. Code 0 passes the fragment held in target to a.a and calls e() on the result. Code
 * 1 reads the rating bar: a rating of 4 or more opens the store listing for the app's own package,
 * and a lower rating is sent as "arg_rating_value" with the feedback navigation action. Any other
 * code throws a NullPointerException through throw null.
 */
package com.zenlevan.ui.settings.rate;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.zenlevan.IdResources;
import com.zenlevan.ui.widgets.rating_bar.CustomRatingBar;

import kotlin.Pair;

import net.workout.lose.weight.fitness.fit.coach.R;

import u.a.b.a.a;

import v.z.t;

public final class RateUsClickListener implements View.OnClickListener {
    // 0: navigate back, 1: continue with the chosen rating
    public final int action;
    /**
     * Must be a RateUsFragment for both action codes, since onClick casts it without a check.
     */
    public final Object target;

    public RateUsClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            if (i == 1) {
                int rating = ((CustomRatingBar) ((RateUsFragment) this.target)._$_findCachedViewById(IdResources.rbRateUs)).getRating();
                // The threshold is inclusive: a rating of 4 goes to the store, while 3 goes to
                // feedback.
                if (rating >= 4) {
                    RateUsFragment rateUsFragment = (RateUsFragment) this.target;
                    Activity activity = rateUsFragment.requireActivity();
                    String packageName = activity.getPackageName();
                    try {
                        rateUsFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException ignored) {
                        // No store app installed: fall back to the web page.
                        rateUsFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    }
                } else {
                    Integer ratingValue = Integer.valueOf(rating);
                    Bundle bundle = a.a(new Pair<>("arg_rating_value", ratingValue));
                    t.a(a.a((RateUsFragment) this.target), R.id.action_rate_us_to_feedback, bundle, null, null, 12);
                }
            } else {
                throw null;
            }
        } else {
            a.a((RateUsFragment) this.target).e();
        }
    }
}
