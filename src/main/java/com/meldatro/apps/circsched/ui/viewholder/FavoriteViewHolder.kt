/*
 * Shows one saved circle schedule as a RecyclerView row and carries the row's user actions. bind
 * stores the CircleData, hands it and this holder to the data-binding layout, sets the title and
 * parses the item's resultJson into the circle view's schedule list. The public handlers that take
 * a View pass adds and removals to the FavoritesViewModel, or confirm with a dialog and then write
 * the item to the database before asking the adapter to refresh it. A long press on the right
 * button starts a drag through the adapter's dragHelper.
 */
package com.meldatro.apps.circsched.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import com.afollestad.materialdialogs.MaterialDialog
import com.meldatro.apps.circsched.R
import com.meldatro.apps.circsched.custom.adapter.CustomMultiItemAdapter
import com.meldatro.apps.circsched.data.ScheduleData
import com.meldatro.apps.circsched.room.database.DatabaseManager
import com.fasterxml.jackson.core.type.TypeReference
import common.utils.AppPrefs
import common.utils.JsonUtils
import app.databinding.AbstractCircleBinding
import viewmodel.FavoritesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.CircleData

class FavoriteViewHolder(
    parent: ViewGroup,
    view: View?,
    binding: ViewDataBinding,
    private val viewModel: FavoritesViewModel?
) : BaseViewHolder(view), View.OnClickListener, View.OnLongClickListener {

    /**
     * create passes the binding inflated from viewholder_favorite, so that layout's binding must
     * be an AbstractCircleBinding or this cast throws.
     */
    private val binding: AbstractCircleBinding = binding as AbstractCircleBinding

    /**
     * Set only in bind; the click handlers use !! on it, so they throw if they run before bind or
     * after binding a null item.
     */
    var circleData: CircleData? = null

    init {
        this.parent = parent
        context = parent.context
        // Throws ClassCastException unless the parent is a RecyclerView whose adapter is a
        // CustomMultiItemAdapter.
        clickListener = (this.parent as RecyclerView).adapter as CustomMultiItemAdapter

        initState()

        // Only buttonRight gets the long-click listener; the onClick override is never registered
        // here.
        setupLongClick()
    }

    private fun setupLongClick() {
        binding.buttonRight.setOnLongClickListener(this)
    }

    private fun initState() {
    }

    private fun saveFavorite(holder: FavoriteViewHolder) {
        CoroutineScope(Dispatchers.IO).launch {
            // Runs on the IO dispatcher; if getDatabase or favoritesDao yields null the update is
            // skipped, but the refresh below still runs.
            DatabaseManager.getDatabase(holder.context)?.favoritesDao?.update(holder.circleData!!)

            // Refresh the bound item on the main thread
            withContext(Dispatchers.Main) {
                // The position is read after the write, so it reflects where the row is now; it
                // can be NO_POSITION if the row was unbound meanwhile.
                holder.clickListener?.updateItem(holder, holder.bindingAdapterPosition)
            }
        }
    }

    override fun bind(obj: Any?) {
        val data = obj as CircleData?

        circleData = data

        // Binding variable ids for the item data and this holder
        binding.setVariable(2, data)
        binding.setVariable(4, this)
        binding.executePendingBindings()

        val name = data?.name
        // Names with that prefix are resolved through getStringResource; other names are shown
        // unchanged, and a null item gives null text.
        val displayName = if (name?.startsWith("R00") == true) { AppPrefs.helper.getStringResource(context, name) } else { name }
        binding.textTitle.text =  displayName

        try {
            // A null or unparsable resultJson ends in the catch, through the !! or the parser, so
            // circleView keeps whatever list it had before.
            val scheduleList: ArrayList<ScheduleData>? = JsonUtils.instance?.readValue(data?.resultJson, object : TypeReference<ArrayList<ScheduleData>>() {})
            binding.circleView.setScheduleDataList(scheduleList!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Confirmation dialog: OK saves this holder's item, while Cancel or a tap outside only
     * dismisses it.
     */
    fun onFavoriteClick(view: View) {

        if (context != null) {

            val builder = MaterialDialog(context!!)
            builder.message(R.string.favorite_save_message)
            builder.cancelable(true)

            builder.positiveButton(android.R.string.ok) {
                saveFavorite(
                    this
                )
            }
            builder.negativeButton(android.R.string.cancel)

            builder.show()
        }
    }

    override fun onClick(v: View) {
    }

    /**
     * Returning false leaves the long press unconsumed for other handlers.
     */
    override fun onLongClick(view: View?): Boolean {
        if (view == binding.buttonRight) {
            clickListener?.dragHelper?.startDrag(
                this
            )
        }
        return false
    }

    /**
     * With a null context the toast gets a null message.
     */
    fun onRightClick(view: View) {
        AppPrefs.helper.showToast(
            context,
            if (context != null) context!!.getString(R.string.favorite_toast_message) else null
        )
    }

    fun onAddClick(view: View) {
        viewModel?.addFavorite(circleData!!)
    }

    fun onLeftClick(view: View) {
        // Removal is keyed by the item's resultJson string, not by the item object.
        if(viewModel != null) viewModel.removeFavorite(circleData?.resultJson!!)
    }

    companion object {
        /**
         * attachToParent is false because RecyclerView adds the row view itself.
         */
        fun create(parent: ViewGroup, viewModel: FavoritesViewModel?): FavoriteViewHolder {
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.viewholder_favorite,
                parent,
                false
            )
            val view: View = binding.getRoot()
            return FavoriteViewHolder(parent, view, binding, viewModel)
        }
    }
}
