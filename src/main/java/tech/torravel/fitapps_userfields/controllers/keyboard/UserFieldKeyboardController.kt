/*
 * Sets the contract a keyboard controller fulfils for one user field: setUp binds it to an
 * EditText, after which it exposes validity and error flows, value checks and formatting.
 */
package tech.torravel.fitapps_userfields.controllers.keyboard

import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_userfields.model.UnitTitles

interface UserFieldKeyboardController {

    val unitTitles: UnitTitles?

    var unitsTextSize: Int?

    var validationErrorRes: Int?

    fun getIsValueValidFlow(): Flow<Boolean>

    fun getErrorMessageFlow(): Flow<String?>

    /**
     * Defaults to null, so a controller sends continue-click analytics parameters only if it
     * overrides this.
     */
    val continueClickAnalyticsParams: Map<String, Any>? get() = null

    fun setUp(
        lifecycleOwner: LifecycleOwner,
        editText: EditText,
    )

    fun hasValue(): Boolean

    fun isValueValid(): Boolean

    fun formatValue(): CharSequence?
}
