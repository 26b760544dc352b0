package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.support.v7.app.AppCompatActivity;

import com.obdedex.cloud.pro.newcloud.R;

/**
 * 网页 (a web page): shows the String extra "title" in the toolbar and loads the String extra "url" in the
 * WebView. Started from the home tab's info entries and banner, the sign-up agreement and the booked exam.
 */
public class WebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        initData();
    }

    private void initData() {
        setTitle(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.toolbar_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
