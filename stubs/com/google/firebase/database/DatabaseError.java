// Stand-in for the Firebase Realtime Database client (see FirebaseDatabase). The in-memory
// stand-in never fails a read, so nothing hands one of these to onCancelled.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public RuntimeException toException() {
        return new RuntimeException(message);
    }
}
