/*
 * Generic RecyclerView adapter that inflates every row from layoutRes through data binding, passes
 * each item to the bind hook and reports row clicks to listener with the item and its position.
 * The adapter changes the items list in place. updateItems, addItem and addAllItems redraw every
 * row. replace diffs the old contents against the new list with MyDiffCallback before swapping
 * them, so only the rows that changed are updated.
 */
package com.project.core.base.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

open class RecyclerAdapterBinding<T, V : ViewDataBinding> constructor(
    var items: MutableList<T>,
    val layoutRes: Int
) : RecyclerView.Adapter<ViewHolderBinding<V>>() {

    private var dataVersion = 0

    var listener: ((T, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBinding<V> {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutRes, parent, false)
        // The cast is unchecked, so V has to be the binding class generated for layoutRes.
        return ViewHolderBinding(binding as V)
    }

    override fun onBindViewHolder(holder: ViewHolderBinding<V>, position: Int) {
        holder.binding.root.setOnClickListener {
            // The holder's current position, which moves and inserts change without a rebind.
            holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { listener?.invoke(items[it], it) }
        }
        // Bound after the row's click listener, so a subclass's bind may set its own.
        bind(holder.binding, items[position], position)

        // Applying the bindings now, instead of on the next frame, keeps a recycled row from
        // showing its previous item's data.
        holder.binding.executePendingBindings()
    }

    fun getItem(pos: Int) = items[pos]

    protected open fun bind(binding: V, item: T, pos: Int) {
        // 1 is the generated binding variable id of the item
        binding.setVariable(1, item)
    }

    fun updateItems(newItems: List<T>) {
        // The list is changed in place, so any other holder of the list passed to the constructor
        // sees these changes.
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun addItem(item: T) {
        items.add(item)
        notifyDataSetChanged()
    }

    fun addAllItems(newItems: List<T>) {
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun replace(update: List<T>) {
        // The diff must be taken while items still holds the old contents; calculateDiff runs at
        // once, so clearing afterwards does not affect the result.
        val diffResult = DiffUtil.calculateDiff(
            MyDiffCallback<T>(update, items)
        )
        items.clear()
        items.addAll(update)
        diffResult.dispatchUpdatesTo(this)
    }

    class MyDiffCallback<T>(var newItems: List<T>, var oldItems: List<T>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Identity, not equality: a new object equal to an old one counts as a different item,
            // so old [a] and new [copy of a] produce a removal and an insertion.
            return oldItems.get(oldItemPosition) === newItems.get(newItemPosition)
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // A null old item is never treated as having the same contents, even when the new item
            // is also null.
            return oldItems.get(oldItemPosition)?.equals(newItems.get(newItemPosition)) ?: false
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            return super.getChangePayload(oldItemPosition, newItemPosition)
        }
    }

    protected fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }

    protected fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }

    override fun getItemCount() = items.size
}
