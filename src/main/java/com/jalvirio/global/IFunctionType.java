/*
 * Defines int function codes grouped into blocks by hundreds, such as 4200 to 4202 and 4700 to
 * 4705, and every value here is distinct. As constant expressions they are inlined into callers
 * and can serve as switch case labels.
 */
package com.jalvirio.global;

public interface IFunctionType {
    // 小米唤醒
    public static final int FUNCTION_XM_WAKE_12_24_ENABLE = 4200;
    public static final int FUNCTION_XM_WAKE_ENABLE = 4201;
    public static final int FUNCTION_XM_WAKE_CLOSE = 4202;

    // 荣耀壁纸
    public static final int FUNCTION_HONOR_WALLPAPER_ENABLE = 4400;

    // 华为壁纸
    public static final int FUNCTION_HUAWEI_WALLPAPER_ENABLE = 5100;
    public static final int FUNCTION_HUAWEI_WALLPAPER_BALL_ENABLE = 5101;

    /**
     * Nothing enforces uniqueness, so a new code must be checked against every block here before
     * it is added.
     */
    public static final int FUNCTION_WALLPAPER_ENABLE = 4700;
    public static final int FUNCTION_INNER_WIDGET_ENABLE = 4701;//桌面小组件内页
    public static final int FUNCTION_OUTER_WIDGET_ENABLE = 4702;//桌面小组件外页
    public static final int FUNCTION_NOTIFICATION_ENABLE = 4703;//通知栏
    public static final int FUNCTION_FLOW_NOTIFICATION_ENABLE = 4704;
    public static final int FUNCTION_MATERIAL_NOTIFICATION = 4705;//素材通知栏

    public static final int FUNCTION_PDD_ACTIVITY = 6200;
}
