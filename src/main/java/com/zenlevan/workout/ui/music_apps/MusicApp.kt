/*
 * Lists the supported music streaming apps, each pairing an Android application id with a separate
 * lowercase key used for analytics.
 */
package com.zenlevan.workout.ui.music_apps

/**
 * analyticsKey is stored apart from the constant name, so renaming a constant leaves reported keys
 * unchanged, while applicationId must match the installed package name exactly.
 */
enum class MusicApp(
    val applicationId: String,
    val analyticsKey: String,
) {
    YOUTUBE_MUSIC(
        applicationId = "com.google.android.apps.youtube.music",
        analyticsKey = "youtube_music",
    ),
    SPOTIFY(
        applicationId = "com.spotify.music",
        analyticsKey = "spotify",
    ),
    APPLE_MUSIC(
        applicationId = "com.apple.android.music",
        analyticsKey = "apple_music",
    ),
    SOUND_CLOUD(
        applicationId = "com.soundcloud.android",
        analyticsKey = "soundcloud",
    ),
    AMAZON_MUSIC(
        applicationId = "com.amazon.mp3",
        analyticsKey = "amazon_music",
    ),
    DEEZER(
        applicationId = "deezer.android.app",
        analyticsKey = "deezer",
    ),
    PANDORA(
        applicationId = "com.pandora.android",
        analyticsKey = "pandora",
    ),
    TIDAL_MUSIC(
        applicationId = "com.aspiro.tidal",
        analyticsKey = "tidal_music",
    ),
}
