/*
 * RecyclerView holder that keeps its data binding and uses the binding's root as the item view.
 */
package com.project.core.base.recyclerview

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class ViewHolderBinding<V : ViewDataBinding>(val binding: V) : RecyclerView.ViewHolder(binding.root)
