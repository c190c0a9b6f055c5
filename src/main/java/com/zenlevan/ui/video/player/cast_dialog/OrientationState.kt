/*
 * Two orientations; the cast dialog lambdas pass one to each CastDialog call.
 */
package com.zenlevan.ui.video.player.cast_dialog

enum class OrientationState {
	PORTRAIT,
	LANDSCAPE,
	;
}
