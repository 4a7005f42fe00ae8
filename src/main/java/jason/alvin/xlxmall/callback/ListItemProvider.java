/*
 * Describes a list item: its layout resource, whether a header is used, and a view built from a
 * context, an inflater and an optional recycled view.
 */
package jason.alvin.xlxmall.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public interface ListItemProvider {
    View createView(Context context, View convertView, LayoutInflater inflater);

    int getLayoutRes();

    boolean isHeaderEnabled();
}
