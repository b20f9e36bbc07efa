package com.fun.ctions.bean;

import java.util.List;

/**
 * The eCPM cap config (stored as JSON): per band of eCPM (minEcpm, maxEcpm] the price reported back
 * (backhaulvalue). Written in Java: "fun" of the package name is a Kotlin keyword.
 */
public class EcpmLimitConfigBean {
    public List<Item> backhaulvalueList;

    public static class Item {
        /**
         * Bounds and price are kept as strings from the JSON, so they must be parsed before any
         * comparison.
         */
        public String minEcpm;
        public String maxEcpm;
        public String backhaulvalue;
    }
}
