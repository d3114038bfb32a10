/*
 * Builds one custom AlertDialog from the dialog_simple layout at construction and lets callers set
 * it up through chained setters that return this, then call show. Both button clicks go to a
 * single ConnDialogListener, with a flag for which side was pressed and the dialog itself. The
 * buttons never close the dialog themselves, so the listener must dismiss it.
 */
package com.valroto.jek.homecleaning.fox_jek.utill;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.valroto.jek.homecleaning.R;

public class SimpleDialogUtil {

    private Activity activity;
    AlertDialog.Builder builder;
    AlertDialog alertDialog;

    TextView tvTitle;
    TextView tvText;
    private TextView btnRight;
    private TextView btnLeft;
    private ConnDialogListener onDialogListener;


    /**
     * The boolean is true for the right button and false for the left; both buttons pass the same
     * dialog instance.
     */
    public interface ConnDialogListener {
        void onDialogConnBtnClick(boolean isRightBtnClick, AlertDialog alertDialog);
    }

    public SimpleDialogUtil(Activity context) {
        this.activity = context;
        createDialog();
    }

    private void createDialog() {
        builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);

        // Inflated with a null parent, so layout_ attributes on the root element of dialog_simple
        // are not applied.
        View view = inflater.inflate(R.layout.dialog_simple, null);
        this.tvTitle = view.findViewById(R.id.tv_simple_dialog_title);
        this.tvText = view.findViewById(R.id.tv_simple_dialog_text);
        this.btnRight = view.findViewById(R.id.btn_right_simple_dialog);
        this.btnLeft = view.findViewById(R.id.btn_left_simple_dialog);

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click does nothing while no listener is set. The listener and the alertDialog
                // field are read when the click happens, so alertDialog, which is assigned below
                // after both listeners, is already set by then.
                if (onDialogListener != null)
                    onDialogListener.onDialogConnBtnClick(true, alertDialog);
            }
        });
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogListener != null)
                    onDialogListener.onDialogConnBtnClick(false, alertDialog);
            }
        });

        builder.setView(view);
        alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        if (window != null) {
            // Clears the default window background so only the inflated layout's own background is
            // drawn.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public SimpleDialogUtil setOnDialogConnListener(ConnDialogListener listener) {
        this.onDialogListener = listener;
        return this;
    }

    public SimpleDialogUtil setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public SimpleDialogUtil setText(String msg) {
        // Margin and text size come from dimension resources and are applied again on every call,
        // before the message is set.
        CommonUtill.setMargins(tvText, 0, activity.getResources().getDimensionPixelSize(R.dimen._5sdp), 0, 0);
        CommonUtill.setTextSizeProgrammatically(tvText, activity.getResources().getDimensionPixelSize(R.dimen.text_size_small));
        tvText.setText(msg);
        return this;
    }

    public SimpleDialogUtil setRightBtn(boolean isVisible, String rightBtnTitle) {
        // Passing true only sets the label; it never makes a button visible again after an earlier
        // false call hid it.
        if (isVisible) {
            btnRight.setText(rightBtnTitle);
        } else {
            btnRight.setVisibility(View.GONE);
        }
        return this;
    }

    public SimpleDialogUtil setLeftBtn(boolean isVisible, String leftBtnTitle) {
        if (isVisible) {
            btnLeft.setText(leftBtnTitle);
        } else {
            btnLeft.setVisibility(View.GONE);
        }
        return this;
    }

    public SimpleDialogUtil setCancelable(boolean isCancelable) {
        alertDialog.setCancelable(isCancelable);

        return this;
    }

    public SimpleDialogUtil setButtonStyle(boolean isRight) {
        // Only the chosen button gets the filled background and white text. The other keeps its
        // layout styling unless this is called again with the opposite flag.
        if (isRight) {
            btnRight.setBackground(activity.getResources().getDrawable(R.drawable.main_top_left_primary_bg_8));
            btnRight.setTextColor(activity.getResources().getColor(R.color.colorWhite));
        } else {
            btnLeft.setBackground(activity.getResources().getDrawable(R.drawable.main_top_left_primary_bg_8));
            btnLeft.setTextColor(activity.getResources().getColor(R.color.colorWhite));
        }
        return this;
    }

    public void show() {
        alertDialog.show();
    }

    public void dismiss() {
        alertDialog.dismiss();
    }
}
