/*
 * Opens the customer-service web page, reading its address and title from string resources.
 */
package com.belrevan.base.web

import android.content.Context
import android.content.Intent
import com.belrevan.base.R
import com.iu.ang.major.activity.LGSdkWebActivity

/** The online customer-service page. */
class OnlineCustomerServiceWebViewActivity : LGSdkWebActivity() {

    companion object {
        fun startActivity(context: Context) {
            // No new-task flag is added, so the context passed in should be an activity.
            context.startActivity(
                Intent(context, OnlineCustomerServiceWebViewActivity::class.java)
                    .putExtra(KEY_URL, context.getString(R.string.customer_service_url))
                    .putExtra(KEY_TITLE, context.getString(R.string.customer_service_title))
            )
        }
    }
}
