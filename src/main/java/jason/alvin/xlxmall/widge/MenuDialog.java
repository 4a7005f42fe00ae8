/*
 * Shows a dialog holding a three-column grid of menu categories. A tapped position goes to the
 * MenuSelectListener, and then the dialog closes. MenuItemClickListener reads this object's
 * package-private listener field at tap time and uses it directly, so setMenuListener must run
 * before any tap.
 */
package jason.alvin.xlxmall.widge;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.main.adapter.MenuCatesAdapter;
import jason.alvin.xlxmall.model.Home;

import java.util.List;

public class MenuDialog {

    private Context context;
    MenuSelectListener listener;
    private RecyclerView recyclerView;

    public MenuDialog(Context context) {
        this.context = context;
    }

    public void showMenuDialog(List<Home.NewDingHome.Data.MenuCates> data) {

        // 实例化dialog
        final Dialog dialog = new Dialog(context, R.style.circular_dialog);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        dialog.getWindow().setAttributes(layoutParams);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.recyclerview, null);

        recyclerView = (RecyclerView) layout.findViewById(R.id.recyclerView);
        // Tells RecyclerView that adapter changes will not alter its own size, so it can skip
        // re-measuring on them.
        recyclerView.setHasFixedSize(true);
        // Three columns means position 4 sits in the second row, second column. Positions index
        // into data in list order.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        RecyclerView.Adapter mAdapter = new MenuCatesAdapter(data, context);
        recyclerView.setAdapter(mAdapter);

        dialog.setContentView(layout);
        dialog.show();
        // Added after show(). Each new dialog gets its own touch listener holding that dialog.
        recyclerView.addOnItemTouchListener(new MenuItemClickListener(this, dialog));


    }

    public void setMenuListener(MenuSelectListener listener) {
        this.listener = listener;
    }

    public interface MenuSelectListener {
        public void onMenuItemSelected(int position);
    }
}
