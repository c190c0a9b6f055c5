/*
 * Declares file-private Long constants with the same hex values as the confetti colour list.
 */
package com.zenlevan.ui.payment.v33_c

private const val yellow150 = 0xFFFFFFCDL
private const val yellow200 = 0xFFFDFCC9L
private const val yellow250 = 0xFFDEC38BL
private const val yellow300 = 0xFFE5BD5DL
private const val yellow350 = 0xFFC6965BL
private const val yellow400 = 0xFFB57637L
private const val yellow450 = 0xFFAA6222L
