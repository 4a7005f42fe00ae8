/*
 * Custom layout that inflates a keypad layout and fills its grid through VirtualKeyboardAdapter
 * from a list of twelve maps, each holding a "name" key. The list holds 1 to 9, an empty entry, 0
 * and a final empty entry, in that order. The grid, the back area and the value list are exposed
 * so callers can attach their own key handling and read the label at a tapped position.
 */
package jason.alvin.xlxmall.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.maincenter.adapter.VirtualKeyboardAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VirtualKeyboardView extends RelativeLayout {

   private ArrayList<Map<String, String>> numberList;
   private GridView keyboardGrid;
   private RelativeLayout layoutBack;
   Context context;

   public VirtualKeyboardView(Context context) {
      this(context, null);
   }

   public VirtualKeyboardView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.context = context;
      // Inflated without a parent and added as the only child at the end of the constructor, after
      // the grid has its adapter.
      View view = View.inflate(context, R.layout.layout_virtual_keyboard, null);

      numberList = new ArrayList<>();

      layoutBack = (RelativeLayout) view.findViewById(R.id.layoutBack);
      keyboardGrid = (GridView) view.findViewById(R.id.gv_keybord);

      fillKeyboardValues();
      setupView();
      addView(view);
   }

   public RelativeLayout getLayoutBack() {
      return layoutBack;
   }

   public ArrayList<Map<String, String>> getValueList() {
      return this.numberList;
   }

   private void fillKeyboardValues() {
      // Loop values 1 to 12 map to list indexes 0 to 11. Index 9 (i = 10) and index 11 (i = 12)
      // get an empty name, and index 10 (i = 11) gets "0".
      for (int i = 1; i < 13; i++) {
         Map<String, String> map = new HashMap<>();
         if (i < 10) {
            map.put("name", String.valueOf(i));
         } else if (i == 10) {
            map.put("name", "");
         } else if (i == 11) {
            map.put("name", String.valueOf(0));
         } else if (i == 12) {
            map.put("name", "");
         }
         numberList.add(map);
      }
   }

   public GridView getGridView() {
      return keyboardGrid;
   }

   private void setupView() {
      // The adapter is given this same list, which getValueList also returns.
      VirtualKeyboardAdapter keyboardAdapter = new VirtualKeyboardAdapter(context, numberList);
      keyboardGrid.setAdapter(keyboardAdapter);
   }

}
