/*
 * Runs update after each change, insert or remove notice from the KRecyclerView's adapter. update
 * does nothing unless the adapter is an ItemAdapter and the view has recyclerEmptyData.
 */
package observer

import androidx.recyclerview.widget.RecyclerView
import app.base.adapter.ItemAdapter
import com.meldatro.apps.circsched.custom.recyclerview.KRecyclerView

/** Shows the list's empty row (recyclerEmptyData) while its ItemAdapter holds nothing else, and drops it when items arrive. */
class KRecyclerViewDataObserver(private val recyclerView: KRecyclerView) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() = update()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = update()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = update()

    private fun update() {
        val adapter = recyclerView.adapter as? ItemAdapter ?: return
        val emptyData = recyclerView.recyclerEmptyData ?: return
        val list = adapter.itemList
        val emptyIndex = list.indexOfFirst { it.viewType == ItemAdapter.TYPE_EMPTY }
        if (list.isEmpty()) {
            list.add(ItemAdapter.AdapterItem.create(emptyData, ItemAdapter.TYPE_EMPTY))
            adapter.notifyItemInserted(0)
        } else if (emptyIndex >= 0 && list.size > 1) {
            list.removeAt(emptyIndex)
            adapter.notifyItemRemoved(emptyIndex)
        }
    }
}
