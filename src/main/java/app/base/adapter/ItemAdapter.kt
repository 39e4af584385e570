/*
 * Drives a RecyclerView from a flat list of AdapterItem pairs: each pair's viewType picks the
 * holder createCustomViewHolder builds, and its data is what that holder binds. Drag and swipe
 * gestures go through one ItemTouchHelper whose callback forwards to open hooks that do nothing by
 * default, so a subclass opts in by overriding them and attaching dragHelper to its list. An
 * unknown view type fails when its holder is created.
 */
package app.base.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.schedule.ui.CallbackViewHolder
import app.schedule.ui.ContentViewHolder
import app.schedule.ui.ItemViewHolder
import com.bumptech.glide.RequestManager

/** Multi-type list adapter over AdapterItem(data, viewType); builds the shared row types, subclasses add their own. */
open class ItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemCount, getItemViewType and bindItem read this list directly, so callers that edit it
     * in place must call a notify method themselves.
     */
    var itemList: MutableList<AdapterItem> = ArrayList()
    var glideRequests: RequestManager? = null
    /**
     * The callback reads this on every gesture, so setting it to 0 turns swiping off without
     * rebuilding dragHelper.
     */
    var swipeDirs = ItemTouchHelper.START or ItemTouchHelper.END

    val dragHelper: ItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.START or ItemTouchHelper.END) {
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) =
            onItemMoved(recyclerView, viewHolder, target)

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = onItemSwiped(viewHolder, direction)

        override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) = swipeDirs

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            // The hook is called for every state change, including the null holder and idle state
            // sent when a gesture ends.
            this@ItemAdapter.onSelectedChanged(viewHolder, actionState)
        }
    })

    open fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = when (viewType) {
        TYPE_EMPTY -> ItemViewHolder.create(parent)
        TYPE_MORE -> ContentViewHolder.create(parent)
        TYPE_AD -> CallbackViewHolder.create(parent)
        else -> throw IllegalArgumentException("view type $viewType")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createCustomViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bindItem(holder as BaseViewHolder, position)

    override fun getItemCount() = itemList.size

    override fun getItemViewType(position: Int) = itemList[position].viewType

    fun bindItem(holder: BaseViewHolder, position: Int) = holder.bind(itemList[position].data)

    fun updateItem(holder: BaseViewHolder, position: Int) = bindItem(holder, position)

    open fun onItemSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    /**
     * Returning false tells ItemTouchHelper the move was not applied, so by default a drag never
     * reorders anything.
     */
    open fun onItemMoved(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    open fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {}

    class AdapterItem(var data: Any?, var viewType: Int) {
        companion object {
            fun create(data: Any?, viewType: Int) = AdapterItem(data, viewType)
        }
    }

    companion object {
        const val TYPE_EMPTY = 1
        const val TYPE_MORE = 2
        const val TYPE_AD = 3
    }
}
