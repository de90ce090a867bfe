/*
 * Shows a SimpleGridCard as a two-column RecyclerView grid inside the card_grid layout. bindData
 * sets the title, then attaches a GridAdapter, which inflates one card_grid_icon cell per item,
 * and a GridItemDecoration, which spaces the cells. Both inner classes read card.items directly,
 * so that list decides the item count, the icons and which positions get offsets.
 */
package com.app.util;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alinnoe.scner.tiokir.R;

public class SimpleGridCardHolder extends BaseCard<SimpleGridCard> {
    RecyclerView gridView;

    public SimpleGridCardHolder(Context context, SimpleGridCard card) {
        super(context, card);
    }

    @Override
    public void bindData() {
        // Looked up on every bind and kept in a field. This requires that createView has already
        // inflated rootView.
        gridView = (RecyclerView) rootView.findViewById(R.id.mj);
        TextView title = (TextView) rootView.findViewById(R.id.lq);
        if (title != null && card.title != null) {
            title.setText(card.title);
        }
        gridView.setVisibility(View.VISIBLE);
        // Two spans per row, so positions 0 and 1 fill the first row and positions 2 and 3 the
        // second.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        GridAdapter adapter = new GridAdapter();
        gridView.setAdapter(adapter);
        gridView.setLayoutManager(layoutManager);
        // getDimension returns pixels as a float, and the int casts truncate them, so 12.75
        // becomes 12.
        gridView.addItemDecoration(new GridItemDecoration((int)context.getResources().getDimension(R.dimen.grid_first_offset),(int)context.getResources().getDimension(R.dimen.grid_item_offset)));

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (card.getState()) {
                    case UNSCAN:
                        break;
                    case SCANED:
                        break;
                }
            }
        });
    }

    /**
     * An adapter over card.items that keeps no copy of its own. It counts items and fills each
     * cell's image from the matching item.
     */
    class GridAdapter extends RecyclerView.Adapter {
        @Override
        public int getItemCount() {
            // The count is the live size of card.items, so changes to the list show only after the
            // adapter is notified.
            return card.items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof GridImageHolder) {
                // getIcon is called twice, once to test for null and once to set the image. A null
                // icon falls back to grid_icon_default.
                if(card.items.get(position).getIcon(context) != null) {
                    ((GridImageHolder) holder).imageView.setImageDrawable(card.items.get(position).getIcon(context));
                } else {
                    ((GridImageHolder) holder).imageView.setImageResource(R.drawable.grid_icon_default);
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // The view type argument is ignored, and every cell uses the same layout and holder
            // type.
            View view = inflater.inflate(R.layout.card_grid_icon, viewGroup, false);
            return new GridImageHolder(view);
        }

        class GridImageHolder extends RecyclerView.ViewHolder {
            private final ImageView imageView;

            public GridImageHolder(View itemView) {
                super(itemView);
                imageView = (ImageView) itemView.findViewById(R.id.y1);
            }
        }
    }

    @Override
    protected void onRecycle() {

    }

    @Override
    protected void onDetach() {

    }

    @Override
    protected void createView(ViewGroup parent) {
        rootView = inflater.inflate(R.layout.card_grid, parent, false);
    }

    /**
     * Spaces grid cells using two pixel offsets, setting only the left and top edges of each cell.
     */
    class GridItemDecoration extends  RecyclerView.ItemDecoration {
        private int firstOffset;
        private int secondOffset;

        private GridItemDecoration(int firstOffset, int secondOffset) {
            this.firstOffset = firstOffset;
            this.secondOffset = secondOffset;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Offsets are set for every position of an item, on each layout pass.
            if (parent.getChildLayoutPosition(view) < card.items.size()) {
                // Offsets by layout position, given as left and top: 0 gets first and first, 1
                // gets second and first, 2 gets first and second, and 3 or higher gets second and
                // second. With firstOffset 16 and secondOffset 8, position 1 gets left 8 and top
                // 16.
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.left = firstOffset;
                    outRect.top = firstOffset;
                } else if (parent.getChildLayoutPosition(view) == 1) {
                    outRect.left = secondOffset;
                    outRect.top = firstOffset;
                } else if (parent.getChildLayoutPosition(view) == 2) {
                    outRect.left = firstOffset;
                    outRect.top = secondOffset;
                } else {
                    outRect.left = secondOffset;
                    outRect.top = secondOffset;
                }
            }
        }

    }
}
