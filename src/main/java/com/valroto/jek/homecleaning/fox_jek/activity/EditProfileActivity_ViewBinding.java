/*
 * Looks up the edit-profile screen's views inside a root view, stores them in the activity's
 * fields and attaches click listeners, then undoes all of it in unbind. Nine views become typed
 * fields on the activity. Three more views (the toolbar back button, the change-picture text and
 * the main edit-profile button) are only given listeners. All three listeners call the activity's
 * single onClick, so that method must tell them apart by view id. The constructor must run after
 * the layout is set, and unbind may run only once.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.jek.homecleaning.R;
import com.hbb20.CountryCodePicker;

public class EditProfileActivity_ViewBinding implements Unbinder {
    private EditProfileActivity target;

    /**
     * Kept only so unbind can remove this view's listener; the activity gets no field for it.
     */
    private View view7f0900c9;
    private View view7f090501;
    private View view7f0900be;

    public EditProfileActivity_ViewBinding(EditProfileActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is absent or the view has another type. The
        // quoted string names the field in that error.
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.edtMainEditProfileFirstName = Utils.findRequiredViewAsType(source, R.id.edt_main_editProfile_firstName, "field 'edtMainEditProfileFirstName'", EditText.class);
        target.edtMainEditProfileLastName = Utils.findRequiredViewAsType(source, R.id.edt_main_editProfile_lastName, "field 'edtMainEditProfileLastName'", EditText.class);
        target.edtMainEditProfileEmail = Utils.findRequiredViewAsType(source, R.id.edt_main_editProfile_email, "field 'edtMainEditProfileEmail'", EditText.class);
        target.edtMainEditProfileContactNo = Utils.findRequiredViewAsType(source, R.id.edt_main_editProfile_contactNo, "field 'edtMainEditProfileContactNo'", EditText.class);
        target.edtMainEditProfileEmergencyContactNo = Utils.findRequiredViewAsType(source, R.id.edt_main_editProfile_emergencyContactNo, "field 'edtMainEditProfileEmergencyContactNo'", EditText.class);
        target.ivEditProfilePic = Utils.findRequiredViewAsType(source, R.id.iv_editProfilePic, "field 'ivEditProfilePic'", ImageView.class);
        target.ccpEditProfile = Utils.findRequiredViewAsType(source, R.id.ccp_editProfile, "field 'ccpEditProfile'", CountryCodePicker.class);
        target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
        // The view found here is reused by the next two lookups, so the reference must be saved
        // into its own field before the variable is overwritten.
        view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
        view7f0900c9 = view;
        // The debouncing listener ignores a tap that arrives before the previous one has been
        // handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_main_editProfile_changePic, "method 'onClick'");
        view7f090501 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_main_editProfile, "method 'onClick'");
        view7f0900be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditProfileActivity target = this.target;
        // A second call fails here instead of nulling fields on an already released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this binding no longer holds the activity even if a later step throws.
        this.target = null;

        target.tvToolbarTitle = null;
        target.edtMainEditProfileFirstName = null;
        target.edtMainEditProfileLastName = null;
        target.edtMainEditProfileEmail = null;
        target.edtMainEditProfileContactNo = null;
        target.edtMainEditProfileEmergencyContactNo = null;
        target.ivEditProfilePic = null;
        target.ccpEditProfile = null;
        target.rlProgressbarFull = null;

        // Removing each listener drops the reference to the activity that the view keeps through
        // the anonymous listener.
        view7f0900c9.setOnClickListener(null);
        view7f0900c9 = null;
        view7f090501.setOnClickListener(null);
        view7f090501 = null;
        view7f0900be.setOnClickListener(null);
        view7f0900be = null;
    }
}
