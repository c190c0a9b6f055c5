/*
 * Serves both FeedbackFragment buttons, picking its behaviour from the clickType fixed at
 * construction and casting source to FeedbackFragment in each case. On send it reads the rating
 * from the fragment's arguments and the text from etFeedback, and starts SubmitFeedbackAction in
 * the view model's coroutine scope.
 */
package com.zenlevan.ui.settings.feedback;

import android.os.Bundle;
import android.view.View;

import com.zenlevan.IdResources;
import com.google.android.material.textfield.TextInputEditText;

import e.j.a.d.g0.h;

import u.a.b.a.a;

import v.b.p.j;

import x.d;
import x.u.g;

// Click type 0 closes the screen; click type 1 sends the feedback and then closes the screen.
public final class ClickListener implements View.OnClickListener {
    public final int clickType;
    public final Object source;

    @Override
    public final void onClick(View it) {
        int rating = 0;
        int storedRating;
        String text;
        Bundle arguments;
        switch (this.clickType) {
            case 0:
                a.a((FeedbackFragment) this.source).e();
                return;
            case 1:
                arguments = ((FeedbackFragment) this.source).k_3;
                // Rating stays 0 when the fragment has no arguments Bundle, and getInt also gives
                // 0 when arg_rating_value is missing.
                if (arguments != null) {
                    storedRating = arguments.getInt("arg_rating_value");
                    rating = storedRating;
                }

                j feedbackInput = (TextInputEditText) ((FeedbackFragment) this.source).findCachedView(IdResources.etFeedback);
                x.q.c.j.a(feedbackInput, "etFeedback");
                // String.valueOf turns a null text into the string "null" rather than throwing.
                text = String.valueOf(feedbackInput.getText());
                d viewModelDelegate = ((FeedbackFragment) this.source).viewModel$delegate;
                g property = FeedbackFragment.properties[0];
                // The view model is read straight from the fragment's public delegate field.
                FeedbackViewModel viewModel = (FeedbackViewModel) viewModelDelegate.getValue();
                // The action receives the view model together with the rating and text read above.
                h.a(viewModel.coroutineScope, null, null, new SubmitFeedbackAction(viewModel, rating, text, null), 3, null);
                a.a((FeedbackFragment) this.source).e();
                return;
            default:
                // Any clickType other than 0 or 1 ends in a NullPointerException.
                throw null;
        }
    }

    /**
     * source must be a FeedbackFragment for both click types, or onClick fails with a
     * ClassCastException.
     */
    public ClickListener(int clickType, Object source) {
        this.clickType = clickType;
        this.source = source;
    }
}
