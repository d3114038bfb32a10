package com.valroto.jek.homecleaning.fox_jek.utill;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;
import com.valroto.jek.homecleaning.MyApp;

/**
 * Fetches the device's current push token, stores it, and publishes it under the user's entry in
 * the chat database so that chat partners can notify this device.
 */
public class FirebaseUpdateTokenUtil {

    public void execute() {
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(result -> {
            String token = result.getToken();
            MyApp.prefUtill.setFirebaseDeviceToken(token);
            FirebaseDatabase.getInstance().getReference()
                    .child(ChatConstant.CHAT)
                    .child(ChatConstant.USERS)
                    .child(ChatConstant.USER_ID_CODE + MyApp.prefUtill.getUserId())
                    .child(ChatConstant.FCM_TOKEN)
                    .setValue(token);
        });
    }
}
