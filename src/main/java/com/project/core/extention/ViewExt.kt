/*
 * Extensions over Android views for selection, visibility and enabled flags, flattening a view
 * tree, and attaching touch listeners down a hierarchy.
 */
package com.project.core.extention

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

/**
 * Uses the receiver only for its context, which resolves the color resource id before the given
 * image view is tinted.
 */
fun View.getColorCompat(color: Int, view: AppCompatImageView) {
    view.setColorFilter(ContextCompat.getColor(context, color))
}

fun View.select() {
    isSelected = true
    isPressed = true
}

/**
 * Selects this view and clears selected and pressed on each listed view.
 */
fun View.selectWithout(vararg views: View) {
    isSelected = true
    isPressed = true

    views.forEach {
        it.isSelected = false
        it.isPressed = false
    }
}

fun View.deselect() {
    isSelected = false
    isPressed = false
}

fun View.isVisible() = visibility == View.VISIBLE

fun View.setVisible(value: Boolean) {
    visibility = if (value) View.VISIBLE else View.GONE
}

fun View.isHidden() = visibility == View.GONE

fun View.setHidden(value: Boolean) {
    visibility = if (value) View.GONE else View.VISIBLE
}

fun View.isInvisible() = visibility == View.INVISIBLE

/**
 * INVISIBLE keeps the view's layout space, unlike GONE used by setHidden and hide.
 */
fun View.setInvisible(value: Boolean) {
    visibility = if (value) View.INVISIBLE else View.VISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}

/**
 * A non-ViewGroup returns a one-item list holding itself; for a group, each child's recursive
 * result is appended after an entry for this group, so an empty group returns an empty list.
 */
fun View.getAllChildren(): ArrayList<View> {
    if (this !is ViewGroup) {
        val viewArrayList = ArrayList<View>()
        viewArrayList.add(this)
        return viewArrayList
    }
    val result = ArrayList<View>()
    for (i in 0 until this.childCount) {
        val child = this.getChildAt(i)
        val viewArrayList = ArrayList<View>()
        viewArrayList.add(this)
        viewArrayList.addAll(child.getAllChildren())
        result.addAll(viewArrayList)
    }
    return result
}

/**
 * Recurses into every descendant; each non-EditText view gets a listener that calls hideKeyboard
 * and returns false, so the touch is not consumed.
 */
fun View.setupUiForCloseKeyboard() {
    if (this !is EditText) {
        setOnTouchListener { _, _ ->
            hideKeyboard()
            false
        }
    }
    if (this is ViewGroup) {
        repeat(childCount) {
            getChildAt(it).setupUiForCloseKeyboard()
        }
    }
}
