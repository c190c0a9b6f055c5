// Stand-in for Google Play's in-app review service, which is not on this host (no Play Store): a Robolectric shadow
// (listed in src/test/resources/robolectric.properties) that hands the app the play-review library's own
// FakeReviewManager, whose review flow completes as Play's does once the user has seen or dismissed the card.
package com.zenlevan.stubs.play

import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(ReviewManagerFactory::class)
class ShadowReviewManagerFactory {
    companion object {
        @JvmStatic
        @Implementation
        fun create(context: Context): ReviewManager = FakeReviewManager(context)
    }
}
