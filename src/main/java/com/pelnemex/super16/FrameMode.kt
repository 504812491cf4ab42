/*
 * Enumerates frame presets, each pairing a hasVideoFrame flag with a label string resource. Seven
 * presets set the flag and five clear it.
 */
package com.pelnemex.super16

import androidx.annotation.Keep

@Keep
enum class FrameMode(val hasVideoFrame: Boolean, val stringRes: Int) {

    /**
     * NONE has the same label as FILM_SUPER16MM_RAW but clears hasVideoFrame, so code that tells
     * the two apart must compare the constant, not its label.
     */
    NONE( false, R.string.aspect_ratio_label_super16mm_raw),
    FILM_SUPER16MM_RAW(true, R.string.aspect_ratio_label_super16mm_raw),
    FILM_16MM_RAW(true, R.string.aspect_ratio_label_16mm_raw),
    FILM_8MM_RAW(true, R.string.aspect_ratio_label_8mm_raw),
    FILM_16X9( false, R.string.aspect_ratio_label_16x9),
    FILM_4X3( false, R.string.aspect_ratio_label_4x3),
    FILM_2_39X1( false, R.string.aspect_ratio_label_2_39x1),

    FILM_SUPER16MM_FRAME( false, R.string.super16mm_raw_2),
    FILM_SUPER16MM_RAW2(true, R.string.super16mm_raw_3),
    FILM_SUPER16_BOLEX( true, R.string.super16mm_bolex),
    FILM_SUPER8_BEAULIEU( true, R.string.super8mm_beaulieu),
    FILM_16MM_KIEV16U( true, R.string.label_16mm_kiev16u),
    ;

}
