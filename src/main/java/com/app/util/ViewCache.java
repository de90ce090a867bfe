/*
 * Holds four package-private, final, initially empty collections that map views to objects and
 * int, long and string keys to views. It has no methods, so code in the package fills and reads
 * them directly.
 */
package com.app.util;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.ArrayMap;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.view.View;

@RequiresApi(value = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class ViewCache {
    final ArrayMap<View, Object> views = new ArrayMap<>();
    final SparseArray<View> sparseViews = new SparseArray<>();
    final LongSparseArray<View> viewList = new LongSparseArray<>();
    final ArrayMap<String, View> viewsByName = new ArrayMap<>();
}
