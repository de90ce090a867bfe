/*
 * Builds the cleaner screen once in onCreate from the listener that NotificationCleanerService has
 * connected: each active notification becomes a row, and the Clean button cancels them through
 * that listener and hands the row count to the result screen.
 */
package com.app.util;

import android.app.Notification;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the notifications the app's listener sees; Clean clears them and opens the result.
 */
public class NotificationCleanerActivity extends BaseToolbarActivity implements NotificationScreenHost {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListScreen(R.string.notify_title);
        final NavigationPresenter presenter = new NavigationPresenter(this);
        presenter.trackScreenView();
        final NotificationCleanerService listener = NotificationCleanerService.getConnected();
        // With no connected listener the array stays null, the list is empty and the count shows
        // 0.
        StatusBarNotification[] active = listener == null ? null : listener.getActiveNotifications();
        final List<String> rows = new ArrayList<>();
        for (int i = 0; active != null && i < active.length; i++) {
            CharSequence title = active[i].getNotification().extras.getCharSequence(Notification.EXTRA_TITLE);
            // A notification without a title is shown by its package name.
            rows.add(title == null ? active[i].getPackageName() : title.toString());
        }
        ((TextView) findViewById(R.id.screen_text)).setText(getString(R.string.notify_count, rows.size()));
        ((ListView) findViewById(R.id.screen_list)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        Button clean = (Button) findViewById(R.id.screen_button);
        clean.setText(R.string.notify_clean);
        clean.setVisibility(View.VISIBLE);
        clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.cancelAllNotifications();
                }
                // The count is the one taken when the screen was built, so 5 rows still reports 5
                // even if the notifications changed meanwhile; it is reported whether or not a
                // listener existed.
                presenter.openResultScreen(rows.size(), true, ScanModels.CleanModule.NOTIFICATION_CLEANER);
            }
        });
    }
}
