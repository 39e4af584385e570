/*
 * Lists saved favourite schedules in a draggable list, loading them through the view model and
 * writing the new order back to the favourites table when a drag ends. The view model's favorites
 * LiveData is the only way rows reach the list: every load or add arrives through the observer,
 * which rebuilds the adapter and stops the refresh spinner. Add copies the given day's saved row
 * into a new favourite ranked above all existing ones.
 */
package com.meldatro.apps.circsched.ui.favorites

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.base.BaseViewHolder
import app.base.adapter.ItemAdapter
import app.databinding.FavoritesBinding
import com.meldatro.apps.circsched.R
import com.meldatro.apps.circsched.room.database.DatabaseManager
import com.meldatro.apps.circsched.ui.viewholder.FavoriteViewHolder
import common.utils.AppPrefs
import model.CircleData
import model.ScheduleInfo
import viewmodel.FavoritesViewModel
import java.time.LocalDate

/**
 * FavoritesActivity 즐겨찾기 화면: favorites_info 의 원형 시간표 목록 (drag to reorder, pull to reload;
 * Add keeps the main screen's day, extra "date": yyyy-MM-dd)
 */
class FavoritesActivity : BaseActivity<FavoritesBinding, FavoritesViewModel>(
    R.layout.activity_favorites,
    FavoritesViewModel::class
) {
    lateinit var adapter: ItemAdapter
    lateinit var day: String
    /**
     * Looked up on each use rather than cached; the !! throws if no database is returned.
     */
    private val favoritesDao get() = DatabaseManager.getDatabase(this)!!.favoritesDao

    override fun beforeCreate(savedInstanceState: Bundle?) {}

    override fun afterCreate(savedInstanceState: Bundle?) {
        // Without a date extra the screen works on today.
        day = intent.getStringExtra("date") ?: LocalDate.now().toString()
        adapter = object : ItemAdapter() {
            override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
                if (viewType == 0) FavoriteViewHolder.create(parent, viewModel) else super.createCustomViewHolder(parent, viewType)

            override fun onItemMoved(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val from = viewHolder.bindingAdapterPosition
                val to = target.bindingAdapterPosition
                // Applied live on each step of the drag; e.g. moving from 3 to 1 removes index 3
                // and reinserts it at 1, shifting the old 1 and 2 down by one.
                itemList.add(to, itemList.removeAt(from))
                notifyItemMoved(from, to)
                return true
            }

            // 드래그가 끝나면 새 순서를 저장 (sort descending: the top row gets the highest sort)
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                // The drag's start also calls this hook; only the return to idle saves.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) return
                val list = itemList.map { it.data as CircleData }
                // With three rows the top gets 3 and the bottom 1, which matches addDay giving a
                // new top row the highest sort plus one.
                list.forEachIndexed { index, circle -> circle.sort = list.size - index }
                favoritesDao.updateAll(list)
            }
        }
        adapter.swipeDirs = 0 // rows are reordered, not swiped away
        binding.recyclerView.adapter = adapter
        adapter.dragHelper?.attachToRecyclerView(binding.recyclerView)
        binding.swipeRefresh.setOnRefreshListener { load() }
        binding.buttonBack.setOnClickListener { finish() }
        binding.buttonAction.setOnClickListener { addDay() }
        viewModel.favorites.observe(this) { list ->
            adapter.itemList.clear()
            list.forEach { adapter.itemList.add(ItemAdapter.AdapterItem.create(it, 0)) }
            adapter.notifyDataSetChanged()
            binding.layoutEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            binding.swipeRefresh.isRefreshing = false
        }
        load()
    }

    fun load() = viewModel.load()

    /** Add: keeps the day's saved schedule as a new favourite above the others. */
    private fun addDay() {
        val row = DatabaseManager.getDatabase(this)!!.scheduleDao.getByDate(day).firstOrNull() as ScheduleInfo?
        if (row == null) {
            AppPrefs.showToast(this, getString(R.string.no_schedule))
            return
        }
        // 0 when there are no favourites, so the first one gets sort 1.
        val top = favoritesDao.all.maxOfOrNull { (it as CircleData).sort } ?: 0
        viewModel.addFavorite(CircleData().apply { name = day; resultJson = row.resultJson; sort = top + 1 })
    }
}
