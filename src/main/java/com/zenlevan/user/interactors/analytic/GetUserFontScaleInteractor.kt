/*
 * Converts the system font scale from the application context's current configuration into a
 * string label through FontScaleUtils, which the sign-in tracking sends along.
 */
package com.zenlevan.user.interactors.analytic

import android.content.Context
import com.zenlevan.core.utils.FontScaleUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GetUserFontScaleInteractor @Inject constructor(
    @ApplicationContext private val context: Context
) {

    operator fun invoke(): String =
        FontScaleUtils.getUserFontSize(context.resources.configuration.fontScale)
}
