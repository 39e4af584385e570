package viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.meldatro.apps.circsched.room.database.DatabaseManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.CircleData

/** Favourites: the saved circles, added and removed through favoritesDao on the IO dispatcher. */
class FavoritesViewModel(application: Application) : BaseViewModel(application) {
    val favorites = MutableLiveData<List<CircleData>>()

    fun load() {
        CoroutineScope(Dispatchers.IO).launch {
            // Without a database or DAO an empty list is posted.
            favorites.postValue(dao()?.getAll()?.filterIsInstance<CircleData>() ?: emptyList())
        }
    }

    /** Adds a copy of the circle as a new favourite row. */
    fun addFavorite(circleData: CircleData) {
        CoroutineScope(Dispatchers.IO).launch {
            // The copy keeps id 0 so a new row is made; its timestamp is the copy's creation time.
            dao()?.insert(CircleData().apply { name = circleData.name; resultJson = circleData.resultJson; favorite = circleData.favorite; sort = circleData.sort })
            // load runs in the same coroutine, so the list is read after the insert.
            load()
        }
    }

    /** Deletes the first row holding this schedule JSON (the DAO deletes by id, so it is looked up first). */
    fun removeFavorite(resultJson: String) {
        CoroutineScope(Dispatchers.IO).launch {
            // Only the first row with matching JSON is deleted; duplicates stay.
            dao()?.getAll()?.filterIsInstance<CircleData>()?.firstOrNull { it.resultJson == resultJson }?.let { dao()?.delete(it) }
            load()
        }
    }

    private fun dao() = DatabaseManager.getDatabase(getApplication())?.favoritesDao
}
