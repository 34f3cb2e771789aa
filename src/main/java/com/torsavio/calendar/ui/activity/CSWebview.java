package com.torsavio.calendar.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torsavio.calendar.R;
import com.torsavio.calendar.base.BaseActivity;
import com.torsavio.calendar.huangli.log.CalendarLog;
import com.torsavio.calendar.huangli.utils.HuangliUtils;

public class CSWebview extends BaseActivity {

    @BindView(R.id.webview)
    public WebView webview;

    @BindView(R.id.title)
    public TextView title;

    /**
     * Position used in both featureNames and featureUrls. It is 0 when the extra is missing and
     * must be valid in both arrays, or initView throws ArrayIndexOutOfBoundsException.
     */
    public int index;

    @OnClick
    public void OnClick(View v) {
        int id = v.getId();
        if (id == R.id.close) {// 关闭
            // The activity only finishes once the history is empty, so one tap undoes one
            // navigation.
            if (webview.canGoBack()) {
                webview.goBack();// 返回上一页面
            } else {
                finish();
            }
        } else if (id == R.id.back) { // 退出
            finish();
        }
    }

    @Override
    public void initData() {
        index = getIntent().getIntExtra("CESUAN_INDEX", 0);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.getSettings().setDomStorageEnabled(true);
    }

    @Override
    public void initView() {
        title.setText(HuangliUtils.featureNames[index]);
        webview.loadUrl(HuangliUtils.featureUrls[index]);

        // weixin:// 链接交给系统打开，其余链接在当前 WebView 中加载
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (handleWeixinUrl(view, url)) return true;
                // Below Android O the client loads the URL itself and returns true. From O onward,
                // returning false lets the WebView load it. Either way the navigation stays in
                // this view.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    webview.loadUrl(url);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.cesuan_webview_layout;
    }

    public final boolean handleWeixinUrl(WebView view, String url) {
        if (null == view) {
            return false;
        }
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (url.startsWith("weixin://")) {
            try {
                CalendarLog.debug("calendar", "url : " + url);
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                // NEW_TASK lets the target app open in its own task instead of being stacked on
                // this activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

}
