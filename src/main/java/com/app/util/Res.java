package com.app.util;

import com.alinnoe.scner.tiokir.R;

/**
 * The card list's resources.
 */
public class Res {

    public static class Layout {
        /** The title part: back and start-scan buttons. */
        public static final int S = R.layout.cards_title;
        /** The body part: the cards, the refresh button and the loading panel. */
        public static final int Y = R.layout.cards_body;
    }

    public static class Id {
        public static final int V = R.id.cards_back;
        public static final int L = R.id.cards_start;
        public static final int i = R.id.cards_panel;
        public static final int s = R.id.cards_list;
        public static final int x = R.id.cards_refresh_frame;
        public static final int v = R.id.cards_refresh;
        public static final int S = R.id.cards_loading;
        public static final int w = R.id.cards_animation;
        public static final int t = R.id.cards_bottom_bar;
    }
}
