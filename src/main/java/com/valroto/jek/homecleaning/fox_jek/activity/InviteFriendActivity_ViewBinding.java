/*
 * Binds the invite-friend screen: the toolbar title and the referral-code label become fields on
 * the activity. The invite view is both a field and a click target, and the back button is only a
 * click target. Both listeners forward to the activity's onClick, which switches on view id.
 * unbind nulls the three fields, detaches both listeners, and throws if called again.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.jek.homecleaning.R;

public class InviteFriendActivity_ViewBinding implements Unbinder {
    private InviteFriendActivity target;

    private View view7f0900c9;
    private View view7f0900bf;

    public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
        // The decor view is the search root, so the activity's layout must be set before this
        // runs, or a required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
        this.target = target;

        View view;
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.tvInviteFriendReferralCode = Utils.findRequiredViewAsType(source, R.id.tv_main_inviteFriend_referralCode, "field 'tvInviteFriendReferralCode'", TextView.class);
        // One lookup feeds both the field and the listener. castView fails with the field name if
        // the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.btn_main_invite, "field 'btnMainInvite' and method 'onClick'");
        target.btnMainInvite = Utils.castView(view, R.id.btn_main_invite, "field 'btnMainInvite'", TextView.class);
        view7f0900bf = view;
        // Debounced, so a second tap that arrives before the first is handled does not open
        // another share chooser.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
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
        InviteFriendActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first, so the binding drops the activity and a second unbind call fails at the
        // check above.
        this.target = null;

        target.tvToolbarTitle = null;
        target.tvInviteFriendReferralCode = null;
        target.btnMainInvite = null;

        // Detaching each listener releases the reference to the activity that the view keeps
        // through the anonymous listener.
        view7f0900bf.setOnClickListener(null);
        view7f0900bf = null;
        view7f0900c9.setOnClickListener(null);
        view7f0900c9 = null;
    }
}
