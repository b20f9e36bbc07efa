/*
 * Stores the sizes, byte counts, timing, status and label of one transfer, all set through setters
 * that do no validation. Derived values combine these fields: a size with a fixed overhead, an
 * effective value that prefers written bytes, and a total that adds the two.
 */
package com.bytedance.pangle.util.hc.cache;

/**
 * 文件传输合计统计类
 */
public class TransferStats {
    private int statusCode;
    private int priority;
    private String label;
    private int headerSize;
    private int bodySize;
    private long totalBytes;
    private long readBytes = 0;
    private long writtenBytes = 0;
    private long totalTime = 0;
    /**
     * Fixed amount added to the body and header sizes in getSizeWithOverhead.
     */
    private final long headerOverhead = 30;

    public int getHeaderSize() {
        return headerSize;
    }

    public long getTotalSize() {
        // For example, body 100, header 20, writtenBytes 0 and totalTime 50 give 100+30+20 plus
        // 50, so 200.
        return getSizeWithOverhead() + getEffectiveTime();
    }

    public long getSizeWithOverhead() {
        // bodySize widens to long when it is added to headerOverhead, so the whole sum is done in
        // long.
        return bodySize + headerOverhead + headerSize;
    }

    public int getPriority() {
        return priority;
    }

    public long getWrittenBytes() {
        return writtenBytes;
    }

    public long getReadBytes() {
        return readBytes;
    }

    public long getEffectiveTime() {
        // Uses writtenBytes when it is positive; a zero or negative value falls back to totalTime.
        return writtenBytes > 0 ? writtenBytes : totalTime;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getLabel() {
        return label;
    }

    public int getBodySize() {
        return bodySize;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setBodySize(int bodySize) {
        this.bodySize = bodySize;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public void setReadBytes(long readBytes) {
        this.readBytes = readBytes;
    }

    public void setHeaderSize(int headerSize) {
        this.headerSize = headerSize;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setWrittenBytes(long writtenBytes) {
        this.writtenBytes = writtenBytes;
    }

    public long getFixedSize() {
        return 28L;
    }
}
