/*
 * Builds one MP4 per exercise by chaining FFmpegKit commands that pass work through intermediate
 * files. computeVideo loops the exercise video to fill the intro and exercise lengths, builds an
 * audio list from the audio generator, then joins the clips and lays a concatenated, volume-raised
 * audio track over them. Each intermediate step writes a fresh UUID-named file in the temp
 * directory and hands its path to the next, so the steps must run in order. Only the final file
 * goes to the ffmpeg directory, and the temp directory is cleared after it is written. A failing
 * command throws and aborts the whole chain.
 */
package tech.torravel.fitapps_workout_player.data.ffmpeg

import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegKitConfig
import java.io.File
import java.io.FileWriter
import java.time.Duration
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlin.math.ceil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_workout_player.data.ffmpeg.model.ExerciseVideo
import tech.torravel.fitapps_workout_player.data.file.WorkoutPlayerFileManager
import tech.torravel.fitapps_workout_player.domain.model.ExerciseMedia
import tech.torravel.fitapps_workout_player.domain.model.Media

/**
 * Every public call runs on Dispatchers.Default; file-list writing alone switches to
 * Dispatchers.IO.
 */
@Deprecated("Use optimized generator")
internal class DefaultFFMpegVideoGenerator(
    private val workoutPlayerFileManager: WorkoutPlayerFileManager,
    private val audioGenerator: AudioGenerator,
) : FFMpegVideoGenerator {

    /**
     * Serializes computeVideo calls on this instance. Every call clears the shared temp directory
     * at its end, so an overlapping call could lose its intermediate files.
     */
    private val executeMutex = Mutex()

    override suspend fun computeVideo(params: ExerciseMedia): ExerciseVideo {
        return withContext(Dispatchers.Default) {
            executeMutex.withLock {
                // The name comes from the exercise's hashCode, so equal exercises map to the same
                // output file, which the -y flag overwrites.
                val resultFile = createVideoFile(fileName = "exercise_${params.exercise.hashCode()}")
                val introFilePath = tryCreateIntro(params)
                val audios = createTrainingAudios(params)
                val trainingVideoFile = createTrainingVideo(params)
                // Picks the assembly path from two facts: whether an intro clip was made (intro
                // duration non-zero) and whether audio was generated (audio is null on failure or
                // an empty list).
                when {
                    introFilePath == null && audios != null -> {
                        writeAudioToVideo(
                            exerciseDuration = params.exercise.duration,
                            srcVideo = trainingVideoFile,
                            audios = audios,
                            dstFile = resultFile
                        )
                    }
                    introFilePath != null && audios != null -> {
                        val tmpFile = createTempVideoFile()
                        concatStreams(
                            filePaths = listOf(introFilePath, trainingVideoFile.absolutePath),
                            outputFile = tmpFile
                        )
                        // The audio must span the intro plus the training part. For example, a 10
                        // s intro and a 30 s exercise give a track fitted to 40 s.
                        writeAudioToVideo(
                            exerciseDuration = params.exercise.duration + params.exercise.introDuration,
                            srcVideo = tmpFile,
                            audios = audios,
                            dstFile = resultFile
                        )
                    }
                    introFilePath != null && audios == null -> {
                        concatStreams(
                            filePaths = listOf(introFilePath, trainingVideoFile.absolutePath),
                            outputFile = resultFile
                        )
                    }
                    introFilePath == null && audios == null -> {
                        copyVideo(
                            videoPath = trainingVideoFile.absolutePath,
                            outputFile = resultFile
                        )
                    }
                }
                // Runs only after the result file is complete. The result lives in the ffmpeg
                // directory, so clearing the temp directory leaves it in place.
                workoutPlayerFileManager.clearDirectory(workoutPlayerFileManager.tempDirectory)
                ExerciseVideo(
                    hasIntro = introFilePath != null,
                    videoPath = resultFile.absolutePath
                )
            }
        }
    }

    private suspend fun createTrainingVideo(exerciseMedia: ExerciseMedia): File {
        val resultFile = createTempVideoFile()
        loopVideoToDuration(
            video = exerciseMedia.video,
            neededDuration = exerciseMedia.exercise.duration,
            outputFile = resultFile
        )
        return resultFile
    }

    /**
     * The intro reuses the exercise video itself, looped and cut to introDuration. A zero intro
     * duration yields null, which selects the no-intro branches.
     */
    private suspend fun tryCreateIntro(params: ExerciseMedia): String? {
        if (params.exercise.introDuration.isZero) {
            return null
        }

        val introFile = createTempVideoFile()
        loopVideoToDuration(
            video = params.video,
            neededDuration = params.exercise.introDuration,
            outputFile = introFile
        )
        return introFile.absolutePath
    }

    /**
     * Silent entries become generated silent AAC files of the same length; other entries use their
     * id as the file path. Any failure is logged and turns into null, so the video is still
     * produced without audio. Cancellation is rethrown so the coroutine stops.
     */
    private suspend fun createTrainingAudios(media: ExerciseMedia): List<Media>? {
        return runCatching {
            audioGenerator.generateAudio(media)
                .let { audios ->
                    if (audios.isEmpty()) {
                        null
                    } else {
                        audios.map { audio ->
                            if (audio.isSilent) {
                                val file = createSilentAudio(audio.durationMillis)
                                Media(file.absolutePath, audio.durationMillis)
                            } else {
                                Media(audio.id, audio.durationMillis)
                            }
                        }
                    }
                }
        }
            .onFailure { if (it is CancellationException) throw it; GlobalExceptionLogger.logException(it) }
            .getOrNull()
    }

    private suspend fun writeAudioToVideo(
        exerciseDuration: Duration,
        srcVideo: File,
        audios: List<Media>,
        dstFile: File
    ) {
        if (audios.isEmpty()) {
            createSilentVideo(videoPath = srcVideo.absolutePath, outputFile = dstFile)
        } else {
            val concatAudioFile = createTempAudioFile()
            concatAudios(workoutSounds = audios, outputFile = concatAudioFile)
            // Fits the joined audio to the video length. For example, 40 s of audio for a 30 s
            // exercise is cut to 00:00:30.000, while 20 s of audio is padded with silence.
            val fixedAudioFile =
                if (workoutPlayerFileManager.getMediaDurationInMillis(concatAudioFile.absolutePath) <= exerciseDuration.toMillis()) {
                    apadAudio(concatAudioFile.absolutePath, duration = exerciseDuration)
                } else {
                    cutAudio(streamPath = concatAudioFile.absolutePath, cutDuration = exerciseDuration)
                }
            concatVideoAndAudio(
                videoPath = srcVideo.absolutePath,
                audioPath = fixedAudioFile.absolutePath,
                outputFile = dstFile,
            )
        }
    }

    /**
     * Does nothing and leaves outputFile untouched when the list is empty.
     */
    private suspend fun concatAudios(
        workoutSounds: List<Media>,
        outputFile: File
    ) {
        if (workoutSounds.isEmpty()) return

        var sThroughFiles = ""
        workoutSounds.forEach { audio ->
            val filePath = audio.filePath
            sThroughFiles += "-i $filePath "
        }
        // For three sounds this gives "[0][1][2]", and the filter becomes "concat=n=3:v=0:a=1":
        // one audio-only stream joined in input order.
        val mapPart =
            workoutSounds.indices.joinToString(separator = "") { ind -> "[$ind]" }
        val tempFile = createTempAudioFile()
        executeFfmpeg(
            "-y " +
                    sThroughFiles +
                    "-filter_complex \"$mapPart concat=n=${workoutSounds.size}:v=0:a=1\"" +
                    " -c:a aac -q:a 1 -ar 44100 -ac 2 ${tempFile}"
        )
        // Визначаємо максимальну гучність
        val maxDB = getAudioMaxVolumeDb(path = tempFile.absolutePath)
        // Нормалізуємо гучність до 0dB
        if (maxDB != null) {
            // The regex captures the digits after the minus sign, so volume=XdB raises the gain by
            // exactly that amount and the peak lands at 0 dB. A peak at or above 0 dB gives no
            // match and falls through to a plain copy.
            executeFfmpeg("-y -i $tempFile -filter:a \"volume=${maxDB}dB\" $outputFile")
        } else {
            executeFfmpeg("-y -i $tempFile -c copy $outputFile")
        }
    }

    private suspend fun concatVideoAndAudio(
        videoPath: String,
        audioPath: String,
        outputFile: File
    ) {
        // apad extends the audio with silence indefinitely, and -shortest then ends the output at
        // the video's length. Video is stream-copied and audio is re-encoded to AAC at 192k.
        executeFfmpeg(
            "-y " +
                    "-i $videoPath " +
                    "-i $audioPath " +
                    "-filter_complex \"[1:a]apad\" " +
                    "-shortest " +
                    "-c:v copy " +
                    "-c:a aac -b:a 192k " +
                    outputFile
        )
    }

    private suspend fun copyVideo(
        videoPath: String,
        outputFile: File
    ) {
        executeFfmpeg("-y -i $videoPath -c copy $outputFile")
    }

    private suspend fun cutAudio(
        streamPath: String,
        cutDuration: Duration
    ): File {
        val outputFile = createTempAudioFile()
        cutStreamPrefix(streamPath, cutDuration, outputFile)
        return outputFile
    }

    private suspend fun apadAudio(
        streamPath: String,
        duration: Duration
    ): File {
        val outputFile = createTempAudioFile()
        val totalDurationInSeconds = duration.seconds
        // whole_dur takes whole seconds from Duration.seconds.
        executeFfmpeg("-y -i $streamPath -af \"apad=whole_dur=$totalDurationInSeconds\" -c:v copy $outputFile")
        return outputFile
    }

    private suspend fun cutStreamPrefix(
        streamPath: String,
        cutDuration: Duration,
        outputFile: File
    ) {
        // Keeps the span from 0 to cutDuration using stream copy, so no re-encoding happens.
        executeFfmpeg("-y -ss 00:00:00 -i $streamPath -to ${ffmpegDateFormatFromMillis(cutDuration.toMillis())} -c copy $outputFile")
    }

    /**
     * numLoops is the ceiling of needed over source length. For example, 25000 ms from a 10000 ms
     * clip gives 3 copies (30 s), which are then cut to 00:00:25.000. At one loop or fewer the
     * source is cut directly.
     */
    private suspend fun loopVideoToDuration(video: Media, neededDuration: Duration, outputFile: File) {
        val neededMillis = neededDuration.toMillis()
        val numLoops =
            (ceil(neededMillis.toDouble() / video.durationMillis).toInt())
        val loopedVideoResource = if (numLoops > 1) {
            val loopedFile = createTempVideoFile()
            val listFileSequence = List(numLoops) { video.filePath }
            concatStreams(filePaths = listFileSequence, outputFile = loopedFile)
            loopedFile.absolutePath
        } else {
            video.filePath
        }
        cutStreamPrefix(
            streamPath = loopedVideoResource,
            cutDuration = neededDuration,
            outputFile = outputFile
        )
    }

    private suspend fun createSilentVideo(videoPath: String, outputFile: File) {
        // anullsrc produces endless stereo silence, and -shortest stops the output when the video
        // ends.
        executeFfmpeg("-y -f lavfi -i anullsrc=channel_layout=stereo:sample_rate=44100 -i $videoPath -c:v copy -c:a aac -shortest $outputFile")
    }

    private suspend fun createSilentAudio(durationMillis: Long): File {
        val outputFile = createTempAudioFile()
        // The duration is passed with an "ms" suffix. For example, 1500 becomes duration=1500ms.
        executeFfmpeg("-y -f lavfi -i anullsrc=channel_layout=stereo:sample_rate=44100:duration=$durationMillis" + "ms -c:v copy -c:a aac $outputFile")
        return outputFile
    }

    /**
     * Uses the concat demuxer list format, one "file '<path>'" line per input; the same path may
     * repeat for looping. -safe 0 lets the absolute paths through, and -c copy joins the inputs
     * without re-encoding.
     */
    private suspend fun concatStreams(filePaths: List<String>, outputFile: File) {
        val outputFileList = createTempTextFile()
        withContext(Dispatchers.IO) {
            FileWriter(outputFileList).apply {
                filePaths.forEach { append("file '$it' \n") }
                flush()
                close()
            }
        }
        executeFfmpeg("-y -f concat -safe 0 -i $outputFileList -c copy $outputFile")
    }

    /**
     * Produces HH:MM:SS.mmm. For example, 3723456 ms gives 01:02:03.456: 1 hour, 62 % 60 = 2
     * minutes, 3723 % 60 = 3 seconds, and 456 ms.
     */
    private fun ffmpegDateFormatFromMillis(millis: Long): String {
        return String.format(
            Locale.US,
            "%02d:%02d:%02d.%03d",
            TimeUnit.MILLISECONDS.toHours(millis),
            TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1),
            TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1),
            millis % TimeUnit.SECONDS.toMillis(1)
        )
    }

    private suspend fun executeFfmpeg(command: String) {
        // Checks for cancellation before each command, so a cancelled job stops between steps
        // rather than mid-command.
        coroutineContext.ensureActive()
        // FFmpegKit.execute blocks until the command finishes. Holding FFMPEG_LOCK keeps it from
        // running alongside other commands guarded by the same lock.
        val session = synchronized(FFMPEG_LOCK) {
            FFmpegKit.execute(command)
        }
        // A command that does not succeed stops the pipeline, so no broken output is returned.
        if (!session.returnCode.isValueSuccess) {
            throw IllegalStateException("failed to execute command: $command, result code: $session")
        }
    }

    private suspend fun getAudioMaxVolumeDb(path: String): Double? {
        coroutineContext.ensureActive()
        // The command and the read of the last completed session share one lock block. This way no
        // other guarded command can finish in between and replace the log being parsed.
        val ffmpegLogString = synchronized(FFMPEG_LOCK) {
            FFmpegKit.execute("-y -i $path -filter:a volumedetect -f null /dev/null")
            FFmpegKitConfig.getLastCompletedSession().output
        }
        // Matches only a negative max_volume such as "max_volume: -6.5 dB" and captures 6.5. A
        // missing or unparsable value returns null.
        val regex = Regex(".*max_volume: -([0-9.]+) dB.*")
        return regex.find(ffmpegLogString)
            ?.groupValues?.last()
            ?.toDoubleOrNull()
    }

    /**
     * Results go in the ffmpeg directory, outside the temp directory, so they outlive the cleanup
     * in computeVideo.
     */
    private fun createVideoFile(fileName: String): File {
        return workoutPlayerFileManager.createFile("${workoutPlayerFileManager.ffmpegDirectory}/$fileName" + ".mp4")
    }

    /**
     * A random UUID name gives each intermediate file its own path, so steps never overwrite each
     * other's inputs.
     */
    private fun createTempVideoFile(): File {
        return workoutPlayerFileManager.createFile("${workoutPlayerFileManager.tempDirectory}/${UUID.randomUUID()}.mp4")
    }

    private fun createTempAudioFile(): File {
        return workoutPlayerFileManager.createFile("${workoutPlayerFileManager.tempDirectory}/${UUID.randomUUID()}.aac")
    }

    private fun createTempTextFile(): File {
        return workoutPlayerFileManager.createFile("${workoutPlayerFileManager.tempDirectory}/${UUID.randomUUID()}.txt")
    }
}
