/*
 * Stand-in for Firebase's Realtime Database client (firebase-database is not served; see the
 * README). It keeps the whole tree in this process's memory and calls the listeners of every
 * path that a write touches, on the main thread, as the real client does.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    final Map<String, Object> root = new LinkedHashMap<>();
    final List<DatabaseReference.Registration> registrations = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null)
            instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /** Calls the listeners on the changed path, on its parents and on its children. */
    void notifyChanged(List<String> changedPath) {
        for (DatabaseReference.Registration registration : new ArrayList<>(registrations)) {
            List<String> path = registration.reference.path;
            int common = Math.min(path.size(), changedPath.size());
            if (path.subList(0, common).equals(changedPath.subList(0, common)))
                registration.deliver();
        }
    }
}
