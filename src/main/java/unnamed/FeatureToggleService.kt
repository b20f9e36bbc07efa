/*
 * An ARouter provider whose implementations take a single on or off flag through setEnabled.
 */
package unnamed

import com.alibaba.android.arouter.facade.template.IProvider

interface FeatureToggleService : IProvider {

    fun setEnabled(enabled: Boolean)
}
