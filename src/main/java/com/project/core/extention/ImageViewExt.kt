/*
 * Sets an image view's drawable from a resource id, resolved through ContextCompat with the
 * supplied context, for both AppCompatImageView and plain ImageView.
 */
package com.project.core.extention

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

fun AppCompatImageView.setImageResources(res: Int, context: Context) {
    setImageDrawable(ContextCompat.getDrawable(context, res))
}

fun ImageView.setImageResources(res: Int, context: Context) {
    setImageDrawable(ContextCompat.getDrawable(context, res))
}
