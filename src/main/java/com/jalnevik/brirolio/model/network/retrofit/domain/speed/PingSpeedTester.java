/*
 * Measures latency by running the system ping once against dnsServer and timing the process from
 * launch to exit; the host argument is not used. The run counts as a success only when the
 * lowercased output contains a reply marker. No reply, or any exception from launching or reading
 * the process, yields Long.MAX_VALUE, which equals SpeedProbe.UNREACHABLE.
 */
package com.jalnevik.brirolio.model.network.retrofit.domain.speed;

import android.text.TextUtils;

import com.jalnevik.brirolio.ColaApplication;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class PingSpeedTester implements SpeedProbe {
    @Override
    public boolean isEnabled() {
        return ColaApplication.getInstance().isSpeedTestEnabled();
    }

    @Override
    public long measureLatency(String host, String dnsServer) {
        long latency = SpeedProbe.UNREACHABLE;
        try {
            // The command becomes "ping -c1 -s1 -w1 <dnsServer>": one packet, a 1-byte payload and
            // a 1-second deadline. A null dnsServer is concatenated as the text "null".
            latency = PingRunner.runCommand("ping -c" + 1 + " -s" + 1 + " -w" + 1 + " " + dnsServer);
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        return latency;
    }

    /**
     * Runs a command and returns its run time in milliseconds, or Long.MAX_VALUE
     * if its output holds no ping reply.
     */
    public static class PingRunner {

        private static final String REPLY_MARKER = "bytes from ";

        private static boolean hasReplyMarker(String result) {
            // The marker must appear after index 0 of the output, which is lowercased and has its
            // lines joined before this check.
            return !TextUtils.isEmpty(result) && result.indexOf("bytes from ") > 0;
        }

        static long runCommand(String cmd) throws Exception {
            Runtime r = Runtime.getRuntime();

            String cmdTrimmed = cmd.trim();
            // The wall-clock span includes process startup and waitFor, not only the round trip.
            // For example, a start at 1000 and an exit seen at 1045 give 45 ms.
            long start = System.currentTimeMillis();

            Process p = r.exec(cmdTrimmed);
            // Stdout is read only after the process has exited, and lines are appended without
            // separators.
            p.waitFor();

            long end = System.currentTimeMillis();

            InputStream in = p.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(in));

            final StringBuilder strb = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                strb.append(line);
            }

            br.close();

            String result = strb.toString().toLowerCase().trim();
            if (hasReplyMarker(result)) {
                return end - start;
            }
            return Long.MAX_VALUE;
        }
    }
}
