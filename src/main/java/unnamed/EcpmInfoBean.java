package unnamed;

/** The eCPM a mediated network reported for an ad. */
public class EcpmInfoBean {
    public String sdkName;
    public String slotId;
    public double ecpm;

    @Override
    public String toString() {
        // Lists all three fields for log lines.
        return "EcpmInfoBean{sdkName=" + sdkName + ", slotId=" + slotId + ", ecpm=" + ecpm + "}";
    }
}
