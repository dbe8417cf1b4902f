/*
 * Binding adapter for the imageUrl attribute: Glide loads the URL into the ImageView.
 */
package com.project.core.base.adapters

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

@BindingAdapter("imageUrl")
fun setImageUrl(img: ImageView, url: String) {
    Glide
        .with(img.context)
        .load(url)
        .into(img)
}
