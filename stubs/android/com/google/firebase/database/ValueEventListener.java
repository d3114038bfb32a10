/*
 * Stand-in for Firebase's ValueEventListener (firebase-database is not served; see the README).
 */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
