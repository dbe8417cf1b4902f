/*
 * Bottom sheet that shows a single notification: its message, title, a relative time parsed from
 * serverDate, and its icon. Callers must create it with newInstance and pass the model through
 * data() before showing it, because initView reads that field. It also asks the host activity to
 * load an interstitial ad when the host is a BaseActivity.
 */
package com.project.presentation.main

import android.text.format.DateUtils
import com.project.R
import com.project.core.base.BaseActivity
import com.project.core.base.BaseBottomSheetFragment
import com.project.data.db.notification.NotificationModel
import com.project.databinding.FragmentNotificationDetailBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FragmentNotificationDetail :
    BaseBottomSheetFragment<FragmentNotificationDetailBinding, MainViewModel>(MainViewModel::class.java) {
    private var notificationModel: NotificationModel? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_notification_detail
    }

    override fun initView() {
        // Recreated by the system (on rotation, say) the sheet has lost its notification, which
        // only data() sets: there is nothing to show.
        if (notificationModel == null) return dismiss()
        dataBinding.itemMessage.text = notificationModel?.message
        dataBinding.itemName.text = notificationModel?.title
        // serverDate must match "yyyyMMdd HH:mm:ss". A null or non-matching value makes parse
        // throw or return null, and the !! fails.
        val date: Date = SimpleDateFormat("yyyyMMdd HH:mm:ss", Locale.getDefault()).parse(notificationModel?.serverDate)!!
        // Formats the time relative to now with one-second resolution, giving text such as "5
        // minutes ago".
        dataBinding.itemTime.text =
            DateUtils.getRelativeTimeSpanString(date.time, Calendar.getInstance().timeInMillis, DateUtils.SECOND_IN_MILLIS)
        dataBinding.itemProfileImage.setImageDrawable(notificationModel?.icon)
        // The ad is loaded only when the host is a BaseActivity. Other hosts just show the sheet.
        if (activity is BaseActivity<*, *>) {
            (activity as BaseActivity<*, *>).adsHelper.loadInterstitial()
        }
    }

    companion object {
        fun newInstance(): FragmentNotificationDetail {
            return FragmentNotificationDetail()
        }
    }

    /**
     * Must be called before show(). The value is not kept across recreation.
     */
    fun data(data: NotificationModel) {
        this.notificationModel = data
    }
}
