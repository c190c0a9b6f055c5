package tech.torravel.fitapps_workout_player

import android.app.Application
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFprobeKit
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tech.torravel.fitapps_workout_player.data.ffmpeg.AudioGenerator
import tech.torravel.fitapps_workout_player.data.ffmpeg.DefaultFFMpegVideoGenerator
import tech.torravel.fitapps_workout_player.data.ffmpeg.OptimizedFFMpegVideoGenerator
import tech.torravel.fitapps_workout_player.data.file.WorkoutPlayerFileManager
import tech.torravel.fitapps_workout_player.domain.model.ExerciseMedia
import tech.torravel.fitapps_workout_player.domain.model.ExercisePlayer
import tech.torravel.fitapps_workout_player.domain.model.Media
import tech.torravel.fitapps_workout_player.domain.model.ModificationSetting

/** An exercise clip is looped to the exercise length, after its intro, with the generated audio. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExerciseVideoGenerationTest {

    private fun exercise(seconds: Float, introSeconds: Long) = object : ExercisePlayer {
        override val id = 1
        override val name = "Squats"
        override val preview = ""
        override val activityType = ExercisePlayer.ActivityType.FITNESS
        override val activityDataType = ExercisePlayer.ActivityDataType.TIME
        override val activityDataValue = seconds
        override val pace: Double? = null
        override val mets: Double? = 5.0
        override val introDuration: Duration = Duration.ofSeconds(introSeconds)
    }

    private fun audios(vararg items: Pair<String, Long>) = object : AudioGenerator {
        override suspend fun generateAudio(media: ExerciseMedia) = items.map { (id, millis) ->
            object : AudioGenerator.Audio {
                override val id = id
                override val durationMillis = millis
                override val isSilent = id == Media.SILENT_PATH
            }
        }
    }

    @Test
    fun playlistLoopsTheClipAndTrimsTheLastLoop() = runBlocking {
        val media = ExerciseMedia(exercise(25f, 5), Media("clip.mp4", 10_000), emptyMap())

        val video = OptimizedFFMpegVideoGenerator(audios(Media.SILENT_PATH to 1_000, "voice.aac" to 2_000)).computeVideo(media)

        val config = video.optimizedConfig!!
        assertTrue(video.hasIntro)
        val trimmed = ModificationSetting(0, 5_000)
        assertEquals(listOf(trimmed, null, null, trimmed), config.videos.map { it.modificationSetting })
        assertEquals(listOf(true, false), config.audios.map { it.isSilent })

        val failing = object : AudioGenerator {
            override suspend fun generateAudio(media: ExerciseMedia): List<AudioGenerator.Audio> = error("no voice")
        }
        val silent = OptimizedFFMpegVideoGenerator(failing).computeVideo(ExerciseMedia(exercise(20f, 0), Media("clip.mp4", 10_000), emptyMap()))
        assertFalse(silent.hasIntro)
        assertEquals(2, silent.optimizedConfig!!.videos.size)
        assertEquals(listOf(Media.createSilentMedia(20_000)), silent.optimizedConfig!!.audios)
    }

    @Test
    fun ffmpegRendersTheLoopedClipWithItsAudioTrack() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val clip = File(context.cacheDir, "clip.mp4")
        FFmpegKit.execute("-y -f lavfi -i testsrc=duration=1:size=64x64:rate=10 -c:v mpeg4 ${clip.absolutePath}")
        val generator = DefaultFFMpegVideoGenerator(WorkoutPlayerFileManager(context), audios(Media.SILENT_PATH to 2_500))

        val video = generator.computeVideo(ExerciseMedia(exercise(2.5f, 0), Media(clip.absolutePath, 1_000), emptyMap()))

        val seconds = FFprobeKit.getMediaInformation(video.videoPath).mediaInformation.duration.toDouble()
        assertEquals(2.5, seconds, 0.3)
        val streams = FFmpegKit.execute("-i ${video.videoPath} -f null -").output
        assertTrue(streams.contains("Audio: aac"))

        // A clip ffmpeg cannot read gives no video: the run fails (the item shows its load error) instead of handing
        // on a broken file.
        val broken = File(context.cacheDir, "broken.mp4").apply { writeText("not a video") }
        val result = runCatching { generator.computeVideo(ExerciseMedia(exercise(2.5f, 0), Media(broken.absolutePath, 1_000), emptyMap())) }
        assertTrue(result.toString(), result.exceptionOrNull() is IllegalStateException)
    }
}
