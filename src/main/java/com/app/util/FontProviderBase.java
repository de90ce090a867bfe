/*
 * Base for typeface builders. Subclasses implement createTypeface and can use findBestFont to
 * choose among a provider's fonts and createTypefaceFromStream to load font bytes.
 */
package com.app.util;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.support.v4.provider.FontsContractCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Makes a Typeface from the fonts a font provider offers.
 */
abstract class FontProviderBase {

    public abstract Typeface createTypeface(Context context, CancellationSignal signal,
            FontsContractCompat.FontInfo[] fonts, int style);

    /** The font whose weight and slant come nearest the style (bold is weight 700, else 400). */
    protected FontsContractCompat.FontInfo findBestFont(FontsContractCompat.FontInfo[] fonts, int style) {
        int weight = (style & Typeface.BOLD) == 0 ? 400 : 700;
        boolean italic = (style & Typeface.ITALIC) != 0;
        FontsContractCompat.FontInfo best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontsContractCompat.FontInfo font : fonts) {
            // Weight distance is doubled and a slant mismatch adds only 1, so weight always
            // decides first. Ties keep the earlier font, and an empty array gives null. Example:
            // bold italic wants 700 italic, so a 700 upright font scores 1 and a 600 italic one
            // scores 200.
            int score = Math.abs(font.getWeight() - weight) * 2 + (font.isItalic() == italic ? 0 : 1);
            if (score < bestScore) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }

    /** Copies the stream to a cache file and loads it from there; null when that fails. */
    protected Typeface createTypefaceFromStream(Context context, InputStream stream) {
        // nanoTime gives each call its own cache file name.
        File file = new File(context.getCacheDir(), "font_" + System.nanoTime());
        try (FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = stream.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            // Closing first makes sure every byte is written before the file is read. The try's
            // own close afterwards does no harm.
            out.close();
            return Typeface.createFromFile(file);
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            // The file is deleted in every case, so failures leave nothing in the cache. The input
            // stream is not closed here.
            file.delete();
        }
    }
}
