package app.cards;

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
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.alinnoe.scner.tiokir.R;
import com.app.util.BroadcastActions;
import com.app.util.Card;
import com.app.util.CardRepository;
import com.app.util.IgnoreCard2;
import com.app.util.PagerCard;
import com.app.util.RatingCardData;
import com.app.util.Res;
import com.app.util.ScanSummerCard;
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
        List<Card> cards = CardRepository.getInstance().getCards();
        cards.clear();
        cards.add(new IgnoreCard2("Ignored apps", "Never closed", R.drawable.mq, 2));
        cards.add(new ShareCard(1, 2, 2048, 0));
        cards.add(new PagerCard(Arrays.<Card>asList(new ScanSummerCard(3, 0, 2048), new RatingCardData())));
        final List<Intent> updates = new ArrayList<>();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updates.add(intent);
            }
        }, new IntentFilter(BroadcastActions.Local.UPDATE));
        CardListActivity screen = Robolectric.buildActivity(CardListActivity.class, new Intent(context, CardListActivity.class)).setup().get();

        RecyclerView list = (RecyclerView) screen.findViewById(Res.Id.s);
        assertEquals(3, list.getChildCount());
        assertEquals("2", ((TextView) list.getChildAt(0).findViewById(R.id.wi)).getText().toString());
        ((ViewGroup) list.getChildAt(0)).getChildAt(0).performClick();
        assertEquals(IgnoreListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        list.getChildAt(1).findViewById(R.id.i0).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).getNextStartedActivity().getAction());
        // The pager shows its two cards, the first one's dot selected.
        ViewPager pager = (ViewPager) list.getChildAt(2).findViewById(R.id.xg);
        assertEquals(2, pager.getAdapter().getCount());
        ViewGroup dots = (ViewGroup) list.getChildAt(2).findViewById(R.id.xh);
        assertEquals(R.drawable.gk, shadowOf(((ImageView) dots.getChildAt(0)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.i3, shadowOf(((ImageView) dots.getChildAt(1)).getDrawable()).getCreatedFromResId());
        screen.findViewById(Res.Id.L).performClick();
        assertEquals(ScanProgressActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Refresh plays the loading animation once its composition has loaded.
        LottieAnimationView loading = (LottieAnimationView) screen.findViewById(Res.Id.w);
        for (int i = 0; i < 500 && loading.getComposition() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        screen.findViewById(Res.Id.v).performClick();
        assertTrue(screen.findViewById(Res.Id.S).getVisibility() == View.VISIBLE && loading.isAnimating());
        assertNull(shadowOf(screen).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, updates.size());
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(3, result.getIntExtra("listSize", -1));
        assertTrue(screen.isFinishing() && cards.isEmpty());
    }

    @Test
    public void anEmptyListGoesStraightToTheResultPage() {
        CardRepository.getInstance().getCards().clear();
        CardListActivity screen = Robolectric.buildActivity(CardListActivity.class, new Intent(context, CardListActivity.class)).setup().get();
        assertEquals(ResultActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
