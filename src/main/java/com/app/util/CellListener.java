/*
 * Four callbacks reporting a start, a stop, and lists of grid Cell objects being added or removed.
 */
package com.app.util;

import java.util.List;

/**
 * Listener for cell events.
 */

public interface CellListener {
    void onStarted();

    void onCellsAdded(List<app.view.pattern.grid.Cell> cells);

    void onStopped();

    void onCellsRemoved(List<app.view.pattern.grid.Cell> cells);
}
