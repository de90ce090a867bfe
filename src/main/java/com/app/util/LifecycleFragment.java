/*
 * An abstract fragment that sets a private flag once the host activity has been created.
 * Subclasses that override onActivityCreated must call super for the flag to be set.
 */
package com.app.util;

import android.os.Bundle;

public abstract class LifecycleFragment extends FragmentBase {
    private boolean activityCreated = false;
    private boolean resumed = false;
    private boolean needsRefresh = true;

    public LifecycleFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.activityCreated = true;
    }

}
