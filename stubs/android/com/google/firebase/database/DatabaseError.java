/*
 * Stand-in for Firebase's DatabaseError (firebase-database is not served; see the README). The
 * in-memory tree never cancels a read, so nothing creates one.
 */
package com.google.firebase.database;

public class DatabaseError {

    private DatabaseError() {
    }
}
