/*
 * Reads the URL set stored under KEY through one shared instance and wraps each URL in a LinkItem.
 * Every call builds a new list, so callers may change it.
 */
package app.data.store.id;

import com.app.util.LinkItem;
import com.app.util.PrefStore;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import core.AppEnv;

/**
 * The stored links: a set of URLs in the preferences.
 */
public class LinkManager {

    public static final String KEY = "links";

    private static final LinkManager instance = new LinkManager();

    public static LinkManager getInstance() {
        return instance;
    }

    /** The stored URLs, in alphabetical order. */
    public List<LinkItem> getLinks() {
        List<LinkItem> links = new ArrayList<>();
        // The TreeSet copy sorts by String's natural order, which is case-sensitive: "Z" comes
        // before "a".
        for (String url : new TreeSet<>(PrefStore.getStringSet(AppEnv.getContext(), KEY))) {
            links.add(new LinkItem(url));
        }
        return links;
    }
}
