/*
 * Source-retained int constants for the test and release network environments.
 */
package com.valroto.kt.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 网络环境
 */
@Retention(RetentionPolicy.SOURCE)
public @interface NetMode {
    int TEST = 0;
    int RELEASE = 1;
}
