/*
 * Lets helpers reach a host activity and look up its views by id.
 */
package com.app.util;

import android.app.Activity;
import android.view.View;

public interface ActivityProvider {

    Activity getActivity();

    View findView(int id);
}
