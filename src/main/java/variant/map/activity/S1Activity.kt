/*
 * Shows a place-search screen that queries AMap input tips for the cached location's area code and
 * lists them with the typed keyword highlighted in blue. The search runs only when the search
 * button is tapped, using the sanitized text the watcher last stored in keyword. Each text change
 * also restarts a 500 ms delayed task that hides the clear button once the keyword is empty.
 * Tapping a result records it in SearchHistory and then, depending on the launchMode extra, either
 * opens R1Activity with a Poi or returns it to the caller with a result code derived from the
 * sourceType extra.
 */
package variant.map.activity

import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chideeulog.amphi.R
import com.chideeulog.amphi.databinding.ActivitySearchBinding
import com.valroto.kt.base.ext.setGone
import com.valroto.kt.base.ext.setSingleClickListener
import com.valroto.kt.base.ext.setVisible
import com.belrevan.base.activity.BaseLoadingActivity
import com.belrevan.base.utils.YangWangAdHelper
import com.belrevan.map.bean.Position
import com.on.co.mmon.AMapInputTipsHelper
import com.on.co.mmon.room.bean.AMapTip

import java.util.regex.Pattern

import unnamed.SearchHistory
import unnamed.AsyncExecutor
import unnamed.EventTracker
import unnamed.LocationCache
import unnamed.StatusBarHelper
import unnamed.StringDecoder
import unnamed.sanitize

@Route(path = "/variant/SearchActivity")
class S1Activity : BaseLoadingActivity<ActivitySearchBinding>() {

    /**
     * Read from the launch extras and used only at item click to choose the result code; defaults
     * to -1 when the extra is absent.
     */
    private var sourceType = 0
    /**
     * Decides what a result tap does: 0 opens R1Activity, 1 returns a result, and any other value
     * only records history.
     */
    private  var launchMode = 0
    override fun initData() {
        initClick()
        // With no extras, an empty Bundle applies the defaults, so sourceType becomes -1 and
        // launchMode becomes 0.
        val extras = intent.extras ?: Bundle()
        sourceType = extras.getInt(KEY_SOURCE_TYPE, -1)
        launchMode = extras.getInt(KEY_LAUNCH_MODE, 0)
    }

    /**
     * Sanitized text from the last edit, shared by the search button, the debounce task and the
     * adapter's highlighting.
     */
    private var keyword: String = ""
    override fun inflateBinding(inflater: LayoutInflater): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(inflater)
    }

    private fun search(key: String) {
        showLoadingDialog()
        // A null adCode becomes an empty string, so the query still runs without an area filter
        // value.
        AMapInputTipsHelper.search(key, LocationCache.location.adCode.orEmpty()) { tips->
            hideLoadingDialog()
            // If the field was emptied while the query was running, the tips are discarded and the
            // list keeps its previous contents.
            if (binding.etSearch.text?.length == 0) {
                binding.btnClear.setGone()
            } else {
                binding.btnClear.setVisible()
                // Tips without a poiId or with a non-positive coordinate are dropped, so a tip at
                // latitude 0.0 never appears in the list.
                val validTips = tips.filter {
                    it.poiId.isNotEmpty() && it.latitude > 0.0 && it.longitude > 0.0
                }
                if (validTips.isEmpty()) {
                    binding.layoutEmpty.setVisible()
                    binding.recyclerView.setGone()
                } else {
                    binding.layoutEmpty.setGone()
                    binding.recyclerView.setVisible()
                    searchAdapter.setList(validTips)
                }
            }
        }
    }

    override fun initView() {
        StatusBarHelper.setLightMode(this, false)
        YangWangAdHelper.loadAd(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.etSearch.requestFocus()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = searchAdapter
        binding.etSearch.setSingleClickListener { }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Any exception from building or starting the component intent is printed, and the
                // input then goes through normal keyword handling.
                try {
                    // A specific input opens a separate component instead of searching
                    if (s.toString().trim() == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                        val intent = Intent()
                        val cn = ComponentName(Utils.getApp(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        intent.component = cn
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        this@S1Activity.startActivity(intent)
                        // Returning here skips the keyword update and the debounce for this edit.
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Stored before the debounce so that a button tap uses the newest text even while
                // the delayed task is still pending.
                keyword = s.toString().sanitize()
                // Cancelling first keeps at most one pending task, so it fires only after 500 ms
                // without further edits.
                AsyncExecutor.removeCallbacks(searchRunnable)
                AsyncExecutor.postDelayed(searchRunnable, 500L)
            }
        })
        EventTracker.track(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        EventTracker.track(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    private fun initClick() {
        binding.btnBack.setSingleClickListener {
            EventTracker.track(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            finish()
        }
        // Every result tap goes through onSearchResultClick, which reads the tapped tip from the
        // adapter's current list.
        searchAdapter.setOnItemClickListener { adapter, _, position ->
            onSearchResultClick(this@S1Activity, adapter, position)
        }
        binding.btnSearch.setSingleClickListener {
            EventTracker.track(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // An empty keyword shows a toast and sends no query.
            if (TextUtils.isEmpty(keyword)) {
                ToastUtils.showLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return@setSingleClickListener
            }
            search(keyword)
            KeyboardUtils.hideSoftInput(binding.etSearch)
        }
    }

    private fun onSearchResultClick(activity: S1Activity, adapter: BaseQuickAdapter<*, *>, position: Int) {
        EventTracker.track(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        EventTracker.track(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // The adapter only ever holds AMapTip items, because search passes the filtered tips to
        // setList.
        val data = adapter.data[position] as AMapTip
        // Result code returned to the caller depends on where the search was opened from
        var action = when (activity.sourceType) {
            0 -> 100
            else -> 0
        }
        // This overrides the when branch, so sourceType 1 gives 200, 0 gives 100, and anything
        // else, including the missing-extra -1, gives 0.
        if (activity.sourceType == 1) {
            action = 200
        }
        // A tip with a zero coordinate or an empty poiId makes the tap do nothing: no history
        // entry and no navigation.
        if (
            data.latitude != 0.0
            && data.longitude != 0.0
            && data.poiId.isNotEmpty()
        ) {
            val latLng = LatLng(data.latitude, data.longitude)
            val poi = Poi(data.name, latLng, data.poiId)
            val point = Position(data.name, data.latitude, data.longitude, data.poiId, data.district)
            SearchHistory.record(point)
            // Starts R1Activity with the Poi and then closes this screen.
            if (activity.launchMode == 0) {
                val intent = Intent(activity, R1Activity::class.java)
                intent.putExtra(R1Activity.KEY_POI, poi)
                activity.startActivity(intent)
                activity.finish()
            }
            // Sends the Poi back as result data under the code chosen above, so the caller
            // receives it in its result callback.
            if (activity.launchMode == 1) {
                val intent = Intent(activity, R1Activity::class.java)
                intent.putExtra(R1Activity.KEY_POI, poi)
                activity.setResult(action, intent)
                activity.finish()
            }
        }
    }

    private val searchAdapter = object : BaseQuickAdapter<AMapTip, BaseViewHolder>(
        R.layout.item_search
    ) {
        override fun convert(holder: BaseViewHolder, item: AMapTip) {
            holder.setText(R.id.tvBusInfo, item.address)
            // Rows with an empty address hide the address view.
            holder.setGone(R.id.tvBusInfo, item.address.length == 0)
            val name = item.name
            // The keyword is compiled as a regular expression, and each match start is collected.
            // For keyword "an" and name "Banana", matches start at 1 and 3.
            val pattern = Pattern.compile(keyword)
            val matcher = pattern.matcher(name)
            val positions = mutableListOf<Int>()
            while (matcher.find()) {
                positions.add(matcher.start())
            }
            val spannableString = SpannableString(name)
            positions.forEach {
                val span = ForegroundColorSpan(Color.parseColor("#FF2B7CF6"))
                // Each span covers keyword.length characters from a match start, so the example
                // colors [1,3) and [3,5).
                spannableString.setSpan(span, it, it + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            holder.setText(R.id.tvBusName, spannableString)
        }
    }

    // Hides the clear button once the keyword is empty
    private val searchRunnable = Runnable {
        // This only updates the clear button and runs no search.
        if (keyword.length == 0) {
            binding.btnClear.setGone()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending task stops it from touching the binding after the activity is
        // destroyed.
        AsyncExecutor.removeCallbacks(searchRunnable)
    }

    companion object {
        const val KEY_SOURCE_TYPE = "sourceType"
        const val KEY_LAUNCH_MODE = "launchMode"
    }
}
