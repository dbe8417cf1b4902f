package com.project.core.extention

import androidx.fragment.app.Fragment

inline fun <reified T> Fragment.getFragmentParentAs(containerId: Int = -1): T? {
    // Default -1 returns the activity if it is a T; otherwise the container's fragment, or null on
    // mismatch.
    return if (containerId == -1 && activity is T) {
        activity as T
    } else (activity?.supportFragmentManager?.findFragmentById(containerId) as? T)
}

//Filter and apply only nested Fragments what should to apply
inline fun <reified T> Fragment.filterAndApply(block: (T) -> Unit) {
    this.childFragmentManager.fragments.filterIsInstance<T>().forEach(block)
}
