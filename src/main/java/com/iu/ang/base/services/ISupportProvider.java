package com.iu.ang.base.services;

import android.content.Context;

/** The in-house SDK's service that opens the app's agreement and policy pages. */
public interface ISupportProvider {

    /**
     * Opens the agreement page from the given context.
     */
    void launchAgreementPage(Context context);

    void launchPolicyPage(Context context);
}
