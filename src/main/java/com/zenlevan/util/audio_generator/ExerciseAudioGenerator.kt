/*
 * Builds an ordered list of Audio clips, with silent clips as padding, whose lengths add up to the
 * intro plus the exercise, for either a timed or a repetition-counted exercise. Both public entry
 * points pass their info clips and a builder lambda to generateWorkoutAudio. It lays down the
 * intro, an optional instruction block, the lambda's output and, for timed exercises only, the
 * finish clip, then checks the total and merges adjacent silences. The timed builder reserves one
 * random time-left clip and centres tips and motivation in the remaining space. The repetition
 * builder cuts the space into equal pace slots and interleaves count clips with tips and
 * motivation padded to whole slots. Fixable mismatches are reported to the optional error
 * listener, totals that cannot be matched throw IllegalStateException, and the shuffling and
 * random picks mean repeated calls can return different lists.
 */
package com.zenlevan.util.audio_generator

import kotlin.math.roundToInt
import kotlin.random.Random

/**
 * All durations are in milliseconds. A null start, finish or instruction clip is skipped, and tips
 * or motivation may be empty.
 */
class ExerciseAudioGenerator(
    private val exerciseDurationMillis: Long,
    private val introDurationMillis: Long,
    private val startAudio: Audio?,
    private val finishAudio: Audio?,
    private val instructionAudio: Audio?,
    private val tips: List<Audio>,
    private val motivation: List<Audio>,
) {

    /**
     * Receives warnings for cases the generator works around by inserting silence; while it is
     * null those warnings are dropped.
     */
    private var errorMessages: ((String) -> Unit)? = null
    fun setOnErrorListener(listener: ((String) -> Unit)?) {
        errorMessages = listener
    }

    /**
     * Name and time clips are played during the intro. At most one of timeLeftAudios is used, and
     * only when the exercise lasts at least 60 seconds.
     */
    fun generateAudioForTimeExercise(
        nameAudio: Audio?,
        timeAudio: Audio?,
        timeLeftAudios: List<Audio>
    ): List<Audio> = generateWorkoutAudio(
        ExerciseType.TIME,
        listOfNotNull(
            nameAudio,
            timeAudio,
        ),
    ) { durationAvailable, hasInstruction ->
        generateAdditionalAudioForTime(
            durationAvailable,
            timeLeftAudios,
            hasInstruction
        )
    }

    /**
     * Counts missing from countAudios become a silent pace slot. repetitionCount must be above
     * zero, because the exercise duration is divided by it and the resulting pace is later used as
     * a divisor.
     */
    fun generateAudioForRepetitionExercise(
        repetitionCount: Int,
        nameAudio: Audio?,
        repetitionsAudio: Audio?,
        countAudios: Map<Int, Audio>
    ): List<Audio> = generateWorkoutAudio(
        ExerciseType.REPETITION,
        listOfNotNull(
            nameAudio,
            repetitionsAudio,
        )
    ) { durationAvailable, hasInstruction ->
        generateAdditionalAudioForRepetitions(
            durationAvailable,
            repetitionCount,
            countAudios,
            hasInstruction
        )
    }

    /**
     * createAdditionalAudio receives the space left after the intro, the instruction and the
     * finish clip. Its output must fill that space to within 100 ms, or the validation below
     * throws.
     */
    private fun generateWorkoutAudio(
        exerciseType: ExerciseType,
        exerciseInfoAudio: List<Audio>,
        createAdditionalAudio: (durationAvailable: Long, hasInstruction: Boolean) -> List<Audio>
    ): List<Audio> {
        // Every list returned must add up to this total.
        val workoutDurationMillis = exerciseDurationMillis + introDurationMillis
        val result = mutableListOf<Audio>()

        // 1. Intro
        if (introDurationMillis > 0) {
            // Add start audio and info audio (name, diapason) at the end of intro
            val exerciseInfoAudioDuration = startAudio?.durationMillis?.let { it - 1000 } ?: 0
            // The start clip reserves one second less than its own length, so it ends one second
            // into the exercise. Example: intro 10000 and start 3000 reserve 2000; name 4000 plus
            // time 5000 plus 2000 exceeds 10000, so the name is dropped. Then 5000 + 2000 fits,
            // 3000 of silence follows and the start clip plays, ending at 11000.
            if (exerciseInfoAudioDuration <= introDurationMillis) {
                val exerciseNameDiapasonAudioInIntro = exerciseInfoAudio.toMutableList()
                // Clips are removed from the front, so the later info clips are kept in preference
                // to the name.
                while (
                    exerciseNameDiapasonAudioInIntro.isNotEmpty() &&
                    exerciseNameDiapasonAudioInIntro.getConsumedSpace() + exerciseInfoAudioDuration > introDurationMillis
                ) {
                    exerciseNameDiapasonAudioInIntro.removeFirst()
                }
                if (exerciseNameDiapasonAudioInIntro.isNotEmpty()) {
                    result.addAll(exerciseNameDiapasonAudioInIntro)
                }
                // Silence fills the gap so the start clip begins exactly where its reserved part
                // begins. With no start clip the reserved part is 0 and the silence runs to the
                // end of the intro.
                val startAudioDuration = introDurationMillis - result.getConsumedSpace() - exerciseInfoAudioDuration
                if (startAudioDuration > 0) {
                    result.add(Audio.silent(startAudioDuration))
                }
                startAudio?.let { result.add(it) }
            } else {
                // The whole intro becomes silence and no info clip is played.
                errorMessages?.invoke("start audio is longer that intro. Intro duration: $introDurationMillis ms start audio duration inside intro path: $exerciseInfoAudioDuration ms")
                result.add(Audio.silent(introDurationMillis))
            }
        } else if (startAudio != null && exerciseType != ExerciseType.REPETITION) {
            // Without an intro, a timed exercise opens with the start clip, while repetition
            // exercises leave it out.
            result.add(startAudio)
        }

        val hasFinishAudio = finishAudio != null && exerciseType == ExerciseType.TIME
        // This is a lambda rather than a value because it is read again after the instruction
        // block is added and must see the current result.
        val getAvailableDuration = {
            val additionalTrackSpace = workoutDurationMillis - result.getConsumedSpace()
            additionalTrackSpace - (if (hasFinishAudio) finishAudio!!.durationMillis else 0)
        }

        // 2. Instruction
        // enrich instruction audio. Add silent padding before and after audio
        // needs room for one second of padding on each side
        val hasInstruction = instructionAudio?.let { audio ->
            (getAvailableDuration.invoke() >= audio.durationMillis + 2 * 1000).also {
                // The instruction block is added only when it fits with its padding.
                // hasInstruction is passed on as the builders' startWithMotivation flag.
                if (it) {
                    result.add(Audio.silent(1000))
                    result.add(audio)
                    result.add(Audio.silent(1000))
                }
            }
        } ?: false

        // 3. Additional audio
        val additionalAudio = createAdditionalAudio.invoke(
            getAvailableDuration.invoke(),
            hasInstruction
        )
        result.addAll(additionalAudio)

        // 4. Finish audio
        if (hasFinishAudio) {
            // The finish clip goes last and ends exactly at the workout end, because its length
            // was kept out of the space given to the builder.
            finishAudio?.let { result.add(it) }
        }

        // Validation
        val executionDuration = result.getConsumedSpace()
        // error throws IllegalStateException, so any builder that overfills the space fails the
        // whole call.
        if (executionDuration > workoutDurationMillis) {
            error("Result duration is more than expected! Duration: ${result.getConsumedSpace()} ms expected: $workoutDurationMillis ms")
        } else {
            val difference = workoutDurationMillis - executionDuration
            if (difference > 100) {
                error("Result duration is less than expected! Duration: ${result.getConsumedSpace()} ms expected: $workoutDurationMillis ms")
            } else if (difference > 0) {
                // Inserts the shortfall of at most 100 ms just before the last entry, so the last
                // clip (such as the finish audio) keeps its timing; needs result to hold at least
                // one entry.
                result.add(result.lastIndex, Audio.silent(difference))
            }
        }

        // merge consecutive silent audio into one
        var unitedResult: List<Audio> = listOf()
        // Iterates over a copy. Each silent clip that follows another silent clip is combined into
        // one, so silence 1000 followed by silence 3000 becomes silence 4000. Non-silent clips
        // keep their order.
        result.toList().forEach { audio ->
            if (unitedResult.isEmpty()) {
                unitedResult = listOf(audio)
            } else {
                val lastAudio = unitedResult.last()
                if (lastAudio.isSilent && audio.isSilent) {
                    val lastEditedAudio = Audio.silent(lastAudio.durationMillis + audio.durationMillis)
                    unitedResult = unitedResult.dropLast(1) + lastEditedAudio
                } else {
                    unitedResult = unitedResult + audio
                }
            }
        }
        return unitedResult
    }

    /**
     * durationAvailable is the whole space this builder must fill.
     */
    private fun generateAdditionalAudioForTime(
        durationAvailable: Long,
        timeLeftAudios: List<Audio>,
        hasInstruction: Boolean
    ): List<Audio> {
        val result = mutableListOf<Audio>()

        // timeLeft audio
        val paddingDuration = 5.secondsToMillis()
        // A candidate needs room for itself plus five seconds of silence on each side. For
        // example, a 3000 ms clip needs 13000 ms.
        val availableAudioTimeLeft = timeLeftAudios
            .filter { (it.durationMillis + paddingDuration * 2) <= durationAvailable }
        val timeLeftAudio = availableAudioTimeLeft.randomOrNull()
        // The clip may be picked, but it is still left out for exercises shorter than 60 seconds.
        val hasTimeLeftAudio = timeLeftAudio != null && (exerciseDurationMillis >= 60.secondsToMillis())

        // tips and motivation
        val getAvailableDurationForTipsAndMotivation = {
            durationAvailable - result.getConsumedSpace() - (if (hasTimeLeftAudio) (timeLeftAudio!!.durationMillis + paddingDuration * 2) else 0)
        }
        // result is still empty here, so the tips get durationAvailable minus the time-left block.
        // For example, 90000 available and a 3000 ms clip leave 77000.
        val tipsAndMotivation = createTipsAndMotivationForTime(
            getAvailableDurationForTipsAndMotivation() ,
            hasInstruction
        )
        result.addAll(tipsAndMotivation)

        // put timeLeft with padding after tips and motivation
        if (hasTimeLeftAudio) {
            // The time-left block is placed after the tips, so it plays near the end of the
            // exercise.
            result.add(Audio.silent(paddingDuration))
            result.add(timeLeftAudio!!)
            result.add(Audio.silent(paddingDuration))
        }

        return result.toList()
    }

    private fun generateAdditionalAudioForRepetitions(
        durationAvailable: Long,
        repetitionCount: Int,
        countAudios: Map<Int, Audio>,
        hasInstruction: Boolean
    ): List<Audio> {
        // 1. Align audio to pace duration
        val paceDuration = exerciseDurationMillis / repetitionCount
        // Centres each count clip in one pace slot. For example, pace 3000 and clip 1000 give 1000
        // of silence on each side. An odd difference loses 1 ms to the halving: clip 1001 gives
        // 999 + 1001 + 999 = 2999.
        val audioWithPadding = countAudios.mapValues { (key, audio) ->
            val audioPaddingDuration = (paceDuration - audio.durationMillis) / 2
            when {
                audioPaddingDuration < 0 -> {
                    errorMessages?.invoke(
                        "duration of audio with count $key is more than pace duration, " +
                                "put silent instead (audioDuration: ${audio.durationMillis} paceDuration: $paceDuration)"
                    )
                    // A full slot of silence keeps the following counts on the beat.
                    listOf(
                        // Just brute force in this situation
                        Audio.silent(paceDuration)
                    )
                }
                audioPaddingDuration == 0L -> {
                    listOf(audio)
                }
                else -> {
                    listOf(
                        Audio.silent(audioPaddingDuration),
                        audio,
                        Audio.silent(audioPaddingDuration)
                    )
                }
            }
        }

        // 2. Create first (3..4 counts down from the current count) & last (3..4 counts down to 1)
        val currentCount = (durationAvailable / paceDuration).toInt()
        // The upper bound of nextInt is exclusive, so the opening run is 3 or 4 counts.
        val firstCount = Random.nextInt(3, 5)

        // The opening run counts down from the number of whole slots in the space, so the first
        // number spoken equals the slots still to come.
        val first = (0 until firstCount).flatMap {
            audioWithPadding[currentCount - it] ?: listOf(Audio.silent(paceDuration))
        }

        val previousCount = currentCount - firstCount
        // Capped at previousCount so the closing run does not reuse numbers from the opening run.
        // It is 0 when the opening run already covers every slot.
        val lastCount = Random.nextInt(3, 5).coerceAtMost(previousCount).coerceAtLeast(0)

        // The closing run speaks lastCount down to 1, ending on the final slot.
        val last = (0 until lastCount).flatMap {
            audioWithPadding[lastCount - it] ?: listOf(
                Audio.silent(
                    paceDuration
                )
            )
        }

        // 3. Calculate remaining space for tips and motivation
        val remainingDuration = durationAvailable % paceDuration
        // The part of the space that is not a whole slot becomes leading silence. Example:
        // exercise 30000, 10 reps and 29000 available give pace 3000, currentCount 9 and remaining
        // 2000. Opening 9, 8, 7 leaves previousCount 6, and closing 3, 2, 1 leaves tips 29000 −
        // 2000 − 9000 − 9000 = 9000.
        val availableDurationForTipsAndMotivation = durationAvailable - remainingDuration - first.getConsumedSpace() - last.getConsumedSpace()
        val tipsAndMotivation = if (availableDurationForTipsAndMotivation > 0) {
            createTipsAndMotivationForRepetition(
                availableDurationForTipsAndMotivation,
                paceDuration,
                hasInstruction,
                audioWithPadding,
                previousCount
            )
        } else {
            listOf()
        }

        // 4. Create result
        val result = mutableListOf<Audio>()
        // Leading silence pushes the later slot boundaries to line up with the end of the
        // exercise.
        if (remainingDuration > 0) {
            result.add(Audio.silent(remainingDuration))
        }
        // first is flattened, so each silence and clip is checked on its own. A piece that would
        // overrun durationAvailable is skipped.
        first.forEach {
            val totalDuration = result.getConsumedSpace() + it.durationMillis
            if (totalDuration <= durationAvailable) {
                result.add(it)
            }
        }
        result.addAll(tipsAndMotivation)
        last.forEach {
            val totalDuration = result.getConsumedSpace() + it.durationMillis
            if (totalDuration <= durationAvailable) {
                result.add(it)
            }
        }

        return result.toList()
    }

    // all additional audio must has min padding (3 sec).
    private fun createTipsAndMotivationForTime(
        durationAvailable: Long,
        startWithMotivation: Boolean
    ): List<Audio> {
        // The number of tracks splits the space into equal shares inside withMinimumPadding.
        val totalTrackCount = tips.size + motivation.size
        if (totalTrackCount == 0) {
            return listOf(Audio.silent(durationAvailable))
        }
        // Shuffled so the order of tips and motivation changes between calls.
        val tipsPadded = tips.shuffled().withMinimumPadding(durationAvailable, totalTrackCount)
        val motivationsPadded =
            motivation.shuffled().withMinimumPadding(durationAvailable, totalTrackCount)

        val audioToAdd = mutableListOf<List<Audio>>()
        if (startWithMotivation) {
            // randomOrNull on an empty list returns null, which adds nothing. The picked clip can
            // be played again by the loop below.
            audioToAdd.tryAddTipsOrMotivationForTime(durationAvailable, motivationsPadded.randomOrNull())
        }
        // Alternates tip i and motivation i. A group that does not fit is skipped, but later
        // indices are still tried. The loop ends at the first index where neither is added, which
        // includes the point where both lists run out.
        var i = 0
        while (true) {
            val tipPadded = tipsPadded.getOrNull(i)
            val motivationPadded = motivationsPadded.getOrNull(i)
            val didAddTip = audioToAdd.tryAddTipsOrMotivationForTime(durationAvailable, tipPadded)
            val didAddMotivation = audioToAdd.tryAddTipsOrMotivationForTime(durationAvailable, motivationPadded)
            if (!didAddTip && !didAddMotivation) {
                break
            }
            i++
        }
        val result = mutableListOf<Audio>()
        if (audioToAdd.isNotEmpty()) {
            val audioToAddTotalDurationMillis = audioToAdd.getTotalDurationMillis()
            // The unused space is split evenly before and after the block. With an odd remainder
            // the result is 1 ms short, which the workout validation accepts.
            val padding = (durationAvailable - audioToAddTotalDurationMillis) / 2
            if (padding == 0L) {
                result.addAll(audioToAdd.flatten())
            } else {
                result.add(Audio.silent(padding))
                result.addAll(audioToAdd.flatten())
                result.add(Audio.silent(padding))
            }
        } else {
            // When no group fits, the whole space is silence.
            result.add(Audio.silent(durationAvailable))
        }
        return result.toList()
    }

    private fun createTipsAndMotivationForRepetition(
        durationAvailable: Long,
        paceDuration: Long,
        startWithMotivation: Boolean,
        countAudioWithPadding: Map<Int, List<Audio>>,
        previousCount: Int
    ): List<Audio> {
        // Each group is padded to whole pace slots, so the counts placed after it stay on the
        // beat.
        val tipsAligned = tips.shuffled().alignForPace(paceDuration)
        val motivationAligned = motivation.shuffled().alignForPace(paceDuration)

        val audioToAdd = mutableListOf<List<Audio>>()
        // Two or three counts follow each tip or motivation.
        fun pickRandomCountCount() = (2..3).random()
        if (startWithMotivation) {
            val didAddMotivation = audioToAdd.tryAddTipsOrMotivationForRepetition(
                durationAvailable,
                motivationAligned.randomOrNull()
            )
            if (didAddMotivation) {
                repeat(pickRandomCountCount()) {
                    audioToAdd.tryAddCount(
                        paceDuration,
                        countAudioWithPadding,
                        previousCount,
                        durationAvailable
                    )
                }
            }
        }
        var pickedAudio = 0
        // Runs while at least one pace slot of space is left.
        loop@ while (audioToAdd.hasSpaceForRepetition(durationAvailable, paceDuration)) {
            val tip = tipsAligned.getOrNull(pickedAudio)
            val motivation = motivationAligned.getOrNull(pickedAudio)
            val didAddTips = audioToAdd.tryAddTipsOrMotivationForRepetition(durationAvailable, tip)
            if (didAddTips) {
                repeat(pickRandomCountCount()) {
                    audioToAdd.tryAddCount(
                        paceDuration,
                        countAudioWithPadding,
                        previousCount,
                        durationAvailable
                    )
                }
            }
            val didAddMotivation = audioToAdd.tryAddTipsOrMotivationForRepetition(
                durationAvailable,
                motivation
            )
            if (didAddMotivation) {
                repeat(pickRandomCountCount()) {
                    audioToAdd.tryAddCount(
                        paceDuration,
                        countAudioWithPadding,
                        previousCount,
                        durationAvailable
                    )
                }
            }

            // Once neither clip at this index is added, the rest of the space is filled with
            // counts until one no longer fits.
            if (!didAddTips && !didAddMotivation) {
                // add only count at end
                while (
                    audioToAdd.tryAddCount(
                        paceDuration,
                        countAudioWithPadding,
                        previousCount,
                        durationAvailable
                    )
                ) { }
                break@loop
            }
            pickedAudio += 1
        }

        val result = mutableListOf<Audio>()
        if (audioToAdd.isNotEmpty()) {
            val audioToAddTotalDurationMillis = audioToAdd.getTotalDurationMillis()
            // A leftover of 100 ms or more throws. A smaller positive leftover becomes trailing
            // silence.
            val padding = durationAvailable - audioToAddTotalDurationMillis

            if (padding >= 100) {
                error("OMG! after building tips and motivation we get $padding ms unused space. PaceDuration: $paceDuration")
            }

            result.addAll(audioToAdd.flatten())
            if (padding > 0) {
                result.add(Audio.silent(padding))
            }
        } else {
            result.add(Audio.silent(durationAvailable))
        }
        return result.toList()
    }

    /**
     * Sums clip lengths. An empty list gives 0.
     */
    private fun List<Audio>.getConsumedSpace(): Long = this.fold(0L) { acc, audio ->
        acc + audio.durationMillis
    }

    private fun List<List<Audio>>.getTotalDurationMillis() : Long =
        this.fold(0L) { acc, audios -> acc + audios.getConsumedSpace() }

    /**
     * Pads each clip to at least an equal share of the space. Example: 120000 available and 4
     * tracks give a share of 30000. A 4000 clip gets 13000 of silence on each side, making 30000.
     * A 26000 clip needs 32000, so it gets only the 3000 minimum on each side.
     */
    private fun List<Audio>.withMinimumPadding(
        durationAvailable: Long,
        count: Int
    ): List<List<Audio>> {
        val minPadding = 3 // seconds
        // The share is never below 15 seconds, even when many tracks split a short space.
        val minAudioDurationComp = (durationAvailable / count).coerceAtLeast(
            15.secondsToMillis()
        )
        return this.map {
            val minAudioDuration = it.durationMillis + minPadding.secondsToMillis() * 2
            val palance = if (minAudioDuration >= minAudioDurationComp) {
                listOf(
                    Audio.silent(minPadding.secondsToMillis()),
                    it,
                    Audio.silent(minPadding.secondsToMillis())
                )
            } else {
                val padding =
                    (minAudioDurationComp - minAudioDuration) / 2 + minPadding.secondsToMillis()

                listOf(
                    Audio.silent(padding),
                    it,
                    Audio.silent(padding)
                )
            }
            palance
        }
    }

    private fun MutableList<List<Audio>>.getTipsAndMotivationDurationForTime() = this.fold(0L) { acc, audios ->
        acc + audios.getConsumedSpace()
    }

    /**
     * True when the unused part of durationAvailable is at least myDurationMillis.
     */
    private fun MutableList<List<Audio>>.hasSpaceForTime(
        durationAvailable: Long,
        myDurationMillis: Long,
    ) = (durationAvailable - getTipsAndMotivationDurationForTime()) >= myDurationMillis

    private fun MutableList<List<Audio>>.tryAddTipsOrMotivationForTime(
        durationAvailable: Long,
        audio: List<Audio>?
    ): Boolean {
        return if (audio != null && hasSpaceForTime(durationAvailable, audio.getConsumedSpace())) {
            this.add(audio)
            true
        } else {
            false
        }
    }

    /**
     * Pads each clip to a whole number of pace slots with at least one second on each side.
     * Example: pace 3000 and clip 500 give 1250 + 500 + 1250 = 3000. A 4500 clip needs 6500; 6500
     * % 3000 = 500, so the padding is 2250 on each side and the group totals 9000.
     */
    private fun List<Audio>.alignForPace(paceDuration: Long): List<List<Audio>> {
        val minPadding = 1 // seconds
        return this.map {
            val minAudioDuration = it.durationMillis + minPadding.secondsToMillis() * 2
            // When clip plus minimum padding is an exact multiple of the pace, remaining is 0 and
            // one more full slot is added. For example, a 4000 clip at pace 3000 becomes 9000.
            val availableDuration = if (minAudioDuration > paceDuration) {
                val remaining = minAudioDuration % paceDuration
                paceDuration - remaining
            } else {
                paceDuration - minAudioDuration
            }
            val padding = availableDuration / 2 + minPadding.secondsToMillis()
            listOf(
                Audio.silent(padding),
                it,
                Audio.silent(padding)
            )
        }
    }

    private fun MutableList<List<Audio>>.getTipsAndMotivationDurationForRepetition() = this.fold(0L) { acc, audios ->
        acc + audios.getConsumedSpace()
    }

    private fun MutableList<List<Audio>>.hasSpaceForRepetition(
        durationAvailable: Long,
        myDurationMillis: Long,
    ) = (durationAvailable - getTipsAndMotivationDurationForRepetition()) >= myDurationMillis

    private fun MutableList<List<Audio>>.tryAddTipsOrMotivationForRepetition(
        durationAvailable: Long,
        audio: List<Audio>?
    ): Boolean {
        return if (audio != null && hasSpaceForRepetition(
                durationAvailable,
                audio.getConsumedSpace()
            )
        ) {
            this.add(audio)
            true
        } else {
            false
        }
    }

    private fun MutableList<List<Audio>>.tryAddCount(
        paceDuration: Long,
        countAudioWithPadding: Map<Int, List<Audio>>,
        previousCount: Int,
        durationAvailable: Long
    ): Boolean {
        // The count is previousCount minus the slots already used, rounded. For example,
        // previousCount 6 with 9000 used at pace 3000 gives 3.
        val count = previousCount - (getTipsAndMotivationDurationForRepetition().toFloat() / paceDuration.toFloat()).roundToInt()
        // A count with no clip, including zero or negative counts, becomes a silent pace slot.
        val preparedAudio = countAudioWithPadding[count] ?: listOf(
            Audio.silent(paceDuration)
        )
        return if (hasSpaceForRepetition(durationAvailable, preparedAudio.getConsumedSpace())) {
            this.add(preparedAudio)
            true
        } else {
            false
        }
    }

    /**
     * The result is Long, so sums with millisecond durations stay in Long.
     */
    private fun Int.secondsToMillis() = this * 1000L
}
