/*
 * Shows a row bound through AbstractProgressBinding. The create factory inflates the layout and
 * passes its root and binding to the constructor. The constructor registers the parent's adapter
 * as click listener only when that adapter is an ItemAdapter, so other adapters are accepted
 * without a listener. bind hands the incoming data to BindingHelper.process, then binds a null
 * item together with the holder itself, so what the layout shows doesn't come from the data passed
 * in.
 */
package app.schedule.ui

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.base.adapter.ItemAdapter
import app.base.BaseViewHolder
import app.databinding.AbstractProgressBinding
import app.helper.BindingHelper
import logging.AppLog
import app.model.CircleItem
import com.meldatro.apps.circsched.R

class ContentViewHolder
    : BaseViewHolder, View.OnClickListener {

    var binding: AbstractProgressBinding

    constructor(parent: ViewGroup, view: View, binding: ViewDataBinding) : super(view) {
        // Throws if the binding isn't an AbstractProgressBinding, and the next lines throw if the
        // parent isn't a RecyclerView.
        this.binding = binding as AbstractProgressBinding
        this.parent = parent
        context = parent.context
        // The type check avoids the ClassCastException that CallbackViewHolder's unconditional
        // cast throws for adapters other than ItemAdapter.
        if ((this.parent as RecyclerView).adapter is ItemAdapter) {
            setClickListener((this.parent as RecyclerView).adapter as ItemAdapter)
        } else {
            (this.parent as RecyclerView).adapter
        }
        initListeners()
        initViews()
    }

    private fun initViews() {
    }

    private fun initListeners() {
    }

    override fun bind(data: Any?) {
        // data goes only to BindingHelper.process. bindItem receives null regardless of data.
        BindingHelper.process(data)
        bindItem(null)
    }

    fun bindItem(item: CircleItem?) {
        binding.setVariable(2, item)
        binding.setVariable(4, this)
        // Forces the values onto the views immediately instead of waiting for the next frame.
        binding.executePendingBindings()
        val url: String? = null
        AppLog.i(url)
        if (!TextUtils.isEmpty(url)) {
            url == "0"
        }
    }

    fun onViewClicked(view: View) {
    }

    override fun onClick(view: View) {
    }

    companion object {
        fun create(parent: ViewGroup): ContentViewHolder {
            // Inflates viewholder_more without attaching it, since RecyclerView attaches item
            // views itself.
            val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.viewholder_more, parent, false)
            return ContentViewHolder(parent, binding.root, binding)
        }
    }
}
