/*
 * Checks two GeneralCard rules on views built under Robolectric. The first is when a card's title
 * carries a highlighted temperature, read back through title. The second is where the notification
 * cleaner card's button leads, before and after the app is granted notification listener access.
 */
package com.app.util;

import android.provider.Settings;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;
import com.app.util.GeneralCardData.GeneralCardType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import core.settings.display.unit.UnitSettings;
import result.ResultActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CardRulesTest {

    /** Only a CPU card shows its value, highlighted, from 50 °C or, in °F, from 122. */
    @Test
    public void aHotCpuValueIsHighlightedInTheChosenUnit() {
        // The span covers " 55°C", leading space included, appended to the title.
        assertEquals("CPU[ 55°C]", title(GeneralCardType.CPUCOOLING, 55));
        assertEquals("CPU", title(GeneralCardType.CPUCOOLING, 49));
        assertEquals("CPU", title(GeneralCardType.PHONEBOOSTER, 55));
        // UnitSettings is a singleton, so the Fahrenheit choice holds for the rest of this test.
        UnitSettings.getInstance().setTemperatureUnit(UnitSettings.FAHRENHEIT);
        assertEquals("CPU", title(GeneralCardType.CPUCOOLING, 121));
        // The value is shown as given with °F, and the cut-off moves to 122, which is 50 °C
        // converted: 50 × 9 / 5 + 32 = 122.
        assertEquals("CPU[ 122°F]", title(GeneralCardType.CPUCOOLING, 122));
    }

    /** Without access the result page asks for it; with access the cleaner opens. */
    @Test
    public void theNotificationCardOpensTheCleanerOnceAccessIsGranted() {
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class).setup().get();
        View card = new GeneralCard(result, CardFactory.createNotificationCleanerCard(result), null).getView(null);
        card.findViewById(R.id.w2).performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(result).getNextStartedActivity().getAction());

        // The secure setting lists listeners as package/class; an entry for this package is what
        // counts as access granted here.
        Settings.Secure.putString(result.getContentResolver(), "enabled_notification_listeners", result.getPackageName() + "/a.Listener");
        card.findViewById(R.id.w2).performClick();
        // The second start is read from the application's record of started activities.
        assertEquals(NotificationCleanerActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The card's title, its highlighted part in brackets. */
    private static String title(GeneralCardType kind, long value) {
        GeneralCardData model = new GeneralCardData("CPU", "", "Cool", R.drawable.card_cooler_icon, kind, value);
        CharSequence text = ((TextView) new GeneralCard(RuntimeEnvironment.getApplication(), model, null)
                .getView(null).findViewById(R.id.title)).getText();
        // A plain title has no highlight and comes back unchanged.
        if (!(text instanceof Spanned)) {
            return text.toString();
        }
        Spanned spanned = (Spanned) text;
        // Only the first TextAppearanceSpan is marked; its range is wrapped in brackets so one
        // string shows both the text and the highlight.
        TextAppearanceSpan span = spanned.getSpans(0, text.length(), TextAppearanceSpan.class)[0];
        int start = spanned.getSpanStart(span);
        int end = spanned.getSpanEnd(span);
        return text.subSequence(0, start) + "[" + text.subSequence(start, end) + "]" + text.subSequence(end, text.length());
    }
}
