/*
 * Formats the current date or a millisecond timestamp as text in the default time zone, and checks
 * whether the current hour and minute fall inside a window given as "HH:mm" strings.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeUtils {

    /**
     * 获取当前日期
     */
    public static String now() {
        Date date = new Date();
        SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd");
        return sfd.format(date);
    }

    /**
     * 格式化时间戳
     *
     * @param time 时间戳
     * @return 格式化后的时间
     */
    public static String formatTime(long time) {
        SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sfd.format(new Date(time));
    }

    /**
     * 判断当前时间是否在两个时间之间
     */
    public static boolean isNowBetween(String dateFrom, String dateTo) {
        SimpleDateFormat sfd = new SimpleDateFormat("HH:mm");
        String nowDate = sfd.format(new Date());
        // Plain string comparison, with both bounds inclusive, which follows time order only for
        // zero-padded "HH:mm" bounds: now "09:30" lies in "09:00".."18:00", while a window such as
        // "22:00".."06:00" can never be true.
        if (nowDate.compareTo(dateFrom) >= 0 && nowDate.compareTo(dateTo) <= 0) {
            return true;
        } else {
            return false;
        }
    }
}
