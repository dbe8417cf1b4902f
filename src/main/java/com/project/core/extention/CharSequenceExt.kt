/*
 * Returns a copy of the text as a SpannableString colored over its whole length. The receiver is
 * left unchanged.
 */
package com.project.core.extention

import android.text.SpannableString
import android.text.style.ForegroundColorSpan

inline fun CharSequence.arrangeAmaountColor(color: Int): CharSequence {
    val string = SpannableString(this)
    string.setSpan(ForegroundColorSpan(color), 0, this.length, 0)
    return string
}
