/*
 * Holds Item, an empty type that BoostScanActivity passes to BoostPresenter as the report.
 */
package boost.model.data;

/**
 * What a boost reports; BoostPresenter hands an Item on as JSON.
 */
public class BoostData {

    public static class Item {
    }
}
