/*
 * Configures a RecyclerView's layout manager, scrolling flags and adapter in one call, and adds a
 * scroll listener that reports when the list nears its end.
 */
package com.project.core.extention

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setup(
    context: Context,
    orientation: Int = LinearLayoutManager.VERTICAL,
    adapter: RecyclerView.Adapter<*>? = null,
    isHasFixedSize: Boolean? = true,
    isNestedScrollingEnabled: Boolean? = true,
    isAutoMeasureEnabled: Boolean? = true,
    isReserve: Boolean? = null,
    gridLayoutManager: GridLayoutManager? = null
) {
    // A supplied grid manager takes over entirely, so orientation, isAutoMeasureEnabled and
    // isReserve only affect the default linear manager.
    if (gridLayoutManager != null) {
        this@setup.layoutManager = gridLayoutManager
    } else {
        val layoutManager =
            LinearLayoutManager(context).apply {
                this.isAutoMeasureEnabled = isAutoMeasureEnabled ?: true
                this.reverseLayout = isReserve ?: false
                this.orientation = orientation
            }
        this@setup.layoutManager = layoutManager
    }
    // Null flags fall back to true, and a null adapter leaves any adapter already set in place.
    this@setup.isNestedScrollingEnabled = isNestedScrollingEnabled ?: true
    this@setup.setHasFixedSize(isHasFixedSize ?: true)
    adapter?.let { this@setup.adapter = it }
}

fun RecyclerView.onScrollToEnd(linearLayoutManager: LinearLayoutManager, onScrollNearEnd: (Unit) -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val totalItemCount = linearLayoutManager.itemCount
            // childCount plus the first visible position is roughly one past the last visible
            // item. With 20 items, first visible 12 and 5 children, 17 >= 20 - 3 fires the
            // callback. It fires again on each later scroll event while this holds.
            val pastVisibleItems = linearLayoutManager.childCount + linearLayoutManager.findFirstVisibleItemPosition()
            if (pastVisibleItems >= totalItemCount - 3) {
                onScrollNearEnd.invoke(Unit)
            }
        }
    })
}
