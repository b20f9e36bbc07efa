package com.belrevan.courier.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StringDecoder

// Fills the activity's fields from its launch intent extras.
class `LocationPermissionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val instance = target as LocationPermissionActivity

        instance.forceGuide = instance.intent.getBooleanExtra(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            instance.forceGuide
        )

        instance.retryOnDenied = instance.intent.getBooleanExtra(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            instance.retryOnDenied
        )

        instance.callbackPath = instance.intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        instance.permissionType = instance.intent.getIntExtra(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            instance.permissionType
        )

        instance.title = instance.intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        instance.tipMessage = instance.intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        instance.guideTitle = instance.intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        instance.guideMessage = instance.intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        instance.deniedToast = instance.intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    }
}
