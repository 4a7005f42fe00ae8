// Stand-in for JDAddressSelector's ResUtils (obfuscated chihane.jdaddressselector.d.a): a(context, dp) is dp in pixels.
package chihane.jdaddressselector.d;

import android.content.Context;

public class a {
    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
