/*
 * Copies the activity's launch parameters from its intent: two booleans, one int and six strings,
 * each under an extra key equal to the field name. The activity must pass itself to inject once
 * its intent is set, and any field absent from the extras keeps the value it already had.
 */
package com.belrevan.courier.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the activity's fields from its launch intent extras.
class `LocationPermissionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type makes this cast throw ClassCastException.
        val instance = target as LocationPermissionActivity

        instance.forceGuide = instance.intent.getBooleanExtra("forceGuide",
            instance.forceGuide
        )

        instance.retryOnDenied = instance.intent.getBooleanExtra("retryOnDenied",
            instance.retryOnDenied
        )

        // A missing string extra comes back as null, so the elvis keeps the current field value
        // instead of clearing it.
        instance.callbackPath = instance.intent.getStringExtra("callbackPath") ?: instance.callbackPath

        instance.permissionType = instance.intent.getIntExtra("permissionType",
            instance.permissionType
        )

        instance.title = instance.intent.getStringExtra("title") ?: instance.title

        instance.tipMessage = instance.intent.getStringExtra("tipMessage") ?: instance.tipMessage

        instance.guideTitle = instance.intent.getStringExtra("guideTitle") ?: instance.guideTitle

        instance.guideMessage = instance.intent.getStringExtra("guideMessage") ?: instance.guideMessage

        instance.deniedToast = instance.intent.getStringExtra("deniedToast") ?: instance.deniedToast

    }
}
