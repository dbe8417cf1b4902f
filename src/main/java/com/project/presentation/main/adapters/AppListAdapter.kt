package com.project.presentation.main.adapters

import com.project.R
import com.project.core.base.recyclerview.RecyclerAdapterBinding
import com.project.data.db.application.ApplicationModel
import com.project.databinding.RowApplicationListBinding

/**
 * Rows come from the row_application_list layout; each row reports checkbox changes through
 * selectedListener.
 */
class AppListAdapter(private val itemList: MutableList<ApplicationModel>):RecyclerAdapterBinding<ApplicationModel,RowApplicationListBinding>(itemList, R.layout.row_application_list) {

    /**
     * Called with the row's item and the checkbox's new checked state.
     */
    var selectedListener: ((ApplicationModel, Boolean) -> Unit?)? = null

    override fun bind(binding: RowApplicationListBinding, item: ApplicationModel, pos: Int) {
        binding.itemPackageName.text = item.packageName
        binding.itemName.text = item.name
        binding.itemProfileImage.setImageDrawable(item.icon)
        // The previous item's listener is dropped first, so setting the state reports nothing.
        binding.checkbox.setOnCheckedChangeListener(null)
        binding.checkbox.isChecked = item.isSelected
        // Reattached on every bind so the callback refers to the item this row currently shows.
        binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            selectedListener?.invoke(item,isChecked)
        }
        // Tapping the row toggles the checkbox, which in turn notifies the listener
        binding.root.setOnClickListener {
            binding.checkbox.isChecked = !binding.checkbox.isChecked
        }
    }
}
