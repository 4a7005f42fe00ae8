// Stand-in for zxing-library's CaptureFragment (a support Fragment). It shows the layout given by
// CodeUtils.setFragmentArgs; there is no camera on this host, so no code is ever scanned and the
// callback is never called.
package com.uuzuche.lib_zxing.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CaptureFragment extends Fragment {
    private CodeUtils.AnalyzeCallback analyzeCallback;

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getArguments() == null ? 0 : getArguments().getInt(CodeUtils.LAYOUT_ID);
        // With no layout id this is an empty frame, while the library inflates its own scanner
        // layout.
        return layoutId == 0 ? new FrameLayout(inflater.getContext()) : inflater.inflate(layoutId, container, false);
    }
}
