package com.amap.api.col._3nsl;

/**
 * Stands in for an obfuscated internal task host of the AMap SDK (the real jars name the package
 * "3nsl", which Java source cannot name). Only the members AyTaskRunner calls; they do nothing here.
 */
public class ay {

    public Object Ҋ;

    public void თ(Object value) {
    }

    public void ᬢ() {
    }

    public ay ᱡ() {
        return this;
    }

    public void h() {
    }
}
