/*
 * Drives HomeActivity with an intent carrying the RATE action and a value of 4, then checks the
 * two prompts that follow. The @Before method first gives the simulated device the host's RAM,
 * disk and battery figures, so the home screen has non-zero totals, and every test gets a freshly
 * built home activity. Each test reads the shown dialog through Robolectric's record of the latest
 * dialog, and the next started intent through the activity's shadow.
 */
package home.main.screen;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.alinnoe.scner.tiokir.R;
import com.app.util.AppPrefs;
import com.app.util.ConfirmDialog;
import com.app.util.PrefStore;
import com.app.util.RatingDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import base.common.keys.Constants;
import extras.intent.common.IntentKeys;
import launch.ui.StartProgram;
import lock.app.ui.main.AppLockActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app-lock prompt and the rating dialog, after a scan sends RATE to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomePromptsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private HomeActivity home;

    @Before
    public void startHomeWithRate() throws Exception {
        // Must run before the activity is built, so the home screen sees these figures from the
        // moment it is created.
        StartProgram.useHostFigures();
        Intent rate = new Intent(context, HomeActivity.class)
                .putExtra(Constants.Action.KEY, Constants.Action.RATE).putExtra(Constants.Rating.VALUE, 4);
        home = Robolectric.buildActivity(HomeActivity.class, rate).setup().get();
    }

    @Test
    public void rateWithoutAReadyAdShowsTheAppLockPromptWhoseConfirmOpensAppLock() {
        // Handling RATE is expected to store a rating date, so the stored string is no longer the
        // empty default.
        assertFalse(PrefStore.getString(context, Constants.PreferenceKey.RATING_DATE, "").isEmpty());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof ConfirmDialog);
        prompt.findViewById(R.id.i0).performClick();
        // The test expects the click on i0 to start the app lock screen, tagged with the
        // lock-dialog source, and to close the prompt.
        Intent lock = shadowOf(home).getNextStartedActivity();
        assertEquals(AppLockActivity.class.getName(), lock.getComponent().getClassName());
        // Fully qualified because a different Constants class is already imported for the action
        // and rating keys.
        assertEquals(common.data.keys.Constants.Extra.Source.LOCK_DIALOG, lock.getIntExtra(IntentKeys.Extra.SOURCE, -1));
        assertTrue(AppPrefs.getInstance().isAppLockOpened());
        assertFalse(prompt.isShowing());
    }

    @Test
    public void ratingDialogRateOpensTheStorePage() {
        RatingDialog rating = new RatingDialog(home);
        rating.setRating(4);
        rating.show();
        rating.findViewById(R.id.tf).performClick();
        // The started intent must be a VIEW of the store details URI for the app's own package,
        // and the dialog must close.
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.alinnoe.scner.tiokir", store.getDataString());
        assertFalse(rating.isShowing());
    }
}
