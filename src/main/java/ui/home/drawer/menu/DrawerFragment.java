/*
 * Builds the drawer's list from the drawer_entries string array and forwards each tap to the
 * Presenter as the MainMenu.Action at the same position, then posts a MenuClickedEvent on the
 * EventHub. setPresenter must be called before any row is tapped. refresh only redraws the rows,
 * and does nothing before onCreateView has created the adapter.
 */
package ui.home.drawer.menu;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alinnoe.scner.tiokir.R;
import com.app.util.EventHub;
import com.app.util.MainEvents;
import com.app.util.MainMenu;
import com.app.util.Presenter;

/**
 * The home screen's drawer: one row per menu action; a tap goes to the presenter.
 */
public class DrawerFragment extends Fragment {

    private Presenter presenter;
    private ArrayAdapter<String> adapter;

    public void setPresenter(Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = (ListView) inflater.inflate(R.layout.drawer_menu, container, false);
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.drawer_entries));
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The array's order must match MainMenu.Action's declaration order; a row past the
                // last action throws ArrayIndexOutOfBoundsException.
                presenter.onAction(MainMenu.Action.values()[position]);
                EventHub.getDefault().post(new MainEvents.MenuClickedEvent());
            }
        });
        return list;
    }

    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
