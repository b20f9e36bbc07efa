/*
 * Keeps the history as a Gson JSON list in SpHelper. record drops any entry with the same poiId
 * and name, puts the new place first and keeps at most twenty.
 */
package unnamed

import com.belrevan.map.bean.Position
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson

/** The search history: places picked in the search, newest first, without repeats. */
object SearchHistory {

    private const val KEY = "search_history"
    private const val MAX = 20

    fun history(): List<Position> {
        val json = SpHelper.getString(KEY) ?: return emptyList()
        // The TypeToken keeps the element type, so entries come back as Position objects.
        return Gson().fromJson(json, object : TypeToken<List<Position>>() {}.type)
    }

    fun record(position: Position) {
        val list = history().filterNot { it.poiId == position.poiId && it.name == position.name }
        SpHelper.putObject(KEY, (listOf(position) + list).take(MAX))
    }

    fun onClearConfirmed() {
        SpHelper.putObject(KEY, emptyList<Position>())
    }
}
