/*
 * Shows the name of the Poi passed under KEY_POI, with the SearchHistory entries listed below it.
 * The clear button opens a ClearDialog whose confirm action is a HistoryClearedAction for this
 * activity. refreshHistory loads the history into the adapter.
 */
package variant.map.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.Poi
import com.chideeulog.amphi.R
import com.valroto.kt.base.ext.setSingleClickListener
import unnamed.SearchHistory
import variant.map.dialog.ClearDialog

/** The place picked in the search, with the search history below it. */
class R1Activity : AppCompatActivity() {

    private val historyAdapter = SearchHistoryAdapter(R.layout.item_search_history)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_route)
        // A missing extra leaves the name blank instead of failing.
        val poi = intent.getParcelableExtra<Poi>(KEY_POI)
        findViewById<TextView>(R.id.tv_poi_name)!!.text = poi?.name.orEmpty()
        findViewById<RecyclerView>(R.id.recyclerView)!!.apply {
            layoutManager = LinearLayoutManager(this@R1Activity)
            adapter = historyAdapter
        }
        findViewById<TextView>(R.id.tv_clear).setSingleClickListener {
            ClearDialog(this).setOnConfirm(HistoryClearedAction(this)).show()
        }
        findViewById<TextView>(R.id.btn_back).setSingleClickListener { finish() }
        refreshHistory(this)
    }

    companion object {
        const val KEY_POI = "poi"

        /**
         * Kept in the companion so code holding the activity can reload its list. Each call
         * replaces the adapter's whole list.
         */
        fun refreshHistory(activity: R1Activity) {
            activity.historyAdapter.setList(SearchHistory.history())
        }
    }
}
