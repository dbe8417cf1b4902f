/*
 * Shows notifications and date headers in one list, each with its own row layout. getItemViewType
 * turns each item's type field into a view type, and onCreateViewHolder inflates the matching
 * layout. bind fills a row only when the binding class and the model class agree. Both kinds of
 * row show their stored timestamp as time relative to now.
 */
package com.project.presentation.main.adapters

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.project.R
import com.project.core.base.recyclerview.RecyclerAdapterBinding
import com.project.core.base.recyclerview.ViewHolderBinding
import com.project.core.model.Model
import com.project.data.db.notification.NotificationDateModel
import com.project.data.db.notification.NotificationModel
import com.project.databinding.RowNotificationDateListBinding
import com.project.databinding.RowNotificationListBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class NotificationListAdapter(private val itemList: MutableList<Model>): RecyclerAdapterBinding<Model,ViewDataBinding>(itemList, R.layout.row_notification_list){

    /**
     * The type values must equal the Model.type values, since getItemViewType compares against
     * them directly.
     */
    enum class NotificationType(val type:Int){
        NOTIFICATION(0),
        DATE(1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBinding<ViewDataBinding> {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any view type other than 1 gets a notification row, including unknown values.
        val binding = if (viewType == NotificationType.NOTIFICATION.type) {
            DataBindingUtil.inflate<RowNotificationListBinding>(layoutInflater, R.layout.row_notification_list,parent,false)
        } else if (viewType == NotificationType.DATE.type) {
            DataBindingUtil.inflate<RowNotificationDateListBinding>(layoutInflater, R.layout.row_notification_date_list,parent,false)
        } else {
            DataBindingUtil.inflate<RowNotificationListBinding>(layoutInflater, R.layout.row_notification_list,parent,false)
        }
        return ViewHolderBinding(binding)
    }

    override fun getItemViewType(position: Int): Int {
        if (itemList[position].type == NotificationType.NOTIFICATION.type)
            return NotificationType.NOTIFICATION.type
        if (itemList[position].type == NotificationType.DATE.type)
            return NotificationType.DATE.type
        // Types matching neither value fall back to the base adapter's view type.
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: ViewHolderBinding<ViewDataBinding>, position: Int) {
        bind(holder.binding,items[position], position)
        holder.binding.root.setOnClickListener {
            // The click reads items when tapped, using the position captured when the row was
            // bound.
            listener?.invoke(items[position],position)
        }
        // Applies the binding changes now rather than on the next frame, so a recycled row never
        // shows old content.
        holder.binding.executePendingBindings()
    }

    override fun bind(binding: ViewDataBinding, item: Model, pos: Int) {
        // A binding and model that don't match leave the row unchanged.
        if(binding is RowNotificationListBinding){
            if(item is NotificationModel) {
                binding.itemMessage.text = item.message
                binding.itemName.text = item.title
                // The timestamp must be an eight-digit year, month and day, then a space and a
                // 24-hour time. Text in any other shape makes parse throw. With a one-second
                // resolution, a 90-second gap shows as "1 minute ago".
                val date = SimpleDateFormat("yyyyMMdd HH:mm:ss", Locale.getDefault()).parse(item.serverDate)
                val now = Calendar.getInstance()
                binding.itemTime.text = DateUtils.getRelativeTimeSpanString(date.time, now.timeInMillis, DateUtils.SECOND_IN_MILLIS)
                binding.itemProfileImage.setImageDrawable(item.icon)
            }
        }else if(binding is RowNotificationDateListBinding){
            if(item is NotificationDateModel) {
                // Date headers use the same format and relative display as notification rows.
                val date = SimpleDateFormat("yyyyMMdd HH:mm:ss", Locale.getDefault()).parse(item.date)
                val now = Calendar.getInstance()
                binding.date.text = DateUtils.getRelativeTimeSpanString(date.time, now.timeInMillis, DateUtils.SECOND_IN_MILLIS)
            }
        }
    }
}
