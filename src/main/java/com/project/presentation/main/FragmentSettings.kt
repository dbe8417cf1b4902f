/*
 * Shows the settings page: a list of the device's launcher apps with a checkbox per app, a
 * select-all toggle, a rate button that opens the Play in-app review, and a privacy link that
 * opens in the browser. The apps list is the shared state: getApplicationsInfo fills it once,
 * hands it to the adapter, and the checkbox and select-all handlers then change its isSelected
 * flags. Each change is mirrored into the view model through addApplication, deleteApplication or
 * clearApplications. A review can only be shown once the background review request has delivered
 * its ReviewInfo.
 */
package com.project.presentation.main

import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.gms.tasks.Task
import com.project.R
import com.project.core.base.BaseFragment
import com.project.data.db.application.ApplicationModel
import com.project.databinding.FragmentSettingsBinding
import com.project.presentation.main.adapters.AppListAdapter
import java.util.Collections

class FragmentSettings : BaseFragment<FragmentSettingsBinding, MainViewModel>(MainViewModel::class.java) {
    /**
     * Stays null until setUpRecyclerView runs, so the adapter?. calls before that do nothing.
     */
    private var adapter: AppListAdapter? = null
    private val apps: MutableList<ApplicationModel> = mutableListOf()
    /**
     * Starts true, so the first select-all tap clears every app rather than selecting them.
     */
    private var isAllSelected = true
    var manager: ReviewManager? = null
    /**
     * Set only when requestReviewFlow succeeds; while it is null, the rate button does nothing.
     */
    var reviewInfo: ReviewInfo? = null

    override fun initView() {
        manager = ReviewManagerFactory.create(requireActivity())
        // Runs asynchronously, so reviewInfo may still be null when the view first appears.
        val request: Task<ReviewInfo>? = manager?.requestReviewFlow()
        request?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                reviewInfo = task.result
            }
        }
        dataBinding.selectedApplications.setOnClickListener {
            val fragment = FragmentAppList()
            fragment.show(requireActivity().supportFragmentManager, BottomSheetDialogFragment::class.java.simpleName)
        }

        dataBinding.rateComment.setOnClickListener {
          showReview()
        }

        dataBinding.privacy.setOnClickListener {
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://app-vendor.example/notification-history-pricacy-policy.html")
            )
            startActivity(browserIntent)
        }

        // Clears the stored selection first. In the select branch, every app is added back.
        dataBinding.selectionAll.setOnClickListener {
            viewModel.clearApplications()
            // Worked example: the first tap finds true, sets it to false and swaps the label; the
            // store was already cleared and nothing is added back. The second tap re-adds every
            // app in apps.
            if (isAllSelected) {
                isAllSelected = false
                dataBinding.selectionAll.text = getString(R.string.choese_all)
            } else {
                isAllSelected = true
                dataBinding.selectionAll.text = getString(R.string.remove_all)

                apps.forEach {
                    viewModel.addApplication(it)
                }
            }
            // Runs after either branch so every row's flag and display match the new toggle state.
            for (i in apps.indices) {
                apps[i].isSelected = isAllSelected
                adapter?.notifyItemChanged(i)
            }
        }
        getApplicationsInfo()
    }

    companion object {
        fun newInstance() = FragmentSettings()
    }

    private fun setUpRecyclerView() {
        adapter = AppListAdapter(apps)
        // The row's app is looked up by packageName; if no entry matches, the tap changes neither
        // the list nor the view model.
        adapter?.selectedListener = { applicationModel, isSelected ->
            val app = apps.firstOrNull { applicationModel.packageName == it.packageName }
            app?.let {
                it.isSelected = isSelected
                if (isSelected) {
                    viewModel.addApplication(it)
                } else {
                    viewModel.deleteApplication(it)
                }
            }
        }
        dataBinding.rcApps.layoutManager = LinearLayoutManager(context)
        dataBinding.rcApps.setHasFixedSize(true)
        dataBinding.rcApps.adapter = adapter
    }

    private fun getApplicationsInfo() {
        val intent = Intent(Intent.ACTION_MAIN, null)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val pm = requireActivity().packageManager
        // Returns one entry per launcher activity, so a package with two launcher activities gives
        // two rows.
        val appList = pm.queryIntentActivities(intent, 0)
        // Sorts by the label the package manager shows, so the rows appear in alphabetical display
        // order.
        Collections.sort(appList, ResolveInfo.DisplayNameComparator(pm))
        for (app in appList) {
            val application = ApplicationModel()
            application.packageName = app.activityInfo.packageName
            application.name = app.loadLabel(pm).toString()
            application.icon = app.activityInfo.loadIcon(pm)
            // A null packageName is looked up as an empty string; the row starts checked only if
            // the view model already holds that package.
            application.isSelected = viewModel.hasAppplication(application.packageName ?: "") != null
            apps.add(application)
        }
        // The adapter is built only after apps is filled.
        setUpRecyclerView()
    }

    private fun showReview() {
        if (reviewInfo != null) {
            val flow: Task<Void>? = manager?.launchReviewFlow(requireActivity(), reviewInfo!!)
            flow?.addOnCompleteListener { _ ->
                // The flow has finished; the result is ignored.
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_settings
    }
}
