/*
 * Runs a chain of edits on one Editor, then applies them asynchronously.
 */
package com.project.core.extention

import android.content.SharedPreferences

inline fun SharedPreferences.applyFunc(
    func: SharedPreferences.Editor.() -> SharedPreferences.Editor
) = edit()
    .func()
    .apply()
