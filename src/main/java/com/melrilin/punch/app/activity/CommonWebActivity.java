/*
 * Shows one web page under a title bar: launch packs the title, url and type into the intent, and
 * onCreate reads the title and url back to fill the title view and load the page.
 */
package com.melrilin.punch.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.melrilin.punch.app.market.activity.BaseActivity;
import com.torsavio.chongdianduoduo.charge.money.android.R;

/**
 * A web page under its title. type says which kind of page it is (1 privacy, 2 agreement).
 */
public class CommonWebActivity extends BaseActivity {

    public WebView webView;

    /**
     * The extra keys here must match the ones onCreate reads.
     */
    public static void launch(Context context, String title, String url, int type) {
        context.startActivity(new Intent(context, CommonWebActivity.class)
                .putExtra("title", title).putExtra("url", url).putExtra("type", type));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_common_web);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        // Back finishes only this screen, returning to the one that launched it.
        findViewById(R.id.back).setOnClickListener(v -> finish());
        webView = findViewById(R.id.webview);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
