package tech.torravel.fitapps_userfields.controllers.keyboard.implementation.base

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import tech.torravel.fitapps_userfields.controllers.keyboard.UserFieldKeyboardController
import tech.torravel.fitapps_userfields.model.Units
import tech.torravel.fitapps_userfields.model.UserFields
import tech.torravel.fitapps_userfields.utils.FormatUtils
import tech.torravel.fitapps_userfields.view_model.UserFieldsViewModel

/**
 * BaseUserFieldKeyboardController class to implement some common logic.
 * Base class for **any** another keyboard input [UserFieldKeyboardController] implementations.
 *
 * @param context to format error message, gets predefined string resources.
 * @param userViewModel view model that connected to field. Must be inherit of [UserFieldsViewModel].
 */
@Suppress("TooManyFunctions", "DEPRECATION")
abstract class BaseUserFieldKeyboardController<out VM : UserFieldsViewModel<*>>(
    protected val context: Context,
    protected val userViewModel: VM
) : UserFieldKeyboardController {

    private var textWatcher: TextWatcher? = null

    override var unitsTextSize: Int? = null
    /**
     * Must be set to a string resource that takes two arguments, or no validation message is
     * produced.
     */
    override var validationErrorRes: Int? = null

    /**
     * Always checks the view model's current user.
     */
    final override fun isValueValid(): Boolean = isValueValid(user)

    protected val user: UserFields
        get() = userViewModel.user

    /**
     * Lifecycle aware function for keyboard fragment.
     */
    override fun setUp(lifecycleOwner: LifecycleOwner, editText: EditText) {
        editText.run {
            inputType = InputType.TYPE_CLASS_NUMBER
        }
        // Because of distinctUntilChanged, the field is reformatted on the first units value and
        // on each real change only, not on every user update.
        lifecycleOwner.lifecycle.run {
            // Init text watchers for EditText when state is resumed
            addObserver(createLifecycleObserver(editText, this))
            // Update EditText text, cursor position as new value + formatted value, on units change
            val unitsFlow = userViewModel.userFlow
                .mapNotNull { it.units }
                .distinctUntilChanged()
                .flowOn(Dispatchers.Default)
            // Collection is tied to the owner's lifecycleScope and ends when it is destroyed. The
            // upstream runs on Default, but the EditText is updated on the scope's main
            // dispatcher.
            lifecycleOwner.lifecycleScope.launch {
                unitsFlow.collect { units ->
                    ensureActive()
                    onUnitsChanged(editText, units)
                }
            }
        }
    }

    protected open fun onUnitsChanged(editText: EditText, units: Units) {
        // The watcher is detached so the programmatic setText is not treated as user input. It is
        // re-added only if one exists, which means the owner is resumed.
        textWatcher?.also { watcher ->
            editText.removeTextChangedListener(watcher)
        }
        editText.setText(formatValue())
        editText.setUpCursorPosition()
        textWatcher?.also { watcher ->
            editText.addTextChangedListener(watcher)
        }
    }

    /**
     * A valid value emits at once, while an invalid one waits 500 ms. If the value becomes valid
     * during that wait, the pending error is dropped, so errors only appear once typing pauses.
     */
    final override fun getErrorMessageFlow(): Flow<String?> = getIsValueValidFlow()
        .debounce { isValid -> if (isValid) 0 else ERROR_MESSAGE_DEBOUNCE_DURATION }
        .map { isValid -> if (isValid) null else createErrorValidationMessage() }
        .flowOn(Dispatchers.Default)

    /**
     * Null users are skipped, so validity is only computed once a user exists.
     */
    final override fun getIsValueValidFlow(): Flow<Boolean> = userViewModel.userFlow
        .filterNotNull()
        .map { user -> isValueValid(user) }
        .flowOn(Dispatchers.Default)

    /**
     * Prepares new value before save and get.
     *
     * @param text to set
     * @return value for saving to model and formatting
     */
    protected abstract fun prepareNewValue(text: String): String

    /**
     * Updates value depends on user's units of measurement.
     * Takes value from EditText, then saves it to the model.
     *
     * @param text from EditText that contains unformatted number
     */
    protected abstract fun setCurrentValue(text: String)

    /**
     * Format text from model that depends on units.
     * Typically, formatting includes adding unit to text.
     *
     * @param text to format
     * @return formatted value
     */
    protected abstract fun formatValue(text: String): CharSequence

    /**
     * Get minimum and maximum values for input value depending on user's units of measurement.
     *
     * @return (MIN, MAX) pair values for input validation and error message formatting
     */
    protected abstract fun getMinMaxValues(): Pair<Int, Int>

    /**
     * Prepares validation message for invalid input.
     */
    protected abstract fun createErrorValidationMessage(): String?

    /**
     * Validates input value based on user's units of measurement.
     * Takes value from model, then compares it with predefined boundaries.
     *
     * @param user fields with value to validate
     * @return true if value is valid and false otherwise
     */
    protected abstract fun isValueValid(user: UserFields): Boolean

    private fun createLifecycleObserver(
        editText: EditText,
        lifecycle: Lifecycle
    ): LifecycleObserver = object : LifecycleEventObserver {
        override fun onStateChanged(
            source: LifecycleOwner,
            event: Lifecycle.Event
        ) {
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // A new watcher is created on every resume, so text changes are handled only
                    // between ON_RESUME and ON_PAUSE.
                    textWatcher = object : TextWatcher {

                        override fun beforeTextChanged(
                            charSequence: CharSequence,
                            start: Int,
                            count: Int,
                            after: Int
                        ) { /* no-op */ }

                        override fun onTextChanged(
                            input: CharSequence,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            onTextChanged(editText, input)
                        }

                        override fun afterTextChanged(editable: Editable?) { /* no-op */ }
                    }.also { textWatcher ->
                        editText.addTextChangedListener(textWatcher)
                    }
                }
                Lifecycle.Event.ON_PAUSE -> {
                    // Clearing the field makes onUnitsChanged skip re-adding a watcher while
                    // paused.
                    editText.removeTextChangedListener(textWatcher)
                    textWatcher = null
                }
                Lifecycle.Event.ON_DESTROY -> {
                    // Stops observing once the owner is destroyed, so this observer is not kept by
                    // the lifecycle.
                    lifecycle.removeObserver(this)
                }
                else -> {
                    /* no-op */
                }
            }
        }
    }

    /* App logic to set up keyboard on activity */

    internal fun onTextChanged(
        editText: EditText,
        text: CharSequence
    ) {
        // The watcher is detached around setText because setText fires onTextChanged again, and
        // with the watcher attached every reformat would re-enter this method without end.
        val preparedText = prepareNewValue(text.toString())
        setCurrentValue(text = preparedText)
        // The error shown before reformatting is restored after setText, so rewriting the text
        // does not drop it.
        val error = editText.error
        val formattedText = formatValue(preparedText)
        editText.removeTextChangedListener(textWatcher)
        editText.setText(formattedText)
        editText.error = error
        editText.addTextChangedListener(textWatcher)
        editText.setUpCursorPosition()
    }

    /**
     * Sets cursor position after the latest digit or dot that follows a digit
     * Invoked after [onTextChanged] and [onUnitsChanged]
     */
    private fun EditText.setUpCursorPosition() {
        // Example: "12.5 kg" puts the cursor at 4, after the 5. "12. kg" puts it at 3, after the
        // dot, so decimals can follow. A dot not preceded by a digit is ignored. With no digits
        // the cursor is left where it is.
        var indexToSetCursor: Int? = null
        var stateIsNumber = false
        text.indices.forEach { index ->
            val char = text[index]
            when {
                Character.isDigit(char) -> {
                    indexToSetCursor = index
                    stateIsNumber = true
                }
                char == DOT && stateIsNumber -> {
                    indexToSetCursor = index
                    stateIsNumber = false
                }
                else -> {
                    stateIsNumber = false
                }
            }
        }
        indexToSetCursor?.also { index ->
            setSelection(index + 1)
        }
    }

    /* Support methods for formatting and value transformation */

    @Deprecated(
        message = "Deprecated because unitTitles is only contains titles of units switcher, " +
            "and doesn't recommended to use for formatting values",
        replaceWith = ReplaceWith("unitsProvider.kg", "tech.torravel.fitapps_userfields.providers.UnitsProvider"),
        level = DeprecationLevel.ERROR
    )
    protected fun getUnitTitle(): String? = unitTitles?.run {
        when (user.units) {
            Units.METRIC -> metric
            Units.IMPERIAL -> imperial
        }
    }

    protected fun formatValue(value: String, unit: String?): CharSequence =
        FormatUtils.formatValue(value, unit, unitsTextSize)

    /**
     * Clear string and transform to digit. For saving to model
     *
     * @param text to clear
     * @return digit value input
     */
    protected fun unformatValue(text: String): String {
        // Keeps digits, plus a dot only when it directly follows a digit. "12.5 kg" gives "12.5",
        // ".5" gives "5", "1..2" gives "1.2", and "" gives "".
        val unformattedText = StringBuilder()
        var isLastSymbolADigit = false
        text.indices.forEach { index ->
            when (val char = text[index]) {
                DOT -> {
                    if (isLastSymbolADigit) {
                        unformattedText.append(char)
                    }
                    isLastSymbolADigit = false
                }
                else -> {
                    if (Character.isDigit(char)) {
                        unformattedText.append(char)
                        isLastSymbolADigit = true
                    } else {
                        isLastSymbolADigit = false
                    }
                }
            }
        }
        return unformattedText.toString()
    }

    /**
     * Returns null while validationErrorRes is unset. Otherwise the resource string is formatted
     * with from and to as its two arguments.
     */
    protected fun formatValidationError(from: String, to: String): String? = validationErrorRes?.let { errorRes ->
        context.getString(errorRes, from, to)
    }

    companion object {

        private const val DOT = '.'

        /**
         * Milliseconds.
         */
        private const val ERROR_MESSAGE_DEBOUNCE_DURATION = 500L
    }
}
