/*
 * Binds SplashActivity's progress image and root layout by id and nulls both fields on unbind. No
 * click listeners are attached, so nothing else needs releasing.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valroto.jek.homecleaning.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity activity) {
        // Searches from the window's decor view, so both ids must exist somewhere in the
        // activity's window.
        this(activity, activity.getWindow().getDecorView());
    }

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        target.ivSplProgress = Utils.findRequiredViewAsType(source, R.id.iv_spl_progress, "field 'ivSplProgress'", ImageView.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main_splash, "field 'rlMain'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSplProgress = null;
        target.rlMain = null;
    }
}
