// Stand-in for RongCloud IMKit's ConversationFragment (a support Fragment, so a layout's <fragment>
// can hold it too): it keeps the conversation URI; with no IM server it shows no messages.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.support.v4.app.Fragment;

public class ConversationFragment extends Fragment {
    private Uri uri;

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
