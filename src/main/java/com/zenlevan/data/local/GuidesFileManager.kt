/*
 * Builds locale-specific PDF paths inside the "guides" directory that the FileManager base class
 * provides.
 */
package com.zenlevan.data.local

import android.content.Context
import com.zenlevan.core.FileManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GuidesFileManager @Inject constructor(
    @ApplicationContext context: Context
) : FileManager(
    context = context, directoryName = "guides"
) {
    fun generateFilePath(guideInternalName: String): String {
        // For example, default locale en_US and name "intro" give "<directory>/en_US_intro.pdf",
        // so a locale change points the same guide at a different file.
        return "$directory/${Locale.getDefault()}_$guideInternalName.pdf"
    }
}
