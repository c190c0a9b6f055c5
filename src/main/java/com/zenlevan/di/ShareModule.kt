/*
 * Supplies a ShareManager built from the injected Context, which must be a FragmentActivity, or
 * the cast throws ClassCastException.
 */
package com.zenlevan.di

import android.content.Context
import androidx.fragment.app.FragmentActivity
import dagger.Module
import dagger.Provides
import tech.torravel.fitapps_socialshare.ShareManager

@Suppress("unused")
@Module
class ShareModule {

    @Provides
    fun provideShareManager(
        context: Context
    ) = ShareManager(context as FragmentActivity, "YOUR_FACEBOOK_APP_ID")
}
