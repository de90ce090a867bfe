/*
 * Builds a Typeface from the best-matching font in a FontInfo array. The font's URI is opened
 * read-only through the ContentResolver. When the descriptor resolves to a readable regular file,
 * the typeface is created from that file; otherwise it is created from a stream over the
 * descriptor. An empty array or an IOException yields null.
 */
package com.app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.annotation.RestrictTo;
import android.support.v4.provider.FontsContractCompat;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Loads a typeface from a ranked array of FontInfo.
 */
@RequiresApi(21)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class TypefaceLoader extends FontProviderBase {
    private File resolveFilePath(ParcelFileDescriptor pfd) {
        File path = null;
        try {
            // Follows this process's /proc fd link to find the path the descriptor points at.
            String fd = Os.readlink("/proc/self/fd/" + pfd.getFd());
            // Only a regular file counts; any other target gives null, and the caller then falls
            // back to the stream.
            path = OsConstants.S_ISREG(Os.stat(fd).st_mode) ? new File(fd) : null;
        } catch (ErrnoException e) {
            // leave the path as null.
        }
        return path;
    }

    @Override
    public Typeface createTypeface(Context context, CancellationSignal signal,
            @NonNull FontsContractCompat.FontInfo[] families, int style) {
        if (families.length < 1) {
            return null;
        }
        // findBestFont picks the entry for the requested style.
        final FontsContractCompat.FontInfo bestFont = findBestFont(families, style);

        ContentResolver resolver = context.getContentResolver();
        // try-with-resources closes the descriptor on every exit, including the early return.
        try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(bestFont.getUri(), "r",
                signal)) {
            File file = resolveFilePath(pfd);
            // If the file is non-null and readable, it's backed by a file descriptor;
            // use that instead of an inputstream
            if (file != null && file.canRead()) {
                return Typeface.createFromFile(file);
            }
            try (FileInputStream stream = new FileInputStream(pfd.getFileDescriptor())) {
                return super.createTypefaceFromStream(context, stream);
            }
        } catch (IOException e) {
            return null;
        }
    }
}
