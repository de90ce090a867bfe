package com.app.util;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.SparseArray;
import android.view.View;

/**
 * All four containers start empty, and this class declares nothing that fills them.
 */
@RequiresApi(value = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class ViewCache {
    /**
     * The fields are package-private and final, so only the contents can change, never the
     * containers.
     */
    final KeyValueMap<View, Object> views = new KeyValueMap<>();
    final SparseArray<View> sparseViews = new SparseArray<>();
    final IndexedList<View> viewList = new IndexedList<>();
    final KeyValueMap<String, View> viewsByName = new KeyValueMap<>();
}
