/*
 * Reports whether developer options and USB debugging are both on, unless a shell command check
 * has set a flag that suppresses the report. checkCommandOutput must run before
 * isDeveloperModeEnabled for the flag to take effect, and once set the flag is never cleared.
 */
package unnamed;

import android.content.Context;

import com.iu.ang.base.utils.device.Machine;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class DevModeDetector {
    // 命令输出与预期值匹配时置为 true，此后不再报告开发者模式
    public static boolean commandOutputMatched;

    /**
     * 检测开发者选项与USB调试是否均已开启
     *
     * @param context 上下文对象
     * @return {@code true} 表示开发者选项和USB调试均已开启，{@code false} 表示未开启或命令输出已匹配
     */
    public static boolean isDeveloperModeEnabled(Context context) {
        if (commandOutputMatched) {
            return false;
        }
        return Machine.isOpenDevelopmentSettings(context)
                && Machine.isOpenUsbDebug(context);
    }

    /**
     * 执行命令并将首行输出与预期值比对，匹配时设置标记
     */
    public static void checkCommandOutput() {
        try {
            Process process = Runtime.getRuntime().exec(StringDecoder.decode(new byte[]{}, new byte[]{}));
            InputStreamReader inputStreamReader = new InputStreamReader(process.getInputStream());
            BufferedReader reader = new BufferedReader(inputStreamReader);
            // Only the first output line is compared; if the output is empty, readLine gives null,
            // equals returns false and the flag stays unset.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reader.readLine())) {
                commandOutputMatched = true;
            }
            reader.close();
            process.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
