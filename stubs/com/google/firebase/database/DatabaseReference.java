// Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): a reference to one
// top-level key. Listeners get the key's value on the main thread, posted as the real client
// answers later, once when they are added and again after every setValue, until they are removed.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String key;

    DatabaseReference(FirebaseDatabase database, String key) {
        this.database = database;
        this.key = key;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listenersOf(key).add(listener);
        deliver(listener, database.values.get(key));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.listenersOf(key).remove(listener);
    }

    /** The server side's write: changes the value and tells this key's listeners. */
    public void setValue(Object value) {
        database.values.put(key, value);
        for (ValueEventListener listener : database.listenersOf(key)) {
            deliver(listener, value);
        }
    }

    private void deliver(final ValueEventListener listener, Object value) {
        final DataSnapshot snapshot = new DataSnapshot(value);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (database.listenersOf(key).contains(listener)) {
                    listener.onDataChange(snapshot);
                }
            }
        });
    }
}
