/* Stand-in for the Tencent GDT (Youlianghui) ad SDK, com.qq.e: an ad service that is not rebuilt. */
package com.qq.e.comm.pi;

public class AdData {
    private final int ecpm;

    public AdData(int ecpm) {
        this.ecpm = ecpm;
    }

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return "A";
    }
}
