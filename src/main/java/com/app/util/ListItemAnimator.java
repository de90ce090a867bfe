package com.app.util;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * Animates the rows of the app's lists.
 */
public class ListItemAnimator extends DefaultItemAnimator {
}
