/*
 * Reuses one dialog that holds a rating bar, a comment field and a progress bar. Submit passes the
 * bar's current rating and the comment text to the listener along with this object, so the
 * listener can call showProgress and dismiss. Submit itself neither closes the dialog nor shows
 * progress, and cancel only closes it.
 */
package com.valroto.jek.homecleaning.fox_jek.customView;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;

/**
 * Asks for a star rating and a comment; submit hands both, with this dialog, to the listener,
 * which closes it once the rating is saved.
 */
public class DialogRideRatingUtil {

    public interface OnRideRatingListener {
        void onRideRating(float rating, String review, DialogRideRatingUtil dialogRideRatingUtil);
    }

    private final AlertDialog alertDialog;
    private final ProgressBar progressBar;
    private OnRideRatingListener listener;

    public DialogRideRatingUtil(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_rating, null);
        RatingBar ratingBar = view.findViewById(R.id.rating_provider);
        EditText edtComment = view.findViewById(R.id.edt_rating_comment);
        // Kept as a field because showProgress toggles it after construction; the other views are
        // needed only inside the submit lambda.
        progressBar = view.findViewById(R.id.progress_rating);
        alertDialog = new AlertDialog.Builder(activity).setView(view).create();
        view.findViewById(R.id.tv_simple_dialog_negative).setOnClickListener(v -> alertDialog.dismiss());
        view.findViewById(R.id.tv_simple_dialog_positive).setOnClickListener(v -> {
            // Without a listener, submit does nothing.
            if (listener != null)
                listener.onRideRating(ratingBar.getRating(), CommonUtill.getText(edtComment), this);
        });
    }

    public void setOnRideRatingListener(OnRideRatingListener listener) {
        this.listener = listener;
    }

    /**
     * GONE also frees the bar's space, unlike INVISIBLE.
     */
    public void showProgress(boolean isShow) {
        progressBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void show() {
        // Hides any progress left from an earlier submit, so a reopened dialog starts idle.
        showProgress(false);
        alertDialog.show();
    }

    public void dismiss() {
        alertDialog.dismiss();
    }
}
