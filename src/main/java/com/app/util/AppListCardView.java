/*
 * Base for card pages that keeps a summary, an icon, a list of rows and a screen class. onLoadData
 * fills the card header, onBeforeInflate inflates card_page, and bindViews sets the summary text,
 * the two button labels and a RecyclerView over the rows. Hiding the card starts the screen,
 * marked as coming from a card. rowsOf turns AppInfo entries into those rows.
 */
package com.app.util;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;

import base.leo.config.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Card page listing apps (icon, name, detail) under its summary, in layout card_page like the junk
 * page. Hiding it opens the screen that deals with them.
 */
public abstract class AppListCardView extends AbstractCardView {

    private final String summary;
    private final int iconRes;
    private final List<AppEntry> rows;
    private final Class<?> screen;

    AppListCardView(Context context, String summary, int iconRes, List<AppEntry> rows, Class<?> screen) {
        super(context);
        this.summary = summary;
        this.iconRes = iconRes;
        // Kept by reference, not copied, and the adapter is never told of changes, so changes made
        // after binding may not show.
        this.rows = rows;
        this.screen = screen;
    }

    /** Rows of the apps the card tasks collect; a bare process gets the default icon. */
    static List<AppEntry> rowsOf(Context context, List<AppInfo> apps) {
        List<AppEntry> rows = new ArrayList<>();
        for (AppInfo app : apps) {
            AppEntry row = new AppEntry();
            row.setIcon(PackageUtils.getIcon(context, app.getPackageName()));
            row.setTitle(app.getLabel());
            // The package name is the detail line, and a null label shows as empty text.
            row.setSummary(app.getPackageName());
            rows.add(row);
        }
        return rows;
    }

    @Override
    public void onLoadData() {
        cardData = new CardHeader.Data();
        cardData.summary = summary;
        cardData.iconRes = iconRes;
        // bindViews sets the buttons' own labels; this text goes only into the header data.
        cardData.buttonText = context.getString(R.string.card_open);
    }

    @Override
    void onBeforeInflate() {
        rootView = inflater.inflate(R.layout.card_page, null);
    }

    @Override
    void bindViews() {
        // super.bindViews runs first, so the labels set below replace any it set.
        super.bindViews();
        ((TextView) rootView.findViewById(R.id.g6)).setText(summary);
        primaryButton.setText(R.string.card_close);
        secondaryButton.setText(R.string.card_open);
        RecyclerView list = (RecyclerView) rootView.findViewById(R.id.lt);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                // ViewHolder is abstract, hence the empty anonymous subclass; rows are looked up
                // by position on every bind.
                return new RecyclerView.ViewHolder(inflater.inflate(R.layout.icon_row, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
                ((ImageView) holder.itemView.findViewById(R.id.gx)).setImageDrawable(rows.get(i).getIcon());
                ((TextView) holder.itemView.findViewById(R.id.y8)).setText(rows.get(i).getTitle());
                ((TextView) holder.itemView.findViewById(R.id.y9)).setText(rows.get(i).getSummary());
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
    }

    @Override
    public void onHide() {
        Intent intent = new Intent(context, screen);
        // Needed to start an activity from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Constants.Extras.KEY_SOURCE, Constants.Extras.Values.FROM_CARD);
        context.startActivity(intent);
    }
}
