/*
 * Module provider that opens the agreement and privacy-policy pages by passing the given context
 * to the matching AgreementPageLauncher method.
 */
package unnamed;

import android.content.Context;

import com.iu.ang.base.services.ISupportProvider;
import com.iu.ang.base.services.base.BaseModuleProvider;

//协议与隐私政策页面提供者
public class SupportProviderImpl extends BaseModuleProvider implements ISupportProvider {
    @Override
    public void launchAgreementPage(Context activity) {
        AgreementPageLauncher.openAgreement(activity);
    }

    @Override
    public void launchPolicyPage(Context activity) {
        AgreementPageLauncher.openPolicy(activity);
    }
}
