/*
 * Builds a single-line password field on top of InputTextField. The caller owns the text and its
 * change callback. Masking is local state that the trailing icon toggles, and the error text comes
 * from the caller's validator.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.zenlevan.components.product.ExtraColorsImpl
import com.google.android.material.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun PasswordTextField(
    password: String,
    onPasswordChange: (String) -> Unit,
    label: String,
    passwordValidator: (String) -> Boolean,
    passwordErrorText: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary,
) {
    // The validator re-runs only when password changes, not on every recomposition.
    val passwordValid = remember (password) {
        passwordValidator(password)
    }
    // Masking starts on, and this remembered state survives recomposition but not leaving
    // composition.
    val passwordVisible = remember {
        mutableStateOf(false)
    }
    // While the text is visible the icon shows visibility_off, and it flips whenever
    // passwordVisible changes.
    val iconRes by remember {
        derivedStateOf {
            if (passwordVisible.value) R.drawable.design_ic_visibility_off
            else R.drawable.design_ic_visibility
        }
    }
    // The key on password is needed because derivedStateOf captures password and passwordValid as
    // plain values. An empty field never shows an error, while non-empty text the validator
    // rejects shows passwordErrorText.
    val error by remember (password) {
        derivedStateOf {
            if (password.isEmpty() || passwordValid) {
                null
            } else passwordErrorText
        }
    }
    // A trailing-icon click flips passwordVisible, which swaps the icon and switches between
    // PasswordVisualTransformation and plain text.
    InputTextField(
        password,
        onPasswordChange,
        modifier,
        label = label,
        singleLine = true,
        trailingIcon = painterResource(id = iconRes),
        errorMessage = error,
        visualTransformation = if (passwordVisible.value) VisualTransformation.None
        else PasswordVisualTransformation(),
        backgroundColor = backgroundColor,
        onTrailingIconClick = {
            passwordVisible.value = !passwordVisible.value
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            autoCorrect = false
        )
    )
}
