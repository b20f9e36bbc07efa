/*
 * Collects string keys for weather conditions, life-index levels, severe-weather warning types and
 * warning levels, plus int life-index types. Every string is returned by StringDecoder.decode from
 * two byte arrays while the interface is being initialized, so none of them is a compile-time
 * constant. They are not inlined into callers, cannot be switch case labels, and are built on the
 * first use of a field of the interface that holds them. Each nested interface is initialized
 * separately, on the first use of one of its own fields.
 */
package com.jalvirio.global;

import unnamed.StringDecoder;

/**
 * If decode throws while a field here is being initialized, the first access fails with
 * ExceptionInInitializerError and later accesses to that interface fail with NoClassDefFoundError.
 */
public interface IWeatherTypes {
    // 晴天 - 白天
    public static final String CLEAR_DAY = StringDecoder.decode(new byte[]{},
            new byte[]{});

    // 晴天 - 夜晚
    public static final String CLEAR_NIGHT = StringDecoder.decode(new byte[]{},
            new byte[]{});

    // 多云
    public static final String PARTLY_CLOUDY_DAY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Clear and partly cloudy have separate day and night keys while cloudy has only one, so code
     * that maps a condition to text or an icon has to handle both variants where they exist.
     */
    public static final String PARTLY_CLOUDY_NIGHT = StringDecoder.decode(new byte[]{},
            new byte[]{});

    // 阴天
    public static final String CLOUDY = StringDecoder.decode(new byte[]{},
            new byte[]{});

    // 雾霾
    public static final String LIGHT_HAZE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Haze, rain and snow come in graded keys, and rain and snow also have a storm grade. Nothing
     * here ranks these grades, so any ordering has to come from the caller.
     */
    public static final String MODERATE_HAZE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String HEAVY_HAZE = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 雨
    public static final String LIGHT_RAIN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String MODERATE_RAIN = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String HEAVY_RAIN = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String STORM_RAIN = StringDecoder.decode(new byte[]{},
            new byte[]{});

    // 雾、雪
    public static final String FOG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String LIGHT_SNOW = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String MODERATE_SNOW = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String HEAVY_SNOW = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * These string keys must be compared with equals, since each one is built at runtime rather
     * than taken from a literal.
     */
    public static final String STORM_SNOW = StringDecoder.decode(new byte[]{},
            new byte[]{});

    // 沙尘
    public static final String DUST = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String SAND = StringDecoder.decode(new byte[]{},
            new byte[]{});

    // 风
    public static final String WIND = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Fourteen level keys, LEVEL_0 to LEVEL_13. Turning an int level into one of them needs an
     * explicit switch or table on the int, because the strings cannot be case labels.
     */
    public interface WeatherLivingLifeLevelTypes {
        public static final String LEVEL_0 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        public static final String LEVEL_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String LEVEL_2 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        public static final String LEVEL_3 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        public static final String LEVEL_4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String LEVEL_5 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        public static final String LEVEL_6 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        public static final String LEVEL_7 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        public static final String LEVEL_8 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String LEVEL_9 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        public static final String LEVEL_10 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        public static final String LEVEL_11 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        public static final String LEVEL_12 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        public static final String LEVEL_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 生活指数类型
     */
    public interface WeatherLivingLifeTypes {
        /**
         * Unlike the string keys, these ints are constant expressions, so they are inlined and can
         * be switch labels. They run from 1 to 5 with no 0.
         */
        public static final int LIFE_TYPE_1 = 1;
        public static final int LIFE_TYPE_2 = 2;
        public static final int LIFE_TYPE_3 = 3;
        public static final int LIFE_TYPE_4 = 4;
        public static final int LIFE_TYPE_5 = 5;
    }

    /**
     * 恶劣天气预警类型
     */
    public interface WarningWeatherTypes {
        /**
         * Sixteen warning type keys, 01 to 16, all built the first time any field of
         * WarningWeatherTypes is read.
         */
        public static final String WARNING_TYPE_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String WARNING_TYPE_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String WARNING_TYPE_03 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String WARNING_TYPE_04 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String WARNING_TYPE_05 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String WARNING_TYPE_06 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String WARNING_TYPE_07 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String WARNING_TYPE_08 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String WARNING_TYPE_09 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String WARNING_TYPE_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String WARNING_TYPE_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String WARNING_TYPE_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String WARNING_TYPE_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String WARNING_TYPE_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String WARNING_TYPE_15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String WARNING_TYPE_16 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    /**
     * The four level names carry an order and a colour, 01 blue through 04 red, but the decoded
     * strings carry no order of their own, so comparing two levels needs a ranking kept by the
     * caller.
     */
    public interface WarningLevel {
        public static final String LEVEL_01_BLUE = StringDecoder.decode(new byte[]{}, new byte[]{});

        public static final String LEVEL_02_YELLOW = StringDecoder.decode(new byte[]{},
                new byte[]{});

        public static final String LEVEL_03_ORANGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * This is the last of the four levels, so a warning level outside these four has no
         * matching key here.
         */
        public static final String LEVEL_04_RED = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
