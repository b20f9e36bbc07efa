/*
 * Fills MMActivity fields through ARouter's ISyringe injection: inject first fetches the
 * SerializationService, then copies one string extra from the activity's intent into pageTag.
 */
package com.jj.module

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

import unnamed.StringDecoder

class `MMActivity$$ARouter$$Autowired` :ISyringe{
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is null or not an MMActivity.
        val substitute:MMActivity = target as MMActivity
        // pageTag becomes null when the intent lacks this extra.
        substitute.pageTag = substitute.intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

}
