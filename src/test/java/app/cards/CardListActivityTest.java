/*
 * Robolectric tests for CardListActivity and two card helpers. The activity reads its cards from
 * the CardRepository singleton, so tests clear and fill that shared list before building it. The
 * first test taps each row, inspects the pager card and drives the refresh, which must broadcast
 * one UPDATE, start ResultActivity and empty the repository. The others check DepthPageTransformer
 * at position 0, SimpleGridCardHolder's offsets across layouts, and the direct jump to the result
 * page when no cards are stored.
 */
package app.cards;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.alinnoe.scner.tiokir.R;
import com.app.util.BroadcastActions;
import com.app.util.Card;
import com.app.util.CardRepository;
import com.app.util.DepthPageTransformer;
import com.app.util.GeneralCardData;
import com.app.util.IgnoreCardData;
import com.app.util.PagerCard;
import com.app.util.RatingCardData;
import com.app.util.ScanSummerCard;
import com.app.util.ScannedItem;
import com.app.util.SimpleGridCard;
import com.app.util.SimpleGridCardHolder;
import com.app.util.ShareCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.scan.progress.ScanProgressActivity;
import ignore.IgnoreListActivity;
import result.ResultActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CardListActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void listsTheStoredCardsAndRefreshLeadsToTheResultPage() throws InterruptedException {
        // This is the repository's own list, not a copy: the test later sees it emptied by the
        // refresh.
        List<Card> cards = CardRepository.getInstance().getCards();
        cards.clear();
        // Its last argument, 2, is what the first row shows in R.id.wi.
        cards.add(new IgnoreCardData("Ignored apps", "Never closed", R.drawable.card_protection_icon, 2));
        cards.add(new ShareCard(1, 2, 2048, 0));
        // One PagerCard wrapping three cards takes one row in the list but gives three pages; the
        // general card is page index 2.
        cards.add(new PagerCard(Arrays.<Card>asList(new ScanSummerCard(3, 0, 2048), new RatingCardData(),
                new GeneralCardData("Junk Clean", "Free space", "Clean", R.drawable.card_protection_icon, GeneralCardData.GeneralCardType.CLEAN, 0))));
        final List<Intent> updates = new ArrayList<>();
        // Collects every UPDATE local broadcast so the test can show that the refresh sends
        // exactly one.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updates.add(intent);
            }
        }, new IntentFilter(BroadcastActions.Local.UPDATE));
        CardListActivity screen = Robolectric.buildActivity(CardListActivity.class, new Intent(context, CardListActivity.class)).setup().get();

        RecyclerView list = (RecyclerView) screen.findViewById(R.id.cards_list);
        assertEquals(3, list.getChildCount());
        assertEquals("2", ((TextView) list.getChildAt(0).findViewById(R.id.wi)).getText().toString());
        ((ViewGroup) list.getChildAt(0)).getChildAt(0).performClick();
        assertEquals(IgnoreListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        list.getChildAt(1).findViewById(R.id.i0).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).getNextStartedActivity().getAction());
        // The pager shows its three cards, the first one's dot selected; the general card's page is bound.
        ViewPager pager = (ViewPager) list.getChildAt(2).findViewById(R.id.xg);
        assertEquals(3, pager.getAdapter().getCount());
        // Asks the pager's adapter for page 2 with a throwaway container, so the bound view can be
        // read without scrolling the pager.
        View general = (View) pager.getAdapter().instantiateItem(new FrameLayout(context), 2);
        assertEquals("Junk Clean", ((TextView) general.findViewById(R.id.title)).getText().toString());
        ViewGroup dots = (ViewGroup) list.getChildAt(2).findViewById(R.id.xh);
        // Dots are checked by the drawable resource they were created from: only dot 0 uses
        // page_dot_selected.
        assertEquals(R.drawable.page_dot_selected, shadowOf(((ImageView) dots.getChildAt(0)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.page_dot, shadowOf(((ImageView) dots.getChildAt(1)).getDrawable()).getCreatedFromResId());
        screen.findViewById(R.id.cards_start).performClick();
        assertEquals(ScanProgressActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Refresh plays the loading animation once its composition has loaded.
        LottieAnimationView loading = (LottieAnimationView) screen.findViewById(R.id.cards_animation);
        // Lottie loads its composition asynchronously; this waits at most 500 rounds of 10 ms,
        // about 5 s, idling the main looper each round so the loaded result is delivered.
        for (int i = 0; i < 500 && loading.getComposition() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        screen.findViewById(R.id.cards_refresh).performClick();
        // Right after the tap the loading view is shown and animating, but no activity has been
        // started yet.
        assertTrue(screen.findViewById(R.id.cards_loading).getVisibility() == View.VISIBLE && loading.isAnimating());
        assertNull(shadowOf(screen).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, updates.size());
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        // listSize is 3, the number of top-level cards before the repository was emptied.
        assertEquals(3, result.getIntExtra("listSize", -1));
        assertTrue(screen.isFinishing() && cards.isEmpty());
    }

    /** A page moved off and brought back to the centre in one jump is drawn whole again. */
    @Test
    public void aPageBackInTheCentreIsDrawnWhole() {
        View page = new View(context);
        DepthPageTransformer depth = new DepthPageTransformer();
        // Position 0.5 changes the page's transform; the following call at 0 must put every
        // property back to its neutral value.
        depth.transformPage(page, 0.5f);
        depth.transformPage(page, 0);
        assertTrue(page.getAlpha() == 1 && page.getScaleX() == 1 && page.getScaleY() == 1 && page.getTranslationX() == 0);
    }

    /** A grid card takes taps, and keeps its spacing each time it is laid out. */
    @Test
    public void aGridCardKeepsItsSpacing() {
        SimpleGridCard card = new SimpleGridCard();
        card.items = Arrays.asList(new ScannedItem("a", "", "", "app.a"), new ScannedItem("b", "", "", "app.b"),
                new ScannedItem("c", "", "", "app.c"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new SimpleGridCardHolder(activity, card).getView(new FrameLayout(activity));
        // Only has to run without throwing; nothing is asserted about the tap.
        view.performClick();
        RecyclerView grid = (RecyclerView) view.findViewById(R.id.mj);
        // Cast to int, so a fractional dimension is truncated before it is compared with the pixel
        // offset.
        int first = (int) activity.getResources().getDimension(R.dimen.grid_first_offset);
        // Two passes: invalidateItemDecorations makes the decoration compute its offsets again,
        // and the first item's left offset must stay at first rather than growing on the second
        // layout.
        for (int pass = 0; pass < 2; pass++) {
            grid.invalidateItemDecorations();
            grid.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 400, 400);
            assertEquals(first, grid.getLayoutManager().getLeftDecorationWidth(grid.getChildAt(0)));
        }
    }

    @Test
    public void anEmptyListGoesStraightToTheResultPage() {
        // With no stored cards the activity starts ResultActivity and finishes during setup
        // itself.
        CardRepository.getInstance().getCards().clear();
        CardListActivity screen = Robolectric.buildActivity(CardListActivity.class, new Intent(context, CardListActivity.class)).setup().get();
        assertEquals(ResultActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
