/*
 * Shows a bottom sheet that lists launcher apps with checkboxes, with saved picks already
 * selected, and saves the chosen ones through MainViewModel. initView wires the buttons and then
 * loads the apps, which builds the adapter over the shared apps list. Row toggles and the
 * select-all button both write isSelected on those same models. Confirming rewrites the view
 * model's saved set and opens MainActivity, or shows an alert when nothing is selected.
 */
package com.project.presentation.main

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import androidx.recyclerview.widget.LinearLayoutManager

import com.project.R
import com.project.core.base.BaseBottomSheetFragment
import com.project.data.db.application.ApplicationModel
import com.project.databinding.FragmentAppListBinding
import com.project.presentation.main.adapters.AppListAdapter

import java.util.Collections

class FragmentAppList: BaseBottomSheetFragment<FragmentAppListBinding,MainViewModel>(MainViewModel::class.java) {

    private val apps = mutableListOf<ApplicationModel>()
    private var adapter: AppListAdapter? = null
    /**
     * Starts true, so the first select-all tap clears every row rather than selecting them all.
     */
    private var isAllSelected = true

    override fun initView() {
        dataBinding.selectionAll.setOnClickListener {
            if (isAllSelected){
                isAllSelected = false
                dataBinding.selectionAll.text = getString(R.string.choese_all)
            }else{
                isAllSelected = true
                dataBinding.selectionAll.text = getString(R.string.remove_all)
            }
            apps.forEachIndexed { index, applicationModel ->
                applicationModel.isSelected = isAllSelected
                adapter?.notifyItemChanged(index)
            }
        }
        dataBinding.btnOk.setOnClickListener {
            // The saved set is cleared before re-adding, so apps unchecked here are dropped; with
            // zero selected the set stays empty even though the alert blocks navigation.
            viewModel.clearApplications()
            apps.filter {it.isSelected}.forEach {
                viewModel.addApplication(it)
            }
           val selectedCount = apps.filter {it.isSelected}.size
            if (selectedCount != 0) {
                navigateMain()
            }else{
                showError(getString(R.string.app_list_alert))
            }
        }
        getApplicationsInfo()
    }

    private fun navigateMain(){
        navigationControler.start(Intent(requireActivity(), MainActivity::class.java))
        // Finishing the host activity keeps back navigation from returning to this picker.
        requireActivity().finish()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_app_list
    }

    private fun setUpRecyclerView(){
        adapter = AppListAdapter(apps)
        adapter?.selectedListener = { applicationModel, isSelected ->
            apps.firstOrNull {it.packageName == applicationModel.packageName}?.let {
                it.isSelected = isSelected
            }
        }
        dataBinding.rcApps.layoutManager = LinearLayoutManager(context)
        dataBinding.rcApps.setHasFixedSize(true)
        dataBinding.rcApps.adapter = adapter
    }

    // Collects launcher apps, sorted by label, and marks the ones already saved as selected
    private fun getApplicationsInfo() {
        val mainIntent = Intent(Intent.ACTION_MAIN, null)
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        val pm: PackageManager = requireActivity().packageManager
        val pkgApps: MutableList<ResolveInfo> = pm.queryIntentActivities(mainIntent, 0)
        Collections.sort(
            pkgApps,
            ResolveInfo.DisplayNameComparator(pm)
        )
        for (app in pkgApps) {
            val applicationModel = ApplicationModel()
            applicationModel.packageName = app.activityInfo.packageName
            applicationModel.name =
                app.loadLabel(pm).toString()
            applicationModel.icon =
                app.activityInfo.loadIcon(pm)
            // Preselected when the view model returns a non-null saved entry for this package.
            applicationModel.isSelected  = viewModel.hasAppplication(applicationModel.packageName ?:"") != null
            apps.add(applicationModel)
        }
        setUpRecyclerView()
    }

}
