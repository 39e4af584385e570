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
            favorites.postValue(dao()?.getAll()?.filterIsInstance<CircleData>() ?: emptyList())
        }
    }

    fun addFavorite(circleData: CircleData) {
        CoroutineScope(Dispatchers.IO).launch {
            dao()?.insert(circleData)
            load()
        }
    }

    /** Deletes the rows holding this schedule JSON (the DAO deletes by id, so they are looked up first). */
    fun removeFavorite(resultJson: String) {
        CoroutineScope(Dispatchers.IO).launch {
            dao()?.getAll()?.filterIsInstance<CircleData>()?.filter { it.resultJson == resultJson }?.forEach { dao()?.delete(it) }
            load()
        }
    }

    private fun dao() = DatabaseManager.getDatabase(getApplication())?.favoritesDao
}
