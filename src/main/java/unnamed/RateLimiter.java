/*
 * Limits a class of requests by counting those still pending plus those finished inside a sliding
 * time window. When enabled, trackKey records a method-plus-endpoint key for requests whose type
 * matches. releaseKey drops that key on a matching completion and stamps the finish time.
 * checkAndReport purges stale stamps and returns 6 once keys plus recent stamps reach maxCount.
 * setLimits must be called with two positive values first, since the three listener methods return
 * early while enabled is false.
 */
package unnamed;

import android.os.SystemClock;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

public class RateLimiter implements RequestEventListener {
    public int windowSeconds = 0;
    public int maxCount = 0;
    public Set<String> keys = new HashSet<>();
    public LinkedList<Long> timestamps = new LinkedList<>();
    public boolean enabled = false;

    @Override
    public int checkAndReport(String method, String encrypted, String endpoint,
                              boolean headers, boolean encryptionInfo) {
        if (!enabled) return 0;
        String expectedEncrypted = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!expectedEncrypted.equals(encrypted)) return 0;
        // Calls with headers set are not counted against the limit and always get 0.
        if (headers) return 0;

        // 检查限流
        purgeExpired();
        // Example: window 10 s, maxCount 3, two stamps under 10 s old and one pending key give a
        // total of 3, so 6 is returned; once a stamp ages out the total is 2 and 0 comes back.
        int total = timestamps.size() + keys.size();

        StringBuffer sb = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(method).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(timestamps.size()).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(keys.size())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (total >= maxCount) {
            sb = sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            InstanceLogger.getInstance().log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    sb.toString());
            return 6;
        }

        InstanceLogger.getInstance().log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                sb.toString());
        return 0;
    }

    public final String buildKey(String method, String endpoint) {
        return method + StringDecoder.decode(new byte[]{}, new byte[]{}) + endpoint;
    }

    @Override
    public void trackKey(String flags, String arg, String type) {
        if (!enabled) return;
        String expectedType = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!expectedType.equals(type)) return;
        // keys is a set, so two pending requests with the same method and endpoint count once, and
        // only the first matching release records a stamp.
        keys.add(buildKey(flags, arg));
    }

    @Override
    public void releaseKey(String flags, String arg, String errorMessage, int statusCode,
                           String headerBytes) {
        if (!enabled) return;
        String expectedArg = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!expectedArg.equals(errorMessage)) return;
        if (keys.remove(buildKey(flags, arg))) {
            // elapsedRealtime does not go backwards, so stamps stay oldest first, which
            // purgeExpired relies on.
            timestamps.offer(SystemClock.elapsedRealtime());
        }
    }

    public final void purgeExpired() {
        Long oldest = timestamps.peekFirst();
        while (oldest != null) {
            long diff = SystemClock.elapsedRealtime() - oldest;
            // A stamp exactly windowSeconds old counts as expired; scanning stops at the first
            // young stamp because every later one is younger.
            if (diff >= windowSeconds * 1000) {
                timestamps.poll();
                oldest = timestamps.peekFirst();
            } else {
                break;
            }
        }
    }

    public void setLimits(int rate, int capacity) {
        this.windowSeconds = rate;
        this.maxCount = capacity;
        // A zero or negative value disables limiting but still stores both numbers; pending keys
        // and stamps are kept.
        enabled = (rate > 0 && capacity > 0);
        InstanceLogger.getInstance().log(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(rate).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(capacity).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(enabled ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .toString()
        );
    }
}
