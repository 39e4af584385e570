/*
 * Builds a RecyclerView card row whose content area holds a single AdLayout, wired through data
 * binding. The create factory inflates the layout detached from the parent and passes its root and
 * binding to the constructor. The constructor stores the parent and context, registers the
 * parent's adapter as click listener, then builds the ad content once. bind later writes a string
 * and the holder itself into the binding.
 */
package app.schedule.ui

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.base.adapter.ItemAdapter
import app.ads.ui.AdLayout
import app.base.BaseViewHolder
import callback.DataCallback
import app.databinding.AbstractCardBinding
import com.meldatro.apps.circsched.R
import java.util.HashMap

class CallbackViewHolder: BaseViewHolder, View.OnClickListener {
    var binding: AbstractCardBinding
    /**
     * Parent and context must be set before setupCallbackView, which reads context with !!. The
     * casts throw if the binding isn't an AbstractCardBinding, the parent isn't a RecyclerView, or
     * its adapter isn't an ItemAdapter.
     */
    constructor(parent: ViewGroup, view: View, binding: ViewDataBinding) : super(view) {
        this.binding = binding as AbstractCardBinding
        this.parent = parent
        context = parent.context
        setClickListener((this.parent as RecyclerView).adapter as ItemAdapter)
        initListeners()
        initViews()
        setupCallbackView()
    }

    private fun initViews() {
    }

    private fun initListeners() {
    }

    override fun bind(data: Any?) {
        // Throws if data is not a String. A null data binds null.
        bindText(data as String?)
    }

    fun setupCallbackView() {
        // Clearing first keeps exactly one AdLayout in the content area even if this method runs
        // again on the same holder.
        binding.layoutContent.removeAllViews()
        val adLayout = AdLayout(context!!)
        // CallbackEvent ignores every map it receives, so data delivered through this callback
        // changes nothing in the row.
        adLayout.dataCallbackEvent = CallbackEvent()
        binding.layoutContent.addView(adLayout, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.TOP
        })
        binding.cardView.visibility = View.VISIBLE
    }

    fun bindText(item: String?) {
        binding.setVariable(2, item)
        binding.setVariable(4, this)
        // Applies the pending values at once rather than on the next frame, so the row shows the
        // new text right after binding.
        binding.executePendingBindings()
    }

    override fun onClick(view: View) {
    }

    class CallbackEvent : DataCallback {
        override fun onDataReceived(map: HashMap<Any?, Any?>?) {
        }
    }

    companion object {
        fun create(parent: ViewGroup): CallbackViewHolder {
            // attachToRoot is false because RecyclerView adds item views to itself.
            val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.viewholder_native_ad, parent, false)
            return CallbackViewHolder(parent, binding.root, binding)
        }
    }
}
