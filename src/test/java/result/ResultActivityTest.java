/*
 * Checks that ResultActivity shows the headline and rows that match the module and figures in its
 * intent, whether it is opened from a home card or from a hand-built intent. setDeviceFigures and
 * page are shared with the other test classes. The first gives the device fixed RAM and storage
 * totals; the second builds a result page from an intent and returns its texts.
 */
package result;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Environment;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;
import com.app.util.AppPrefs;
import com.app.util.ScanModels;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import base.common.keys.Constants;
import home.main.screen.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    /** HomeActivity divides by the RAM and storage totals, which Robolectric gives as 0. */
    public static void setDeviceFigures() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4 GiB in total with 1 GiB available; the storage entry has 1000 blocks, of which 500 are
        // free and 500 usable.
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 500, 500);
    }

    @Test
    public void homeCardsOfRecentRunsOpenTheirResultsWithTheFiguresSent() {
        setDeviceFigures();
        // Level 50 on a scale of 100 is half charge.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 50).putExtra(BatteryManager.EXTRA_SCALE, 100));
        // Each last-run time is set to now; per the expected pages, each card tap then shows a
        // result with nothing freed or saved.
        for (String key : new String[]{AppPrefs.BoostKeys.LAST_BOOST_TIME, AppPrefs.CoolerKeys.LAST_COOL_TIME,
                AppPrefs.BatteryKeys.LAST_SAVE_TIME}) {
            AppPrefs.getInstance().putLong(key, System.currentTimeMillis());
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        home.findViewById(R.id.pf).performClick();
        assertEquals(Arrays.asList("Done", "Memory freed: 0B", "Apps closed: 0"), page(shadowOf(home).getNextStartedActivity()));
        home.findViewById(R.id.pb).performClick();
        List<String> cooler = page(shadowOf(home).getNextStartedActivity());
        // Row 1 holds the CPU temperature read from the simulated device, which can vary, so only
        // its form is matched.
        assertEquals(Arrays.asList("Already optimized", "Temperature drop: 0°C"), Arrays.asList(cooler.get(0), cooler.get(2)));
        assertTrue(cooler.get(1).matches("CPU temperature: \\d+°C"));
        home.findViewById(R.id.pd).performClick();
        List<String> battery = page(shadowOf(home).getNextStartedActivity());
        // Rows 3 and 5 hold estimates that vary, so they are matched by pattern and by prefix; row
        // 4 is not checked.
        assertEquals(Arrays.asList("Done", "Battery time saved: 0h 0m", "Battery left: 0h 0m"), battery.subList(0, 3));
        assertTrue(battery.get(3).matches("Standby: \\d+h \\d+m") && battery.get(5).startsWith("Video: "));
    }

    @Test
    public void aSizeSentAsAnIntIsShownToo() {
        // As PrivacyPresenter sends its result.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class);
        // The module chooses which rows appear; the count becomes the items-cleaned row.
        intent.putExtra(Constants.Extra.COUNT, 3);
        intent.putExtra(Constants.Extra.MODULE, ScanModels.CleanModule.PRIVACY_CLEAN);
        // Sent as an int, not a long; 2048 bytes must still show as 2.00KB.
        intent.putExtra(Constants.Extra.Privacy.CLEANED_SIZE, 2048);
        assertEquals(Arrays.asList("Done", "Items cleaned: 3", "Size freed: 2.00KB"), page(intent));
    }

    /** The page's headline, then its rows. */
    public static List<String> page(Intent intent) {
        // Each call builds a new activity up to resumed, so the page is read exactly as it is
        // first shown.
        Activity result = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        List<String> texts = new ArrayList<>();
        texts.add(((TextView) result.findViewById(R.id.result_state)).getText().toString());
        ListAdapter adapter = ((ListView) result.findViewById(R.id.result_list)).getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Rows are compared by the adapter items' toString.
            texts.add(adapter.getItem(i).toString());
        }
        return texts;
    }
}
