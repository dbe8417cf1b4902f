/*
 * Converts dp to pixels, rounding to the nearest: 10 dp at density 2.75 gives 28.
 */
package com.project.core.extention

import android.content.res.Resources

fun Resources.dpToPx(dp: Int): Int {
    val density = this.displayMetrics.density
    return Math.round(dp.toFloat() * density)
}
