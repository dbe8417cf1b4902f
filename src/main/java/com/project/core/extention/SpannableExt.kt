/*
 * Bolds a range in place and returns the builder for chaining, and text later inserted at the
 * range end also turns bold.
 */
package com.project.core.extention

import android.graphics.Typeface.BOLD
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_INCLUSIVE
import android.text.style.StyleSpan

fun SpannableStringBuilder.createBoldPart(boldStart: Int, boldEnd: Int): SpannableStringBuilder {
    setSpan(StyleSpan(BOLD), boldStart, boldEnd, SPAN_EXCLUSIVE_INCLUSIVE)
    return this
}
