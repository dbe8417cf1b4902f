package com.project.core.navigation

import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

/**
 * Supplies the weak activity reference, and Navigation's defaults do everything else.
 */
class NavigationImpl(override val activity: WeakReference<FragmentActivity>) : Navigation
