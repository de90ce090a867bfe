/*
 * An empty abstract support-library Fragment that LifecycleFragment builds on.
 */
package com.app.util;

import android.support.v4.app.Fragment;

public abstract class FragmentBase extends Fragment {
}
