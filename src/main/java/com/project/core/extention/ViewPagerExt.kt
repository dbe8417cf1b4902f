/*
 * Extensions that set up a ViewPager, step it one page at a time within the adapter's bounds, and
 * turn the three page-change callbacks into optional lambdas.
 */
package com.project.core.extention

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * With 1, one page on each side of the current page stays retained.
 */
private const val LIMIT_OFF_SCREEN_DEFAULT = 1

fun ViewPager.init(pagerAdapter: PagerAdapter, offScreenPageLimit: Int = LIMIT_OFF_SCREEN_DEFAULT) = this.apply {
    this.offscreenPageLimit = offScreenPageLimit
    this.adapter = pagerAdapter
}

fun ViewPager.canGoBack() = this.currentItem > 0

/**
 * False with no adapter; with 3 pages, items 0 and 1 can advance but 2 cannot.
 */
fun ViewPager.canGoNext() = adapter != null && this.currentItem < adapter!!.count - 1

fun ViewPager.goPrevious() {
    if (canGoBack()) {
        this.currentItem -= 1
    }
}

fun ViewPager.goNext() {
    if (canGoNext()) {
        this.currentItem += 1
    }
}

/**
 * Each call adds another listener rather than replacing one, and a null lambda leaves that
 * callback doing nothing.
 */
fun ViewPager.listenPageChanges(
    onPageScrollStateChangedListener: ((state: Int) -> Unit)? = null,
    onPageScrolledListener: ((position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit)? = null,
    onPageSelectedListener: ((position: Int) -> Unit)? = null
) {
    this.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            onPageScrollStateChangedListener?.invoke(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            onPageScrolledListener?.invoke(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            onPageSelectedListener?.invoke(position)
        }
    })
}
