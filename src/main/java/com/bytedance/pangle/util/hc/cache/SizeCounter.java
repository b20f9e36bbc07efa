/*
 * Holds a file count and a total byte size, both starting at zero and changed only through setters
 * that do no checks.
 */
package com.bytedance.pangle.util.hc.cache;

/**
 * 目录文件总大小和文件总数统计类
 */
public class SizeCounter {
    private int count;
    private long total;

    public int getCount() {
        return count;
    }

    public long getTotal() {
        return total;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
