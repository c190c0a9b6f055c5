/*
 * Starts an asynchronous Coil load of a URL into this ImageView through the shared loader, showing
 * the placeholder and error drawables. onLoadingCompleted runs when the request ends in success or
 * error.
 */
package com.zenlevan.util.extention

import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Scale

fun ImageView.loadFromUrl(
    url: String?,
    placeholder: Drawable? = null,
    error: Drawable? = null,
    centerCrop: Boolean = false,
    onLoadingCompleted: () -> Unit = {}
) {
    val imageLoader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .placeholder(placeholder)
        .error(error)
        .apply { if (centerCrop) scale(Scale.FILL) }
        .listener(object : ImageRequest.Listener {

            override fun onStart(request: ImageRequest) {

            }

            // A cancelled request never calls onLoadingCompleted, for example when the view
            // receives a newer request.
            override fun onCancel(request: ImageRequest) {

            }

            override fun onError(request: ImageRequest, result: ErrorResult) {
                onLoadingCompleted()
            }

            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                onLoadingCompleted()
            }

        })
        .build()

    imageLoader.enqueue(request)
}
