/*
 * Plays short haptic feedback on the device's default vibrator, which is looked up once at
 * construction. From Android Q, the click, double-click and tick methods play predefined system
 * effects. Below Q they fall back to a one-shot pulse whose length is given in milliseconds. Every
 * path ends in vibrate, which stops any running vibration before starting the new one.
 */
package tech.torravel.fitapps_core_android.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

class VibrationManager(context: Context) {

    /**
     * Android S and later reach the vibrator through VibratorManager, and older versions use the
     * VIBRATOR_SERVICE lookup.
     */
    private val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val vibratorManager =
            context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
        vibratorManager.defaultVibrator
    } else {
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    /**
     * The default durations here and in the two methods below (50, 75 and 25 ms) are used only
     * below Q.
     */
    fun vibrateClick(
        belowAndroidQDuration: Long = 50L,
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val effect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK)
            vibrate(effect)
        } else {
            vibrateOneShot(belowAndroidQDuration)
        }
    }

    fun vibrateDoubleClick(
        belowAndroidQDuration: Long = 75L,
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val effect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK)
            vibrate(effect)
        } else {
            vibrateOneShot(belowAndroidQDuration)
        }
    }

    fun vibrateTick(
        belowAndroidQDuration: Long = 25L,
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val effect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK)
            vibrate(effect)
        } else {
            vibrateOneShot(belowAndroidQDuration)
        }
    }

    fun vibrateOneShot(milliseconds: Long) {
        val effect = VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE)
        vibrate(effect)
    }

    fun vibrate(effect: VibrationEffect) {
        // On a device without a vibrator, the call does nothing.
        if (vibrator.hasVibrator()) {
            // Cancelling first makes the new effect replace one that is still playing.
            cancel()
            vibrator.vibrate(effect)
        }
    }

    fun cancel() {
        vibrator.cancel()
    }
}
