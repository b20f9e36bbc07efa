/*
 * Checks EcpmManage's price bands and its config check. A stored band list caps a price at its
 * band's backhaul value. The check's callback runs at once only when the CSJ source's SDK is
 * initialized, otherwise after the ad manager's init.
 */
package com.renvibex.y.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AdSdkManager

@RunWith(RobolectricTestRunner::class)
class EcpmManageTest {

    @Test
    fun capsThePriceByItsBand() {
        // Bounds and values are given both as strings and as numbers; the assertions expect both
        // forms to be read.
        EcpmManage.saveEcpmConfig("""{"backhaulvalueList":[{"minEcpm":"0","maxEcpm":"100","backhaulvalue":"50"},
            {"minEcpm":100,"maxEcpm":500,"backhaulvalue":300}]}""")
        // Each band is (minEcpm, maxEcpm], and the result is the smaller of the price and its
        // band's value: 80 gives 50, 450 gives 300.
        assertEquals(50.0, EcpmManage.resolveBackhaulValue(80.0, "1"), 0.0)
        assertEquals(40.0, EcpmManage.resolveBackhaulValue(40.0, "1"), 0.0) // under the cap
        assertEquals(50.0, EcpmManage.resolveBackhaulValue(100.0, "1"), 0.0) // max belongs to the band
        assertEquals(300.0, EcpmManage.resolveBackhaulValue(450.0, "1"), 0.0)
        assertEquals(0.0, EcpmManage.resolveBackhaulValue(0.0, "1"), 0.0) // min does not
        assertEquals(600.0, EcpmManage.resolveBackhaulValue(600.0, "1"), 0.0) // no band
    }

    @Test
    fun configCheckWaitsForTheAdSdkWhenNothingIsStored() {
        // Nothing is stored in this test, so 600 comes back unchanged.
        assertEquals(600.0, EcpmManage.resolveBackhaulValue(600.0, "1"), 0.0)
        var ran = false
        val ready = AdSdkManager.getInstance().sources[AdSdkManager.CSJ]!!.isSdkInitialized
        EcpmManage.checkEcpmConfig { ran = true }
        // The callback has run at once exactly when the CSJ SDK was already initialized; otherwise
        // it waits for adManager.init.
        assertEquals(ready, ran)
        AdSdkManager.getInstance().adManager.init()
        assertTrue(ran)
    }
}
