/*
 * Collects the current log lines that mention this process's id into one string, then clears the
 * device log. The result always begins with a header, even when reading fails and nothing else is
 * added.
 */
package app.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class LogcatReader {

    public static String readSystemLog() {
        StringBuilder sb = new StringBuilder();
        sb.append("\n\n ==== SYSTEM-LOG ===\n\n");

        final int pid = android.os.Process.myPid();
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("logcat -d -v threadtime *:*");
            BufferedReader br = new BufferedReader(new InputStreamReader(process.getInputStream()));

            String line;
            while ((line = br.readLine()) != null) {
                // Keeps every line whose text contains the pid digits anywhere, not only in the
                // pid column.
                if (line != null && line.contains(String.valueOf(pid))) {
                    sb.append(line);
                    sb.append("\n");
                }
            }
        } catch (IOException ignored) {
        } finally {
            // Closes the reader's pipe and ends logcat if it still runs.
            if (process != null) {
                process.destroy();
            }
        }
        try {
            // Clearing after the read means a later call returns only newer lines; failures and
            // interrupts here are ignored and the collected text is still returned.
            Process clear = Runtime.getRuntime().exec("logcat -c");
            clear.waitFor();
            clear.destroy();
        } catch (IOException | InterruptedException ignored) {
        }
        return sb.toString();
    }
}
