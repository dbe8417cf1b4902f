/*
 * Fragment and activity navigation helpers that read the host activity from a weak reference each
 * time they run. A collected activity turns most calls into no-ops. Fragment transactions use the
 * activity's support fragment manager, commit at once and can be pushed onto the back stack.
 */
package com.project.core.navigation

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.ref.WeakReference

interface Navigation {
    val activity: WeakReference<FragmentActivity>

    /**
     * Yields null when the activity is gone.
     */
    fun closeFragment() = activity.get()?.supportFragmentManager?.popBackStack()

    fun finishCurrent() = activity.get()?.finish()

    fun start(intent: Intent?) {
        intent?.let { activity.get()?.startActivity(it) }
    }

    /**
     * The default lambda replaces the container's content, and its fragment!! only runs inside the
     * non-null branch below. Commit is called on whatever transaction the lambda returns.
     */
    fun start(
        fragment: Fragment?,
        containerId: Int,
        isStackBack : Boolean = false,
        transaction: (FragmentTransaction.() -> FragmentTransaction) = {
            replace(
                containerId,
                fragment!!
            )
        }) {
        fragment?.run {
            // The back-stack entry is named by fragment.tag, which may be null.
            if (isStackBack)
                this@Navigation.activity.get()?.supportFragmentManager?.beginTransaction()
                    ?.addToBackStack(fragment.tag)?.transaction()?.commit()
            else
                this@Navigation.activity.get()?.supportFragmentManager?.beginTransaction()?.transaction()?.commit()
        }
    }

    /**
     * A null fragment shows nothing.
     */
    fun start(fragment: BottomSheetDialogFragment?, tag: String) {
        fragment?.run {
            fragment.show(
                this@Navigation.activity.get()?.supportFragmentManager!!,
                tag
            )
        }
    }

    /**
     * Same as start, except that the default transaction adds the fragment over the container's
     * existing content.
     */
    fun startAdd(
            fragment: Fragment?,
            containerId: Int,
            isStackBack : Boolean = false,
            transaction: (FragmentTransaction.() -> FragmentTransaction) = {
                add(
                        containerId,
                        fragment!!
                )
            }) {
        fragment?.run {
            if (isStackBack)
                this@Navigation.activity.get()?.supportFragmentManager?.beginTransaction()
                        ?.addToBackStack(fragment.tag)?.transaction()?.commit()
            else
                this@Navigation.activity.get()?.supportFragmentManager?.beginTransaction()?.transaction()?.commit()

        }
    }
}
