/*
 * Shows one support page whose title and HTML body arrive as the intent extras "pageName" and
 * "pageDetail". The title goes into the toolbar and the body is rendered in a WebView. The toolbar
 * back button behaves like the system Back key.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valroto.jek.homecleaning.R;

public class SupportDetailActivity extends AppCompatActivity {

    private static final String TAG = "SupportDetailActivity";
    @BindView(R.id.tv_toolbar_title)
    TextView tvHeaderLayout;
    @BindView(R.id.tv_supportDetail)
    TextView tvSupportDetail;
    @BindView(R.id.webView)
    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support_detail);
        ButterKnife.bind(this);
        initialize();
    }
    private void initialize() {
        Bundle extras = getIntent().getExtras();
        // Without extras nothing is set, and the toolbar and WebView keep their layout defaults.
        if (extras != null) {
            String pageName = extras.getString("pageName");
            String pageDetail = extras.getString("pageDetail");
            Log.d(TAG, "initialize: "+pageName);
            Log.d(TAG, "initialize: "+pageDetail);
            tvHeaderLayout.setText(pageName);
            // The body is rendered as HTML in UTF-8 straight from the extra.
            webView.loadData(pageDetail,"text/html","UTF-8");


        }

    }

    @OnClick(R.id.btn_toolbar_back)
    public void onViewClicked(View view) {

        if (view.getId() == R.id.btn_toolbar_back) {
            // Delegates to onBackPressed, so the toolbar button behaves exactly like the system
            // Back key.
            onBackPressed();
        }

    }
}
