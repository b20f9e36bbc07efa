/*
 * Holds one ad click, with the advertiser app package, the click time in epoch milliseconds and
 * the target URL, under Gson field names. It also reports whether the click is at least three days
 * old.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * 点击记录模型类，用于存储广告点击信息
 */
public class ClickRecord {
    // 广告应用包名
    @SerializedName("adAppPackageName")
    public String adAppPackageName;

    // 点击事件发生时间戳
    @SerializedName("clickTime")
    public long clickTime;

    // 点击跳转的URL
    public String clickUrl;

    /**
     * 重写ToString方法，生成简洁的点击记录描述
     */
    @Override
    public String toString() {
        // The click URL is left out of this description.
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + adAppPackageName
                + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + clickTime
                + "}";
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setAdAppPackageName(String adAppPackageName) {
        this.adAppPackageName = adAppPackageName;
    }

    // 检查记录是否过期（超过3天）
    public boolean isExpired() {
        // 259200000 ms = 3 × 24 × 3600 × 1000. The exact boundary counts as expired, and an unset
        // clickTime of 0 is always expired.
        return System.currentTimeMillis() - clickTime >= 259200000L;
    }

    public void setClickTime(long clickTime) {
        this.clickTime = clickTime;
    }
}
