package tech.torravel.fitapps_pedometer.detector

/**
 * Source of steps: the hardware step counter sensor, or step detection from accelerometer data.
 */
enum class StepDetectorType {
    STEP_COUNTER,
    ACCELEROMETER,
}
