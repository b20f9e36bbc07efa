/*
 * Holds an ad network's SDK name, slot id and code id in public mutable fields; the getters return
 * them unchanged.
 */
package unnamed;

public final class PlatformSlotInfo {
    public String sdkName;
    public String slotId;
    public String codeId;

    public PlatformSlotInfo(String sdkName, String slotId, String codeId) {
        this.sdkName = sdkName;
        this.slotId = slotId;
        this.codeId = codeId;
    }

    public final String getSdkName() {
        return sdkName;
    }

    public final String getCodeId() {
        return codeId;
    }

    public final String getSlotId() {
        return slotId;
    }
}
