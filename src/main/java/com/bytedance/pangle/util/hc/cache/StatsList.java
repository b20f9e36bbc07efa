/*
 * Keeps an ordered list of TransferStats, starting empty, and can drop every entry whose label is
 * in a given set.
 */
package com.bytedance.pangle.util.hc.cache;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 各类型文件大小统计类
 */
public class StatsList {
    private List<TransferStats> items;

    public StatsList() {
        items = new ArrayList<>();
    }

    public List<TransferStats> getItems() {
        return items;
    }

    /**
     * Keeps the surviving entries in order and replaces the list, so a list fetched earlier from
     * getItems is not changed.
     */
    public void removeNamed(Set<String> names) {
        List<TransferStats> res = new ArrayList<>();
        for (TransferStats stat : items) {
            if (!names.contains(stat.getLabel())) {
                res.add(stat);
            }
        }
        items = res;
    }

    public void setItems(List<TransferStats> items){
        this.items = items;
    }
}
