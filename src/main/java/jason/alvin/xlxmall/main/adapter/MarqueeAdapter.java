/*
 * Supplies the views for a scrolling marquee. The library passes each data object to
 * generateMarqueeItemView, which casts it to String and inflates home_marquee_item showing that
 * text.
 */
package jason.alvin.xlxmall.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import jason.alvin.xlxmall.R;

public class MarqueeAdapter extends com.gongwen.marqueen.MarqueeFactory {

    private Context context;
    private LayoutInflater inflater;

    public MarqueeAdapter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View generateMarqueeItemView(Object data) {
        // Any data object that is not a String fails here with a ClassCastException.
        return createItemView((String) data);
    }

    public View createItemView(String data) {
        // Inflates with a null parent, so the layout parameters on the layout's root are not
        // applied.
        View view = inflater.inflate(R.layout.home_marquee_item, null);
        TextView txMessage = (TextView)view.findViewById(R.id.txMessage);
        txMessage.setText(data);
        return view;
    }

}
