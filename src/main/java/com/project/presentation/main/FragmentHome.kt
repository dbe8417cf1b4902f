/*
 * Lists stored notifications grouped under date headers and shows or hides a subscription banner
 * based on billing state. initView builds the list and adapter over the shared rows list, starts
 * billing with the listener, and makes the banner start a subscription. The billing callbacks
 * write SystemHolder.isPurchased and toggle the banner. onActivityCreated observes the view
 * model's notifications and rebuilds rows on each emission. Tapping a notification opens its
 * detail sheet, and activity results go to the billing helper before the base class.
 */
package com.project.presentation.main

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.PurchaseState
import com.anjlab.android.iab.v3.TransactionDetails
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.project.R
import com.project.core.base.BaseFragment
import com.project.core.extention.getAppIcon
import com.project.core.extention.hide
import com.project.core.extention.show
import com.project.core.model.Model
import com.project.data.db.notification.NotificationDateModel
import com.project.data.db.notification.NotificationModel
import com.project.databinding.FragmentMessageBinding
import com.project.domain.SystemHolder
import com.project.domain.biling.BilingHelper
import com.project.presentation.main.adapters.NotificationListAdapter
import javax.inject.Inject

class FragmentHome : BaseFragment<FragmentMessageBinding, MainViewModel>(MainViewModel::class.java) {
    /**
     * This same list is handed to the adapter in setUpRecyclerView, so it is cleared and refilled
     * in place and never reassigned.
     */
    private var rows: MutableList<Model> = mutableListOf()
    private var adapter: NotificationListAdapter? = null

    @Inject
    lateinit var bilingHelper: BilingHelper
    /**
     * Billing callbacks use view!!, so they assume the fragment still has its view when billing
     * answers.
     */
    private val listener = object : BillingProcessor.IBillingHandler {
        override fun onBillingInitialized() {
            try {
                // With ads off, the user is treated as purchased and the banner stays hidden. A
                // null answer from isSubscribed counts as not subscribed.
                if (SystemHolder.isShowAds)
                    SystemHolder.isPurchased = bilingHelper.isSubscribed("instastory_weekly") ?: false
                else
                    SystemHolder.isPurchased = true
                if (!SystemHolder.isPurchased) {
                    view!!.findViewById<LinearLayout>(R.id.bilingLayout).show()
                } else {
                    view!!.findViewById<LinearLayout>(R.id.bilingLayout).hide()
                }
            } catch (e: Exception) {
                // Retry once with the same steps
                if (SystemHolder.isShowAds)
                    SystemHolder.isPurchased = bilingHelper.isSubscribed("instastory_weekly") ?: false
                else
                    SystemHolder.isPurchased = true
                if (!SystemHolder.isPurchased) {
                    view!!.findViewById<LinearLayout>(R.id.bilingLayout).show()
                } else {
                    view!!.findViewById<LinearLayout>(R.id.bilingLayout).hide()
                }
            }
        }

        override fun onProductPurchased(productId: String, details: TransactionDetails?) {
            // If details or any step of the chain is null, the state is null and no branch
            // matches, so nothing happens. Any state not listed here is also ignored.
            when (details?.purchaseInfo?.purchaseData?.purchaseState) {
                PurchaseState.PurchasedSuccessfully -> {
                    SystemHolder.isPurchased = true
                    view!!.findViewById<LinearLayout>(R.id.bilingLayout).hide()
                    // Reports the outcome by name through showError, even on success.
                    showError("PurchasedSuccessfully")
                }
                PurchaseState.Canceled -> {
                    showError("Canceled")
                }
                PurchaseState.Refunded -> {
                    showError("Refunded")
                }

            }
        }

        // onBillingError is called when an error occurs on billing
        override fun onBillingError(errorCode: Int, error: Throwable?) {
        }

        override fun onPurchaseHistoryRestored() {
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observed with the activity as lifecycle owner, so updates follow the activity's
        // lifecycle rather than this fragment's view.
        viewModel.getNotifications().observe(requireActivity(), Observer<List<NotificationModel>> {
            rows.clear()
            // Puts a header before each run of equal dates, so the input is expected to be sorted
            // by date. For example, dates A, A, B give header A, n1, n2, header B, n3.
            var date = ""
            for (notification in it) {
                if (date != notification.date) {
                    date = notification.date ?: ""
                    // The header is labelled with serverDate, although runs are split on date.
                    val model = NotificationDateModel(notification.serverDate ?: "")
                    model.type = NotificationListAdapter.NotificationType.DATE.type
                    rows.add(model)
                }
                // If the package is not installed, NameNotFoundException is swallowed and the row
                // keeps whatever icon it had.
                try {
                    notification.icon = context?.getAppIcon(notification.packageName ?: "")
                } catch (e: PackageManager.NameNotFoundException) {
                }
                // Tags the row kind that the adapter tells apart from date headers.
                notification.type = NotificationListAdapter.NotificationType.NOTIFICATION.type
                rows.add(notification)
            }
            // The safe call skips the refresh if the adapter is not created yet. Rows are still
            // filled for when it is.
            adapter?.notifyDataSetChanged()
        })

    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_message
    }

    override fun initView() {
        setUpRecyclerView()
        // Billing is started here with the listener above, which then decides whether the banner
        // shows.
        bilingHelper.initialitionBiling(context!!, listener)
        view!!.findViewById<LinearLayout>(R.id.bilingLayout).setOnClickListener {
            bilingHelper.subscribe(
                activity!!,
                "instastory_weekly"
            )
        }

    }

    private fun setUpRecyclerView() {
        adapter = NotificationListAdapter(rows)
        // Only NotificationModel rows react to taps. Date headers do nothing.
        adapter?.listener = { model, _ ->
            if (model is NotificationModel) {
                val bottomSheetFragment: FragmentNotificationDetail = FragmentNotificationDetail.newInstance()
                bottomSheetFragment.data(model)
                bottomSheetFragment.show(requireActivity().supportFragmentManager, BottomSheetDialogFragment::class.java.simpleName)
            }
        }
        dataBinding.rcNotification.layoutManager = LinearLayoutManager(context)
        dataBinding.rcNotification.setHasFixedSize(true)
        dataBinding.rcNotification.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super runs only when the helper returns exactly false, so billing results are handled
        // first.
        if (bilingHelper.handleActivityResult(requestCode, resultCode, data) == false)
            super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        fun newInstance(): FragmentHome {
            return FragmentHome()
        }
    }
}
