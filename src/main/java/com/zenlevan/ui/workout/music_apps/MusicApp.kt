/*
 * Lists eight music players, pairing each one's Android package name (applicationId) with a
 * separate lowercase key used for analytics.
 */
package com.zenlevan.ui.workout.music_apps

enum class MusicApp(
    val applicationId: String,
    val analyticsKey: String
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
    /**
     * Each analytics key is written out by hand, not derived from the constant name: here it is
     * soundcloud, with no underscore as in SOUND_CLOUD.
     */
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
