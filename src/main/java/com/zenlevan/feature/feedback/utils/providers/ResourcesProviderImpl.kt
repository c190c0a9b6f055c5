package com.zenlevan.feature.feedback.utils.providers

import android.content.res.Resources

/**
 * Reads the language of the device (system) locale, not the app's own locale override.
 */
class ResourcesProviderImpl : ResourcesProvider {

    override fun getCurrentSystemLanguage(): String =
        Resources.getSystem().configuration.locales[0].language
}
