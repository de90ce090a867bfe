/*
 * Lists the texts on the system clipboard and counts them, along with their total size in bytes,
 * in the items list and the itemsSize field. Pressing Clean starts PrivacyPresenter's shake
 * animations on the visible rows in a shuffled order and clears the clipboard. Three hundred
 * milliseconds later it opens the privacy result with the count and size taken at the click. The
 * list is read again on creation and on every regain of window focus.
 */
package privacy.clean.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;
import com.app.util.BaseToolbarActivity;
import com.app.util.FloatingItemView;
import com.app.util.PrivacyPresenter;
import com.app.util.PrivacyScreenHost;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the clipboard's texts; Clean clears the clipboard and opens the privacy-clean result.
 */
public class PrivacyCleanActivity extends BaseToolbarActivity implements PrivacyScreenHost {

    private PrivacyPresenter presenter;
    private final List<String> items = new ArrayList<>();
    /**
     * The byte length of every listed text, counted in the platform's default charset;
     * listClipboard resets and rebuilds it together with items.
     */
    private int itemsSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListScreen(R.string.privacy_title);
        presenter = new PrivacyPresenter(this);
        final ListView list = (ListView) findViewById(R.id.screen_list);
        list.setAdapter(new ArrayAdapter<>(this, R.layout.floating_item, items));
        Button clean = (Button) findViewById(R.id.screen_button);
        clean.setText(R.string.privacy_clean);
        clean.setVisibility(View.VISIBLE);
        clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Count and size are copied at the click, before the clipboard is cleared, so the
                // delayed result shows what was there; a later listClipboard can change both
                // fields.
                final int count = items.size();
                final int size = itemsSize;
                Handler handler = new Handler();
                // Only the children the ListView currently has are animated, which are the visible
                // rows, not every item; i % 2 passes 0 and 1 alternately.
                Integer[] order = presenter.shuffledIndices(list.getChildCount());
                for (int i = 0; i < list.getChildCount(); i++) {
                    presenter.animateShake((FloatingItemView) list.getChildAt(order[i]), i % 2, handler);
                }
                presenter.clearClipboard();
                // The result opens on the same handler the animations were given, 300 ms after the
                // click.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.openPrivacyResult(count, size);
                    }
                }, 300);
            }
        });
        listClipboard();
    }

    /** The system lets only the focused app read the clipboard: it is read again on focus. */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            listClipboard();
        }
    }

    private void listClipboard() {
        // Items and itemsSize start from zero on each call, so reading the clipboard again never
        // adds the same texts twice.
        items.clear();
        itemsSize = 0;
        ClipData clip = ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).getPrimaryClip();
        // A null primary clip, meaning nothing is on the clipboard, skips the loop and leaves the
        // count at 0; empty texts are not listed.
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            String text = clip.getItemAt(i).coerceToText(this).toString();
            if (!text.isEmpty()) {
                items.add(text);
                itemsSize += text.getBytes().length;
            }
        }
        ((TextView) findViewById(R.id.screen_text)).setText(getString(R.string.privacy_clipboard, items.size()));
        ((ArrayAdapter) ((ListView) findViewById(R.id.screen_list)).getAdapter()).notifyDataSetChanged();
    }
}
