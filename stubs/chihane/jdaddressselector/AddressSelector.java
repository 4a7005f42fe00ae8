// Stand-in for JDAddressSelector's AddressSelector: a row of tabs (the chosen city, area and business
// circle) above a list of the current level's items, asked from the AddressProvider level by level.
// Picking a business circle (or reaching a level the provider leaves empty) reports the address to
// the listener; tapping a tab goes back to that level.
package chihane.jdaddressselector;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AddressSelector {
    private final LinearLayout view;
    private final TextView[] tabs = new TextView[3];
    private final ListView listView;
    private final List<?>[] items = new List<?>[3];
    private final Object[] chosen = new Object[3];
    private AddressProvider provider;
    private OnAddressSelectedListener listener;
    private int level;
    private int requests;

    public AddressSelector(Context context) {
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        LinearLayout tabRow = new LinearLayout(context);
        view.addView(tabRow);
        for (int i = 0; i < 3; i++) {
            final int tabLevel = i;
            tabs[i] = new TextView(context);
            tabs[i].setGravity(Gravity.CENTER);
            tabs[i].setPadding(24, 24, 24, 24);
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tabLevel >= level) return;
                    requests++;
                    showLevel(tabLevel);
                }
            });
            tabRow.addView(tabs[i]);
        }
        listView = new ListView(context);
        view.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
                chosen[level] = items[level].get(position);
                if (level < 2) load(level + 1);
                else report();
            }
        });
        showLevel(0);
    }

    public View getView() {
        return view;
    }

    public void setAddressProvider(AddressProvider provider) {
        this.provider = provider;
        load(0);
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    private void load(final int next) {
        final int request = ++requests;
        for (int i = next; i < 3; i++) items[i] = null;
        // JDAddressSelector shows a progress bar while the provider fetches a level, but this stub
        // shows only an empty list until send arrives.
        showLevel(next);
        AddressProvider.AddressReceiver receiver = new AddressProvider.AddressReceiver() {
            @Override
            public void send(List data) {
                if (request != requests) return;
                items[next] = data;
                if (data.isEmpty() && next > 0) report();
                else showLevel(next);
            }
        };
        if (next == 0) provider.a(receiver);
        else if (next == 1) provider.a(((chihane.jdaddressselector.c.c) chosen[0]).by, receiver);
        else provider.b(((chihane.jdaddressselector.c.a) chosen[1]).bx, receiver);
    }

    private void showLevel(int shownLevel) {
        level = shownLevel;
        for (int i = shownLevel; i < 3; i++) chosen[i] = null;
        List<String> names = new ArrayList<>();
        if (items[shownLevel] != null) {
            for (Object item : items[shownLevel]) names.add(name(item));
        }
        listView.setAdapter(new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_1, names));
        for (int i = 0; i < 3; i++) {
            tabs[i].setVisibility(i <= shownLevel ? View.VISIBLE : View.GONE);
            tabs[i].setText(i < shownLevel ? name(chosen[i]) : "请选择");
        }
    }

    private static String name(Object item) {
        if (item instanceof chihane.jdaddressselector.c.c) return ((chihane.jdaddressselector.c.c) item).name;
        if (item instanceof chihane.jdaddressselector.c.a) return ((chihane.jdaddressselector.c.a) item).area_name;
        return ((chihane.jdaddressselector.c.b) item).business_name;
    }

    private void report() {
        if (listener != null) {
            listener.onAddressSelected((chihane.jdaddressselector.c.c) chosen[0], (chihane.jdaddressselector.c.a) chosen[1],
                    (chihane.jdaddressselector.c.b) chosen[2]);
        }
    }
}
