// Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): one key's value at
// the moment it was handed to a listener; null when the key has no value.
package com.google.firebase.database;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> valueType) {
        return valueType.cast(value);
    }
}
