package app.view.pattern.grid;

/**
 * A cell of the pattern grid.
 */
public class Cell {
}
