/*
 * Hosts the app's main screen, a two-tab pager with the notifications page and the settings page,
 * and sets the toolbar as the action bar. The tab layout takes its tabs and titles from the
 * pager's adapter. Back presses first pop the fragment back stack while it holds more than one
 * entry.
 */
package com.project.presentation.main

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.project.R
import com.project.core.base.BaseActivity
import com.project.core.extention.init
import com.project.databinding.ActivityMainBinding

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>(MainViewModel::class.java) {
    override fun init() {
        dataBinding.toolbar.elevation = 0f
        setSupportActionBar(dataBinding.toolbar)
        dataBinding.viewPager.init(PagerAdapter(supportFragmentManager, this), 2)
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)

    }

    override fun onBackPressed() {
        // With one entry or none left, the default back handling runs instead.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun getLayoutRes() = R.layout.activity_main

    class PagerAdapter(fragmentManager: FragmentManager, val context: Context) :
            FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return 2
        }

        /**
         * getCount caps positions at 0 and 1, so the else branch is only a fallback. This order
         * must stay in step with getPageTitle.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> FragmentHome.newInstance()
                1 -> FragmentSettings.newInstance()
                else -> FragmentHome.newInstance()
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> context.getString(R.string.notifications)
                1 -> context.getString(R.string.settings)
                else -> context.getString(R.string.notifications)
            }
        }
    }
}
