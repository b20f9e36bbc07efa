/*
 * Copies launch-intent extras into an LLActivity's fields when ARouter injects it. Each read
 * passes the field's current value as the fallback, so an absent extra keeps the field's default.
 */
package variant.map.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter


// ARouter finds this injector by its class name, so the name must stay as it is.
class `LLActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject gets any target other than an LLActivity.
        target as variant.map.activity.LLActivity
        target.forceRequest = 
            target.intent.getBooleanExtra("forceRequest", target.forceRequest)
        target.showRationale = 
            target.intent.getBooleanExtra("showRationale", target.showRationale)
        // getStringExtra returns null for a missing key, and the elvis then keeps the existing
        // callbackPath.
        target.callbackPath =
            target.intent.getStringExtra("callbackPath") ?: target.callbackPath
    }
}
