/*
 * Reads the KeyValueView styleable attributes into a KeyValueViewDataModel and recycles the typed
 * array once it is obtained, whether reading succeeds or fails.
 */
@file:JvmName("KeyValueViewKt")

package com.project.core.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.project.R

@SuppressLint("Recycle")
fun readAttr(context: Context, attrs: AttributeSet?): KeyValueViewDataModel {
    // With no attribute set, both fields stay null.
    if (attrs == null) return KeyValueViewDataModel()

    val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.KeyValueView, 0, 0)

    return try {
        // Missing attributes become empty strings.
        val keyText = typedArray.getString(R.styleable.KeyValueView_keyText) ?: ""
        val valueText = typedArray.getString(R.styleable.KeyValueView_valueText) ?: ""
        KeyValueViewDataModel(keyText, valueText)
    } catch (e: Exception) {
        // A failure while reading leaves both fields null, which KeyValueView then shows as empty
        // text.
        KeyValueViewDataModel()
    } finally {
        typedArray.recycle()
    }
}
