/*
 * Reports memory sizes. getTotalMemory parses the first line of the file named by
 * BatteryKeys.memInfoPath and scales it by 1024, and getAvailableMemory reads availMem after
 * ActivityManager fills a MemoryInfo.
 */
package com.app.util;

import android.app.ActivityManager;
import android.content.Context;

import java.io.BufferedReader;
import java.io.FileReader;

public class MemoryInfoUtil {
    public static long getTotalMemory() {
        String path = BatteryKeys.memInfoPath;
        String line;
        String[] parts;
        long initial_memory = 0;

        try {
            FileReader fileReader = new FileReader(path);
            BufferedReader bufferedReader = new BufferedReader(
                    fileReader, 8192);
            line = bufferedReader.readLine();

            // Splits with the memInfoSeparator pattern and takes the second token; for example, a
            // token of 2048000 gives 2048000 × 1024 = 2097152000. Any exception, such as a missing
            // file, a short line or a non-numeric token, lands in the catch, and 0 is returned.
            parts = line.split(BatteryKeys.memInfoSeparator);
            initial_memory = Long.parseLong(parts[1]) * 1024L;
            bufferedReader.close();
            fileReader.close();

            return initial_memory;
        } catch (Exception e) {

        }
        return initial_memory;
    }

    public static long getAvailableMemory(Context context) {// 获取android当前可用内存大小
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo((ActivityManager.MemoryInfo) passThrough(mi));
        return mi.availMem;

    }

    static Object passThrough(Object o) {
        // Logs through LogHelper and returns the same object, so the cast in getAvailableMemory
        // gets back the MemoryInfo that was passed in.
        LogHelper.debug("");
        return o;
    }
}
