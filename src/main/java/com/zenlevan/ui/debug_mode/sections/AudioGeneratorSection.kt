/*
 * Debug menu section with one button that opens the audio generator visualization screen.
 */
package com.zenlevan.ui.debug_mode.sections

import android.content.Context
import android.content.Intent

import com.zenlevan.ui.debug_mode.AudioGeneratorVisualizationActivity

import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class AudioGeneratorSection : Section("audio_generator", "Audio generator") {

    override suspend fun SectionBuilder.setUp(context: Context) {
        addButton("open visualization") {
            // Starts the activity from the context handed to setUp.
            val intent = Intent(context, AudioGeneratorVisualizationActivity::class.java)
            context.startActivity(intent)
        }
    }
}
