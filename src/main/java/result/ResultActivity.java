/*
 * Shows the result of a clean module: a state line, a title picked by the module's ordinal and one
 * text row per figure that the intent extras hold. addFigures chooses which extras to read for the
 * module, and addRow turns each one into text by its kind: size, temperature, temperature drop,
 * minutes or plain count. Under the rows, CardsPresenter builds a card list that skips this
 * module's own card and rotates its start with a visit counter kept in preferences. Back on a junk
 * clean goes through the presenter instead of closing.
 */
package result;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;
import com.app.util.AppUtils;
import com.app.util.BaseToolbarActivity;
import com.app.util.Card;
import com.app.util.CardAdapter;
import com.app.util.CardFactory;
import com.app.util.CardsPresenter;
import com.app.util.CardsScreenHost;
import com.app.util.GeneralCardData.GeneralCardType;
import com.app.util.PrefCounter;
import com.app.util.ScanModels;
import com.facebook.ads.NativeAd;

import java.util.ArrayList;
import java.util.List;

import app.widget.layout.CardLayoutManager;
import base.common.keys.Constants;
import core.settings.display.unit.UnitSettings;
import extras.intent.common.IntentKeys;

/**
 * The result page of every ScanModels.CleanModule: the figures its extras carry, one row each.
 * It is CardsPresenter's host; the cards go below the figures.
 */
public class ResultActivity extends BaseToolbarActivity implements CardsScreenHost {

    /**
     * Kinds of figure, chosen per row in addFigures and used by addRow to pick the format.
     */
    private static final int COUNT = 0;
    private static final int SIZE = 1;
    private static final int TEMPERATURE = 2;
    private static final int MINUTES = 3;
    private static final int DROP = 4;
    /** How many result pages were shown: the card list starts one card further each time. */
    private static final String VISITS = "result_visits";

    private final List<String> rows = new ArrayList<>();
    private Bundle extras;
    private ScanModels.CleanModule module;
    private CardsPresenter presenter;
    private final List<Card> cards = new ArrayList<>();
    private CardAdapter cardAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result);
        setToolbar((Toolbar) findViewById(R.id.result_toolbar));
        // A missing extras bundle is swapped for an empty one, so every lookup below gets a
        // default instead of a NullPointerException.
        extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        ((TextView) findViewById(R.id.result_state)).setText(
                extras.getInt(IntentKeys.Extra.RESULT_STATE) == IntentKeys.ResultState.EMPTY ? R.string.result_empty : R.string.result_done);
        module = (ScanModels.CleanModule) extras.getSerializable(IntentKeys.Extra.MODULE);
        if (module != null) {
            // The title array is indexed by the enum's ordinal, so result_titles must list one
            // entry per CleanModule in declaration order.
            setTitle(getResources().getStringArray(R.array.result_titles)[module.ordinal()]);
            addFigures(module);
        }
        ((ListView) findViewById(R.id.result_list)).setAdapter(
                new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        // Cards are shown even with no module; cardOf then gives SDSCAN to exclude.
        showCards(module);
    }

    /** CardsPresenter's cards below the figures, without the card of this page's module. */
    private void showCards(ScanModels.CleanModule module) {
        // The counter is raised before it is read, so the first visit reads 1.
        PrefCounter.increment(this, VISITS);
        presenter = new CardsPresenter(this);
        // (count - 1) % 6 + 1 keeps the start between 1 and 6: visits 1 to 6 give 1 to 6, and
        // visit 7 gives 1 again.
        cards.addAll(presenter.buildCardList((PrefCounter.getCount(this, VISITS) - 1) % 6 + 1, cardOf(module)));
        RecyclerView cardList = (RecyclerView) findViewById(R.id.result_cards);
        cardList.setLayoutManager(new CardLayoutManager(this, RecyclerView.VERTICAL, false));
        cardAdapter = new CardAdapter(this, cards);
        cardList.setAdapter(cardAdapter);
        presenter.loadNativeAd(this);
    }

    /** Leaving a junk clean's result sends home the rating request; the other pages just close. */
    @Override
    public void onBackPressed() {
        if (module == ScanModels.CleanModule.CLEAN) {
            presenter.openJunkResult();
        } else {
            super.onBackPressed();
        }
    }

    /** The card that leads to the module; SDSCAN, which the list never holds, when there is none. */
    private static GeneralCardType cardOf(ScanModels.CleanModule module) {
        if (module == null) {
            return GeneralCardType.SDSCAN;
        }
        // SECURITY_SCAN and DEEP_SCAN share the SCAN card; any module without a case here, such as
        // PRIVACY_CLEAN or NOTIFY, falls to SDSCAN.
        switch (module) {
            case SECURITY_SCAN:
            case DEEP_SCAN:
                return GeneralCardType.SCAN;
            case CLEAN:
                return GeneralCardType.CLEAN;
            case BATTERY:
                return GeneralCardType.BATTERY;
            case PHONE_BOOST:
                return GeneralCardType.PHONEBOOSTER;
            case CPU_COOLER:
                return GeneralCardType.CPUCOOLING;
            case WIFI:
                return GeneralCardType.WIFI;
            default:
                return GeneralCardType.SDSCAN;
        }
    }

    private void addFigures(ScanModels.CleanModule module) {
        // Modules without a case add no rows; only the state line and cards show.
        switch (module) {
            case CLEAN:
                addRow(R.string.result_size_freed, IntentKeys.Extra.Clean.SIZE, SIZE);
                break;
            case PHONE_BOOST:
                addRow(R.string.result_memory_freed, IntentKeys.Extra.Boost.FREED, SIZE);
                addRow(R.string.result_apps_closed, IntentKeys.Extra.Boost.COUNT, COUNT);
                break;
            case CPU_COOLER:
                addRow(R.string.result_temperature, IntentKeys.Extra.Cooler.TEMPERATURE, TEMPERATURE);
                addRow(R.string.result_dropped, IntentKeys.Extra.Cooler.DROPPED, DROP);
                break;
            case BATTERY:
                addRow(R.string.result_battery_saved, IntentKeys.Extra.Battery.SAVED, MINUTES);
                // The time left is one figure made of two extras, hours times 60 plus minutes, so
                // 2 h 15 min becomes 135; it is added only when HOURS is present, and a missing
                // MINUTES counts as 0.
                if (extras.containsKey(IntentKeys.Extra.Battery.HOURS)) {
                    addRow(R.string.result_battery_left, figure(IntentKeys.Extra.Battery.HOURS) * 60
                            + figure(IntentKeys.Extra.Battery.MINUTES), MINUTES);
                }
                addRow(R.string.result_standby, IntentKeys.Extra.Battery.STANDBY, MINUTES);
                addRow(R.string.result_talk, IntentKeys.Extra.Battery.TALK, MINUTES);
                addRow(R.string.result_video, IntentKeys.Extra.Battery.VIDEO, MINUTES);
                break;
            case SECURITY_SCAN:
            case DEEP_SCAN:
                addRow(R.string.result_threats, Constants.Extra.COUNT, COUNT);
                break;
            case PRIVACY_CLEAN:
                addRow(R.string.result_items_cleaned, Constants.Extra.COUNT, COUNT);
                addRow(R.string.result_size_freed, Constants.Extra.Privacy.CLEANED_SIZE, SIZE);
                break;
            case NOTIFY:
            case NOTIFICATION_CLEANER:
                addRow(R.string.result_items_cleaned, Constants.Extra.COUNT, COUNT);
                break;
        }
    }

    /** A row for a figure the sender put; none for one it left out. */
    private void addRow(int label, String key, int kind) {
        // Checking the key first keeps an absent figure from showing as a row reading 0.
        if (extras.containsKey(key)) {
            addRow(label, figure(key), kind);
        }
    }

    private void addRow(int label, long value, int kind) {
        switch (kind) {
            case SIZE:
                rows.add(getString(label, AppUtils.formatSize(value)));
                break;
            case TEMPERATURE:
                rows.add(getString(label, AppUtils.formatTemperature(value)));
                break;
            case DROP:
                // A difference of degrees: converted without the 32° offset.
                String unit = UnitSettings.getInstance().getTemperatureUnit();
                // For Fahrenheit the value is multiplied by 9 and divided by 5 in long arithmetic,
                // so a drop of 10 becomes 18 and a drop of 3 becomes 5, with the fraction cut off;
                // other units show the number unchanged.
                rows.add(getString(label, (unit.equals(UnitSettings.FAHRENHEIT) ? value * 9 / 5 : value) + unit));
                break;
            case MINUTES:
                // Minutes are split into hours and the minutes left over: 135 gives 2 and 15 to
                // the string's two format arguments.
                rows.add(getString(label, value / 60, value % 60));
                break;
            default:
                // COUNT and any other kind pass the raw number to the format string.
                rows.add(getString(label, value));
        }
    }

    /** A number extra, whether the sender put it as an int or a long. */
    private long figure(String key) {
        Object value = extras.get(key);
        // A missing key gives null and a non-number gives some other object; both yield 0.
        return value instanceof Number ? ((Number) value).longValue() : 0;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // Ads never fill, so this does not run.
        cards.add(CardFactory.createNativeAdCard(ad));
        // The adapter holds the same cards list, so notifying it shows the appended card.
        cardAdapter.notifyDataSetChanged();
    }
}
