/*
 * Shows an agreement page in a WebView. An int extra picks one of five agreement types, and that
 * choice sets both the page address and the title text; the registration type is used when the
 * extra is absent. initData sets up the WebView with JavaScript, DOM storage, a fixed text size
 * and a cache mode chosen by network availability, then loads the page. The installed client swaps
 * in a bundled error page when the main page fails to load or returns an HTTP error.
 */
package com.ixdalio.rx.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.ixdalio.rx.R;
import com.ixdalio.rx.base.BaseActivity;
import com.ixdalio.rx.config.Constants;
import com.ixdalio.rx.utils.NetUtil;

public class ProcotolActivity extends BaseActivity {
    @BindView(R.id.Procotol_webview)
    WebView ProcotolWebview;

    /**
     * Intent extra key whose int value chooses the agreement; callers pass one of the Constants
     * agreement codes.
     */
    public static final String PROTOCOL_TYPE = "ProtocolType";

    /**
     * If the type matches none of the cases below, both keep their initial values, and the title
     * and the loaded address come from these defaults.
     */
    private String url = "";
    private String title = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_procotol_info;
    }

    @Override
    protected void initTitleBar() {
    }

    @Override
    protected void initSubView() {

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing extra falls back to the registration agreement code.
        int type = intent.getIntExtra(PROTOCOL_TYPE, Constants.USER_REGISTER_PROCOTOL);
        switch (type) {
            case Constants.USER_BIND_PROCOTOL://转化
                url = "http://docs.example/customer/jntsProtocol/gui_jnts_protocol.html";
                title = "转化协议";
                break;
            case Constants.USER_REGISTER_PROCOTOL://注册
                url = "http://docs.example/customer/jntsProtocol/gui_jnts_protocol.html";
                title = "注册协议";
                break;
            case Constants.SERVICE_PROCOTOL://服务
                url = "http://docs.example/customer/jntsProtocol/gui_jnts_protocol.html";
                title = "服务协议";
                break;
            case Constants.PRIVATE_PROCOTOL://隐私保密
                url = "http://docs.example/customer/jntsProtocol/gui_jnts_protocol.html";
                title = "隐私政策";
                break;
            case Constants.AURHORIZE_PROCOTOL://认证服务
                url = "http://docs.example/customer/jntsProtocol/gui_jnts_protocol.html";
                title = "认证服务协议";
                break;
        }
        commonTitleTv.setText(title);
        ProcotolWebview.setVisibility(View.VISIBLE);
        // Passing true also drops cached disk files, so a previously stored copy of the page is
        // not reused.
        ProcotolWebview.clearCache(true);
        WebSettings webSettings = ProcotolWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置JS可用
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);//是否可对网页进行缩放，默认为 true
        // A zoom of 100 pins the text size regardless of the system font scale.
        webSettings.setTextZoom(100);

        // setMixedContentMode only exists from Lollipop (API 21) on, hence the version check.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // When online, the network is always used. When offline, any cached copy is used even if
        // stale, and the network is tried only if there is none.
        if (NetUtil.isNetworkAvalibleService(context)) {
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        ProcotolWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (errorCode == 404) {
                    System.out.print("404");
                }
                super.onReceivedError(view, errorCode, description, failingUrl);
                view.loadUrl("file:///android_asset/error.html");
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failures of subresources such as images are ignored, and only a failed main
                // document replaces the page.
                if (request.isForMainFrame()) {
                    view.loadUrl("file:///android_asset/error.html");
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // The failing request is compared with the view's current address, so only an HTTP
                // error on the page itself, not on one of its resources, brings up the error page.
                if (request.getUrl().toString().equals(view.getUrl())) {
                    view.loadUrl("file:///android_asset/error.html");
                }
            }
        });
        ProcotolWebview.loadUrl(url);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
