/*
 * Binds an HourItem to a row through HourItemBinding. The create factory inflates viewholder_empty
 * detached from the parent. The constructor casts the binding and registers the adapter as click
 * listener only when it is an ItemAdapter. bind casts the data and writes it into a single binding
 * variable. Unlike the other holders here, it never passes itself to the binding.
 */
package app.schedule.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.base.adapter.ItemAdapter
import app.base.BaseViewHolder
import app.databinding.HourItemBinding
import app.model.HourItem
import com.meldatro.apps.circsched.R

class ItemViewHolder: BaseViewHolder, View.OnClickListener {
    var binding: HourItemBinding
    constructor(parent: ViewGroup, view: View, binding: ViewDataBinding) : super(view) {
        // Throws if the inflated binding isn't an HourItemBinding, and the following casts throw
        // if the parent isn't a RecyclerView.
        this.binding = binding as HourItemBinding
        this.parent = parent
        context = parent.context
        if ((this.parent as RecyclerView).adapter is ItemAdapter) {
            setClickListener((this.parent as RecyclerView).adapter as ItemAdapter)
        } else {
            (this.parent as RecyclerView).adapter
        }
        initListeners()
        initViews()
    }

    fun initViews() {
    }

    fun initListeners() {
    }

    override fun bind(data: Any?) {
        // Throws if data is not an HourItem. A null data binds null to the layout.
        bindItem(data as HourItem?)
    }

    fun bindItem(item: HourItem?) {
        binding.setVariable(2, item)
        // Applies the item to the views at once, so the row shows its values as soon as bind
        // returns.
        binding.executePendingBindings()
    }

    override fun onClick(view: View) {
    }

    companion object {
        fun create(parent: ViewGroup): ItemViewHolder {
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.viewholder_empty,
                parent,
                false
            )
            return ItemViewHolder(parent, binding.root, binding)
        }
    }
}
