/*
 * Contract for the home screen host, which MainScreenPresenter both implements and wraps.
 */
package com.app.util;

import android.app.Activity;

public interface CleanerHostView {
    void refreshContent();

    Activity getActivity();

    void setTimestamp(long timestamp);

    int getStatus();

    boolean isActive();

    void setLoading(boolean loading);


}
