/*
 * Click handler for the three links of a TermsView: index picks which document BrowserLauncher
 * opens, using the target view's context.
 */
package com.zenlevan.ui.widgets.terms;

import android.content.Context;
import android.view.View;

import web.browser.BrowserLauncher;

public final class LinkClickListener implements View.OnClickListener {

    // Opens the document that belongs to the clicked link
    @Override
    public final void onClick(View view) {
        // Indices 0, 1 and 2 open the terms of use, privacy policy and subscription terms pages;
        // any other index ends in a NullPointerException from throw null.
        switch (index) {
            case 0: {
                Context context = ((TermsView) target).getContext();
                BrowserLauncher.openUrl(context, "https://company.example/terms-of-use.html");
                return;
            }
            case 1: {
                Context context = ((TermsView) target).getContext();
                BrowserLauncher.openUrl(context, "https://company.example/privacy-policy.html");
                return;
            }
            case 2: {
                Context context = ((TermsView) target).getContext();
                BrowserLauncher.openUrl(context, "https://company.example/subscription-terms-android.html");
                return;
            }
            default:
                throw null;
        }
    }

    public final int index;

    /**
     * Held as Object but cast to TermsView on every click, so it must be one.
     */
    public final Object target;

    public LinkClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }
}
