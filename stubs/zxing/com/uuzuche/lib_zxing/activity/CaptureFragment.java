// Stand-in for lib_zxing (not served here), written from the app's callers, over zxing core.
// The scan screen: it shows the layout set with CodeUtils.setFragmentArgs (or a viewfinder). It has
// no camera preview, so the analyze callback is kept but never hears of a camera scan here.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.uuzuche.lib_zxing.view.ViewfinderView;

public class CaptureFragment extends Fragment {
    private CodeUtils.AnalyzeCallback analyzeCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        CodeUtils.appContext = context.getApplicationContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        int layoutId = bundle != null ? bundle.getInt(CodeUtils.LAYOUT_ID, -1) : -1;
        if (layoutId != -1) {
            return inflater.inflate(layoutId, container, false);
        }
        return new ViewfinderView(inflater.getContext(), null);
    }

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    /** Takes up scanning again after a result was handled: with no camera preview, there is none to restart. */
    public void restartPreviewAndDecode() {
    }
}
