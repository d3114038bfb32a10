package com.valroto.jek.homecleaning.fox_jek.utill;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.valroto.jek.homecleaning.R;

/**
 * Runtime permissions of one screen: checks them, asks the system for the missing ones with
 * request code 1001, and builds the dialog that sends the user to the app's settings.
 */
public class PermissionUtill {

    public static final int PERMISSION_REQUEST_CODE = 1001;

    private final Activity activity;
    private String[] requested = new String[0];
    private boolean isDefaultDialogOpen;

    public PermissionUtill(Activity activity) {
        this.activity = activity;
    }

    /**
     * True when every permission is granted; otherwise asks for them and returns false.
     */
    public boolean checkPermission(String[] permissions) {
        if (isCheck(permissions))
            return true;
        requested = permissions;
        isDefaultDialogOpen = true;
        ActivityCompat.requestPermissions(activity, permissions, PERMISSION_REQUEST_CODE);
        return false;
    }

    public boolean isCheck(String[] permissions) {
        for (String permission : permissions)
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        return true;
    }

    /**
     * True once after a request: the first check that follows it runs while the system's dialog
     * is still up.
     */
    public boolean isPermDefaultDialogOpen() {
        boolean isOpen = isDefaultDialogOpen;
        isDefaultDialogOpen = false;
        return isOpen;
    }

    /**
     * True when a requested permission is refused and the system will not ask again.
     */
    public boolean isPermBlockedOrDeny() {
        for (String permission : requested)
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission))
                return true;
        return false;
    }

    public AlertDialog createPermCustomDialog() {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.permission_required)
                .setMessage(R.string.permission_required_msg)
                .setCancelable(false)
                .setPositiveButton(R.string.open_settings, (dialog, which) -> activity.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null))))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create();
    }
}
