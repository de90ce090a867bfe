/*
 * Robolectric test for LinkListActivity. It seeds the link set stored under LinkManager.KEY, then
 * checks the rows, the view intent that a tap sends and the button that returns home.
 */
package app.links.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;
import com.app.util.PrefStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;

import app.data.store.id.LinkManager;
import home.main.screen.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LinkListActivityTest {

    @Test
    public void listsTheStoredLinksAndOpensTheOneTapped() {
        Context context = RuntimeEnvironment.getApplication();
        // A HashSet keeps no insertion order; the assertions below expect the alphabetically first
        // link in the top row.
        PrefStore.putStringSet(context, LinkManager.KEY, new HashSet<>(Arrays.asList("https://b.example", "https://a.example")));
        LinkListActivity screen = Robolectric.buildActivity(LinkListActivity.class, new Intent(context, LinkListActivity.class)).setup().get();

        RecyclerView list = (RecyclerView) screen.findViewById(R.id.ha);
        // Both stored links appear, one row each.
        assertEquals(2, list.getChildCount());
        assertEquals("https://a.example", ((TextView) list.getChildAt(0).findViewById(R.id.fe)).getText().toString());
        // Tapping the second row must send ACTION_VIEW with that row's link as the intent data.
        list.getChildAt(1).performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://b.example"), view.getData());

        // R.id.hc starts HomeActivity and finishes this screen.
        screen.findViewById(R.id.hc).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
