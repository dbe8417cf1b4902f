/*
 * Small TextView helpers for joining strings into the text, loading a font resource and applying a
 * color resource.
 */
package com.project.core.extention

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/**
 * Items are separated by one blank line with none after the last, and an empty list sets empty
 * text.
 */
fun TextView.initWithList(list: List<String>) {
    val stringBuilder = StringBuilder()
    list.forEachIndexed { index, item ->
        stringBuilder.append(item)
        if (index != list.size - 1) stringBuilder.append("\n\n")
    }
    text = stringBuilder.toString()
}

fun TextView.setFont(@FontRes font: Int) {
    typeface = ResourcesCompat.getFont(context, font)
}

fun TextView.setColor(@ColorRes color: Int) = setTextColor(context.getColorCompat(color))
