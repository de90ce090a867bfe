/*
 * Checks the first-start consent flow, plus the home screen's figures, drawer and back-key
 * handling, under Robolectric. setUpDevice fakes the memory and data-storage figures before each
 * test, and every expected number on the home screen follows from them. The drawer test relies on
 * settle, which idles the looper and draws the window so the drawer's slide can finish. It also
 * relies on pressBack, which sends a full key press.
 */
package home.main.screen;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.cleaner.scanner.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.time.Duration;

import common.data.keys.Constants;
import launch.ui.LaunchActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUpDevice() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4 GiB total with 1 GiB available.
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // 1000 blocks of 4096 bytes, 600 of them free: 40 % used.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 600, 600);
    }

    @Test
    public void firstStartShowsConsentAndAgreeOpensHome() {
        // A fresh launch stays open on the consent view until the user agrees.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertFalse(launch.isFinishing());
        launch.findViewById(com.alinnoe.scner.tiokir.R.id.consent_agree).performClick();
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(Constants.PreferenceKey.FROM_PRIVACY, false));
        assertTrue(launch.isFinishing());

        // A second launch skips the consent, forwarding straight to home and finishing, so the
        // agreement is remembered in the app's state.
        LaunchActivity again = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void homeShowsStorageAndRamFigures() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // One second of looper time lets figures posted after setup reach their views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // 75 is the used share of RAM: 3 GiB used of 4 GiB. The same figures give 3.00GB and
        // 4.00GB.
        assertEquals("75", text(home, R.id.p3));
        assertEquals("3.00GB", text(home, R.id.p4));
        assertEquals("4.00GB", text(home, R.id.p5));
        assertEquals("40", text(home, R.id.nf));
        // 400 used blocks of 4096 bytes are 1,638,400 bytes, which divided by 1024 twice is
        // 1.5625, shown as 1.56MB. 1000 blocks give 4,096,000 bytes, or 3.91MB.
        assertEquals("1.56MB", text(home, R.id.p7));
        assertEquals("3.91MB", text(home, R.id.p8));
    }

    @Test
    public void drawerOpensListsEntriesAndBackClosesThenLeaves() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        DrawerLayout drawer = home.findViewById(R.id.hw);
        // The test clock starts near 0; a phone's clock is far past the 2 s back window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        home.findViewById(R.id.p1).performClick();
        settle(home);
        assertTrue(drawer.isDrawerOpen(Gravity.END));
        ListView entries = (ListView) ((android.view.ViewGroup) home.findViewById(R.id.hx)).getChildAt(0);
        assertEquals(19, entries.getAdapter().getCount());

        // With the drawer open, the first back only closes it and leaves the activity running.
        pressBack(home);
        settle(home);
        assertFalse(drawer.isDrawerOpen(Gravity.END));
        assertFalse(home.isFinishing());

        // With the drawer closed, one back is not enough to leave. A second press within the back
        // window finishes the activity.
        pressBack(home);
        assertFalse(home.isFinishing());
        pressBack(home);
        assertTrue(home.isFinishing());
        // Other keys, such as volume, are left to the system.
        assertFalse(home.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }

    /** The drawer slides as it is drawn; drawing after the slide's time lets it settle. */
    private static void settle(HomeActivity home) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Drawing the decor view into a 1x1 bitmap runs a draw pass, which is what advances the
        // drawer's slide. The idle that follows runs anything that pass posted.
        home.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pressBack(HomeActivity home) {
        // Sends a full press, down then up, as the system would, so the screen gets the right
        // events whichever of the two it handles.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }
}
