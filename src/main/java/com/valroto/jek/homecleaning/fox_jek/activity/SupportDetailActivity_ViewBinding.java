/*
 * Connects SupportDetailActivity's toolbar title, detail text and WebView fields to its layout. It
 * also routes toolbar back-button clicks to onViewClicked. unbind reverses both, and may run once
 * per binding.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.jek.homecleaning.R;

public class SupportDetailActivity_ViewBinding implements Unbinder {
    private SupportDetailActivity target;

    /**
     * Kept only so unbind can detach the listener set in the constructor.
     */
    private View viewBtnToolbarBack;

    public SupportDetailActivity_ViewBinding(SupportDetailActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is missing or the view has a different type.
     */
    public SupportDetailActivity_ViewBinding(final SupportDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvHeaderLayout = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvHeaderLayout'", TextView.class);
        target.tvSupportDetail = Utils.findRequiredViewAsType(source, R.id.tv_supportDetail, "field 'tvSupportDetail'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
        viewBtnToolbarBack = view;
        // The debouncing listener collapses rapid repeat taps into one call to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SupportDetailActivity target = this.target;
        // Nulling target first makes a repeated unbind fail immediately.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeaderLayout = null;
        target.tvSupportDetail = null;
        target.webView = null;

        // The listener captures the activity, so it is removed to stop the view from keeping the
        // activity reachable.
        viewBtnToolbarBack.setOnClickListener(null);
        viewBtnToolbarBack = null;
    }
}
