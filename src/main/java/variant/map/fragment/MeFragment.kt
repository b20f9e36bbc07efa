/*
 * An ARouter-routed fragment that uses the fragment_me layout and sets up its content when
 * lazyFetchData runs. That method logs a tracking event and shows a decoded prefix followed by the
 * app version name. It then gives four rows single-click listeners: feedback, user policy, user
 * protocol and about. Each listener logs its own tracking event before opening a page: online
 * customer service, the two agreement pages, or a decoded route through PageNavigator.
 */
package variant.map.fragment

import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.chideeulog.amphi.R
import com.valroto.kt.base.ext.setSingleClickListener
import com.belrevan.base.fragment.LayoutBaseFragment
import com.belrevan.base.web.OnlineCustomerServiceWebViewActivity
import com.noober.background.view.BLLinearLayout
import unnamed.AgreementPageLauncher
import unnamed.EventTracker
import unnamed.PageNavigator
import unnamed.StringDecoder

@Route(path = "/variant/MeFragment")
class MeFragment : LayoutBaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_me
    }

    /**
     * Every step calls requireView(), which throws if there is no view, so this must run while the
     * fragment's view exists. The superclass step runs first.
     */
    override fun lazyFetchData() {
        super.lazyFetchData()
        EventTracker.track(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // The version name is read for this app's own package, so the text is the decoded prefix
        // followed by a version such as 1.0.0.
        requireView().findViewById<TextView>(R.id.tv_app_version)!!.text =
            (StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    AppUtils.getAppVersionName(requireContext().packageName))
        //反馈
        requireView().findViewById<BLLinearLayout>(R.id.ll_feedback).setSingleClickListener {
            EventTracker.track(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )

            // Opens the online customer service web page using the fragment's context.
            // requireContext throws if the fragment is detached at click time.
            OnlineCustomerServiceWebViewActivity.startActivity(requireContext())

        }

        requireView().findViewById<BLLinearLayout>(R.id.ll_user_policy).setSingleClickListener {
            EventTracker.track(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // Passes the nullable activity reference as it stands; it is null if the fragment is
            // detached.
            AgreementPageLauncher.openUserPolicy(activity)
        }
        requireView().findViewById<BLLinearLayout>(R.id.ll_user_protocol).setSingleClickListener {
            EventTracker.track(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // Same pattern as the policy row, but opens the user protocol page.
            AgreementPageLauncher.openUserProtocol(activity)
        }
        //关于我们
        requireView().findViewById<BLLinearLayout>(R.id.ll_about).setSingleClickListener {
            EventTracker.track(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // The target page is chosen by a decoded string handed to PageNavigator.instance
            // together with the host activity.
            PageNavigator.instance.open(StringDecoder.decode(byteArrayOf(), byteArrayOf()), activity)
        }
    }
}
