/*
 * Passes the context, orientation and reverse flag straight to LinearLayoutManager and adds
 * nothing; the caller's orientation decides the direction.
 */
package app.widget.layout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Lays the cards out in one column.
 */
public class CardLayoutManager extends LinearLayoutManager {

    public CardLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
