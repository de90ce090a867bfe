/*
 * Turns a byte count into text using binary steps of 1024 for B, KB, MB and GB, with fewer
 * decimals as the scaled number grows. formatSize returns one string in the default locale.
 * formatSizeParts returns the number and unit separately with US symbols, so its decimal point is
 * always a dot.
 */
package com.app.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FileSizeFormatter {

    private static DecimalFormat decimalFormat = new DecimalFormat("#0", new DecimalFormatSymbols(Locale.US));
    private static DecimalFormat decimalFormatPrecise = new DecimalFormat("#0.#", new DecimalFormatSymbols(Locale.US));

    public static String getDecimalPattern(double d) {
        // Below 10 gives two decimals, below 100 one, and otherwise none: 1.5 prints 1.50, 15.34
        // prints 15.3 and 150.6 prints 151. Rounding is half-even, so 9.999 keeps 0.00 and prints
        // 10.00.
        return d < 10 ? "0.00" : ((d < 100) ? "##.0" : "###");
    }

    public static String formatSize(long size) {
        // Zero and negative sizes both give 0B. Example: 1536 is at least 1024 but below 1048576,
        // so 1536/1024.0 = 1.5 prints 1.50KB.
        if (size > 0) {
            if (size < 1024) {
                return new DecimalFormat(getDecimalPattern(size)).format(size) + "B";
            } else if (size < 1024 * 1024) {
                return new DecimalFormat(getDecimalPattern(size / 1024.0)).format(size / 1024.0) + "KB";
            } else if (size < 1024 * 1024 * 1024) {
                return new DecimalFormat(getDecimalPattern(size / 1024.0 / 1024.0)).format(size / 1024.0 / 1024.0) + "MB";
            } else {
                return new DecimalFormat(getDecimalPattern(size / 1024.0 / 1024.0 / 1024.0)).format(size / 1024.0 / 1024.0 / 1024.0) + "GB";
            }
        }

        return "0B";
    }

    public static String[] formatSizeParts(long size) {
        String defaultValue[] = {"0", "B"};
        String result[] = new String[2];
        // Only zero gives the default here. A negative size is below 1024, so it takes the bytes
        // branch and keeps its sign: -5 gives {"-5.00", "B"}.
        if (size != 0) {
            if (size < 1024) {
                result[0] = new DecimalFormat(getDecimalPattern(size), new DecimalFormatSymbols(Locale.US)).format(size);
                result[1] = "B";
            } else if (size < 1024 * 1024) {
                result[0] = new DecimalFormat(getDecimalPattern(size / 1024.0), new DecimalFormatSymbols(Locale.US)).format(size / 1024.0);
                result[1] = "KB";
            } else if (size < 1024 * 1024 * 1024) {
                result[0] = new DecimalFormat(getDecimalPattern(size / 1024.0 / 1024.0), new DecimalFormatSymbols(Locale.US)).format(size / 1024.0 / 1024.0);
                result[1] = "MB";
            } else {
                result[0] = new DecimalFormat(getDecimalPattern(size / 1024.0 / 1024.0 / 1024.0), new DecimalFormatSymbols(Locale.US)).format(size / 1024.0 / 1024.0 / 1024.0);
                result[1] = "GB";
            }

            return result;
        } else {
            return defaultValue;
        }

    }

}
