/*
 * Checks the suggestion cards on the result page: which cards appear, where each card's button
 * leads, the rating request sent when leaving a clean's result, and how the card order turns with
 * a count. tapButtons binds every card by hand through the RecyclerView adapter, taps it, and
 * reads the started intent, so the tests see every card without a layout pass. The first test
 * reaches a real clean result through the home card and the junk scan, waiting on the main looper
 * with waitFor.
 */
package result;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;
import com.app.util.AppPrefs;
import com.app.util.CardsPresenter;
import com.app.util.ConfirmDialog;
import com.app.util.GeneralCardData;
import com.app.util.GeneralCardData.GeneralCardType;
import com.app.util.ScanModels;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import base.common.keys.Constants;
import home.main.screen.HomeActivity;
import junk.clean.scan.JunkScanActivity;
import scan.engine.core.id.ScanManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ResultCardsTest {

    @Test
    public void afterACleanTheResultCardsOpenTheirScreens() throws Exception {
        ResultActivityTest.setDeviceFigures();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.p_).performClick();
        JunkScanActivity scan = Robolectric.buildActivity(JunkScanActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> scan.findViewById(R.id.junk_clean).isEnabled());
        scan.findViewById(R.id.junk_clean).performClick();
        waitFor(scan::isFinishing);
        // The intent that the finished scan started is the clean's result page.
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, shadowOf(scan).getNextStartedActivity()).setup().get();

        // The clean card is left out: this page is the clean's result.
        assertEquals(Arrays.asList("Security Scan: home.main.screen.HomeActivity",
                "Phone Boost: boost.memory.scan.BoostScanActivity",
                "Battery Saver: battery.saver.scan.ui.BatteryScanActivity",
                "CPU Cooler: cooler.CoolerScanActivity",
                "Wi-Fi Security: feature.wifi.scan.WifiScanActivity"), tapButtons(result));

        // Up (as Back) on the clean's result asks home for a rating with the scan totals: the app-lock prompt shows.
        result.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        // The value sent is the sum of five ScanManager counters, compared here against the same
        // sum.
        Intent rate = shadowOf(result).getNextStartedActivity();
        ScanModels.ScanStats stats = ScanManager.getInstance().getStats();
        assertEquals(Constants.Action.RATE, rate.getStringExtra(Constants.Action.KEY));
        assertEquals(stats.fileCount + stats.trashCount + stats.hitCount + stats.errCount + stats.scanCount,
                rate.getIntExtra(Constants.Rating.VALUE, 0));
        assertTrue(result.isFinishing());
        // Building home with that intent is expected to show the ConfirmDialog, as HomePromptsTest
        // checks in full.
        Robolectric.buildActivity(HomeActivity.class, rate).setup();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        // A boost's result just closes.
        ResultActivity boost = Robolectric.buildActivity(ResultActivity.class, new Intent()
                .putExtra(Constants.Extra.MODULE, ScanModels.CleanModule.PHONE_BOOST)).setup().get();
        // A boost's result sends nothing to home, so no activity is started.
        boost.onBackPressed();
        assertTrue(boost.isFinishing());
        assertNull(shadowOf(boost).getNextStartedActivity());
    }

    /** Boost and the cooler wait five minutes before they scan again, the battery saver three. */
    @Test
    public void cardsShowTheResultAgainWithinTheirWindow() {
        // Four minutes is inside the five-minute window of boost and the cooler but past the
        // battery saver's three, so only those two cards go straight to a result page.
        long fourMinutesAgo = System.currentTimeMillis() - 4 * 60 * 1000;
        for (String key : new String[]{AppPrefs.Boost.LAST_RUN, AppPrefs.Cooler.LAST_RUN, AppPrefs.Battery.LAST_RUN}) {
            AppPrefs.getInstance().putLong(key, fourMinutesAgo);
        }
        // A page built with no extras has no module, so none of the six cards is left out.
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class).setup().get();
        assertEquals(Arrays.asList("Security Scan: home.main.screen.HomeActivity",
                "Junk Clean: junk.clean.scan.JunkScanActivity",
                "Phone Boost: result.ResultActivity",
                "Battery Saver: battery.saver.scan.ui.BatteryScanActivity",
                "CPU Cooler: result.ResultActivity",
                "Wi-Fi Security: feature.wifi.scan.WifiScanActivity"), tapButtons(result));
    }

    /** Each count starts the cycle one card further; the card of the page's own module is left out. */
    @Test
    public void theCardListTurnsWithTheCount() {
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class).setup().get();
        CardsPresenter presenter = new CardsPresenter(result);
        // Base order: SCAN, CLEAN, PHONEBOOSTER, BATTERY, CPUCOOLING, WIFI. A count of 3 starts at
        // the third card and wraps round to SCAN, with CLEAN dropped as the page's own module.
        assertEquals(Arrays.asList(GeneralCardType.PHONEBOOSTER, GeneralCardType.BATTERY, GeneralCardType.CPUCOOLING,
                GeneralCardType.WIFI, GeneralCardType.SCAN), kinds(presenter.buildCardList(3, GeneralCardType.CLEAN)));
        // A count of 6 starts at the sixth card, WIFI; SDSCAN is not among the cards, so all six
        // remain.
        assertEquals(Arrays.asList(GeneralCardType.WIFI, GeneralCardType.SCAN, GeneralCardType.CLEAN, GeneralCardType.PHONEBOOSTER,
                GeneralCardType.BATTERY, GeneralCardType.CPUCOOLING), kinds(presenter.buildCardList(6, GeneralCardType.SDSCAN)));
        // A count of 7 gives no cards at all rather than wrapping round.
        assertEquals(0, presenter.buildCardList(7, GeneralCardType.SDSCAN).size());
        // The page shown next starts one card further.
        ResultActivity next = Robolectric.buildActivity(ResultActivity.class).setup().get();
        // Junk Clean is the second card in the base order.
        assertEquals("Junk Clean: junk.clean.scan.JunkScanActivity", tapButtons(next).get(0));
    }

    private static List<GeneralCardType> kinds(List<GeneralCardData> cards) {
        List<GeneralCardType> kinds = new ArrayList<>();
        for (GeneralCardData card : cards) {
            kinds.add(card.getKind());
        }
        return kinds;
    }

    /** Each card's title, and the screen its button opens. */
    static List<String> tapButtons(Activity page) {
        // Only the adapter is used; the cards are never laid out on screen.
        RecyclerView list = (RecyclerView) page.findViewById(R.id.result_cards);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Creating and binding a holder for each position gives every card's views, whereas a
            // RecyclerView layout binds only the visible rows.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            row.itemView.findViewById(R.id.w2).performClick();
            // Each click on w2 is expected to start one activity, whose class is paired with the
            // card's title.
            opened.add(((TextView) row.itemView.findViewById(R.id.title)).getText() + ": "
                    + shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        }
        return opened;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Same bounded wait as in the junk scan test: up to 500 rounds of 10 ms, ending without
        // error if done never holds.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
