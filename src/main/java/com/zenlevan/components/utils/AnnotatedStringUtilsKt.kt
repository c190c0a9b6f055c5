/*
 * Composable helpers that load a string resource formatted with one argument and apply a SpanStyle
 * to that argument's characters within the resulting AnnotatedString.
 */
@file:JvmName("AnnotatedStringUtilsKt")

package com.zenlevan.components.utils

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString

@Composable
fun applyStyleForParamAtEndOfText(
    @StringRes resId: Int,
    param: String,
    style: SpanStyle
): AnnotatedString {
    return buildAnnotatedString {
        val text = stringResource(resId, param)
        append(text)
        // Assumes the formatted text ends with param, e.g. text "Total 20" with param "20" styles
        // 6 to 8.
        addStyle(
            style = style,
            start = text.length - param.length,
            end = text.length
        )
    }
}


@Composable
fun applyStyleForParamAtMiddleOfText(
    @StringRes resId: Int,
    param: String,
    style: SpanStyle
): AnnotatedString {
    return buildAnnotatedString {
        val text = stringResource(resId, param)
        append(text)

        // Styles the first occurrence of param; the empty check skips styling when the resource
        // gives empty text.
        if (text.isNotEmpty()) {
            addStyle(
                style = style,
                start = text.indexOf(param),
                end = text.indexOf(param) + param.length
            )
        }
    }
}
