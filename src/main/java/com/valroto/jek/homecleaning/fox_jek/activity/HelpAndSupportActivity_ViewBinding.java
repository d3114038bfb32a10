/*
 * Binds the help-and-support screen: the toolbar title, the list and the progress bar are stored
 * in the activity's fields. The back button gets a debouncing listener that forwards to onClick.
 * The back button is kept only in view7f0900c9, so unbind can detach its listener. unbind nulls
 * the fields, and a second call throws IllegalStateException.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.jek.homecleaning.R;

public class HelpAndSupportActivity_ViewBinding implements Unbinder {
    private HelpAndSupportActivity target;

    private View view7f0900c9;

    public HelpAndSupportActivity_ViewBinding(HelpAndSupportActivity target) {
        // The decor view is the search root, so setContentView must have run first. A missing
        // required view throws an error naming the field.
        this(target, target.getWindow().getDecorView());
    }

    public HelpAndSupportActivity_ViewBinding(final HelpAndSupportActivity target, View source) {
        this.target = target;

        View view;
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.rvSupport = Utils.findRequiredViewAsType(source, R.id.rv_support, "field 'rvSupport'", RecyclerView.class);
        target.progressSupport = Utils.findRequiredViewAsType(source, R.id.progress_support, "field 'progressSupport'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
        view7f0900c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HelpAndSupportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the binding stops holding the activity and a repeat
        // call is caught above.
        this.target = null;

        target.tvToolbarTitle = null;
        target.rvSupport = null;
        target.progressSupport = null;

        // Removing the listener releases the reference to the activity that the anonymous listener
        // holds.
        view7f0900c9.setOnClickListener(null);
        view7f0900c9 = null;
    }
}
