/*
 * Binds the emergency-contact screen: three views are stored in the activity's fields, and two of
 * them get click listeners that forward to its onClick. The panic row is both a field and a click
 * target, so a single lookup serves both. unbind nulls the fields, detaches both listeners, and
 * throws if called a second time.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.jek.homecleaning.R;

public class EmergencyContactActivity_ViewBinding implements Unbinder {
    private EmergencyContactActivity target;

    private View view7f0900c9;
    private View view7f090301;

    public EmergencyContactActivity_ViewBinding(EmergencyContactActivity target) {
        // The decor view is the search root, so setContentView must already have run, or a
        // required lookup throws an error naming the field.
        this(target, target.getWindow().getDecorView());
    }

    public EmergencyContactActivity_ViewBinding(final EmergencyContactActivity target, View source) {
        this.target = target;

        View view;
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        // One lookup feeds both the field and the listener. castView then checks the type and
        // fails with the field name if the view is not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_emergency_panic_call, "field 'llEmergencyPanic_call' and method 'onClick'");
        target.llEmergencyPanic_call = Utils.castView(view, R.id.ll_emergency_panic_call, "field 'llEmergencyPanic_call'", LinearLayout.class);
        view7f090301 = view;
        // Debounced: a repeat tap that arrives before the first one is handled does not reach
        // onClick again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvEmergencyContactNo = Utils.findRequiredViewAsType(source, R.id.tv_emergency_contactNo, "field 'tvEmergencyContactNo'", TextView.class);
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
        EmergencyContactActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields are cleared, so a second unbind call fails at the check above.
        this.target = null;

        target.tvToolbarTitle = null;
        target.llEmergencyPanic_call = null;
        target.tvEmergencyContactNo = null;

        // Detaching each listener releases the reference to the activity that the view holds
        // through the anonymous listener.
        view7f090301.setOnClickListener(null);
        view7f090301 = null;
        view7f0900c9.setOnClickListener(null);
        view7f0900c9 = null;
    }
}
