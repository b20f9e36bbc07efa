/*
 * A singleton with an inner thread type. A caller gets a Sender through an instance
 * (getInstance().new Sender()), sets the report text and a context, and starts it. run writes the
 * text as one UTF-8 file under files/crash, named by the current milliseconds, for example
 * 1700000000000.txt.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/** Keeps the crash reports the user sends from the crash dialog (no report server here: files under files/crash). */
public final class CrashReporter {

    private static final CrashReporter INSTANCE = new CrashReporter();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public static File reportDir(Context context) {
        return new File(context.getFilesDir(), "crash");
    }

    /** Writes one report in the background. */
    public class Sender extends Thread {
        private String crashInfo;
        private Context context;

        public void setCrashInfo(String crashInfo) {
            this.crashInfo = crashInfo;
        }

        public void setContext(Context context) {
            this.context = context;
        }

        @Override
        public void run() {
            // setContext must come before start. With a null context, reportDir fails outside the
            // try and ends the thread with an exception.
            File dir = reportDir(context);
            // The result of mkdirs is not checked. If the folder cannot be made, opening the file
            // below throws, and the error is logged.
            dir.mkdirs();
            File file = new File(dir, System.currentTimeMillis() + ".txt");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // String.valueOf turns a report that was never set into the text null instead of
                // throwing.
                out.write(String.valueOf(crashInfo).getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                Logger.error("CrashReporter", "report not kept", e);
            }
        }
    }
}
