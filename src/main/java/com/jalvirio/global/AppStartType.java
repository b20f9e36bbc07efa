/*
 * Lists the int codes for how the app was started, 1 to 8 with no value repeated and no 0. SOURCE
 * retention drops the annotation after compiling, and the constants are inlined wherever they are
 * used.
 */
package com.jalvirio.global;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AppStartType {
    public static final int CHARGING_ASSISTANT = 8;
    public static final int CLICK_LOCAL_NOTIFICATION = 7;
    public static final int CLICK_PUSH = 2;
    public static final int FLOATING_BALL = 3;
    public static final int JPUSH_ALIVE = 6;
    public static final int NORMAL = 1;
    public static final int NOTIFICATION = 5;
    public static final int WIDGET = 4;
}
