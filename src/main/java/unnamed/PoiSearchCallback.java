/*
 * Kotlin Function1 adapter that passes a result list, together with the stored DSBridge
 * CompletionHandler, to CustomWebInterface.completeWithPois. invoke returns null, and an argument
 * that is not an ArrayList throws ClassCastException.
 */
package unnamed;

import com.belrevan.base.web.CustomWebInterface;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import wendu.dsbridge.CompletionHandler;

public final class PoiSearchCallback implements Function1 {
    public final CompletionHandler handler;

    public PoiSearchCallback(CompletionHandler completionHandler) {
        this.handler = completionHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        CustomWebInterface.completeWithPois(this.handler, (ArrayList) obj);
        return null;
    }
}
