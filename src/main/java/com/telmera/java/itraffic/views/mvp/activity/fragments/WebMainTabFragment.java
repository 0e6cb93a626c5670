/*
 * Shows a web page inside a fragment. onCreateView inflates the layout and injects the title, back
 * button and WebView. initView then hides the back button, blanks the title, loads a fixed page
 * and keeps link navigation inside the same WebView. onDestroyView releases the injected views.
 */
package com.telmera.java.itraffic.views.mvp.activity.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.MainActivity;

public class WebMainTabFragment extends BaseFragment {

    public static String TAG = WebMainTabFragment.class.getSimpleName();
    @InjectView(R.id.top_head_titile)
    TextView topHeadTitile;
    @InjectView(R.id.back)
    Button back;

    @InjectView(R.id.webview)
    WebView webview;
    private MainActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View contentView = inflater.inflate(R.layout.fragment_main_tab_web, container, false);
        // Injection must come before initView, because initView dereferences back, topHeadTitile
        // and webview, which are null until this call.
        ButterKnife.inject(this, contentView);
        initView();
        return contentView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException when the host is anything other than MainActivity, so
        // this fragment can only be attached to that activity.
        this.activity= (MainActivity) activity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    public void initView(){
        // INVISIBLE hides the button but keeps its layout space, unlike GONE, so the title does
        // not shift.
        back.setVisibility(View.INVISIBLE);
        topHeadTitile.setText("");
        webview.getSettings();
        webview.loadUrl("http://ditu.amap.com/");
        webview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url){
                // Loading the URL in the same view and returning true keeps clicked links in this
                // WebView instead of handing them to another app.
                view.loadUrl(url);
                return true;
            }
        });
    }
}
