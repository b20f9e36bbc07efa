package variant.map.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

import unnamed.StringDecoder

// ARouter finds this injector by its class name, so the name must stay as it is.
class `MapHomeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as variant.map.activity.MapHomeActivity
        target.mode = 
            target.intent.getIntExtra("mode", target.mode)
    }
}
