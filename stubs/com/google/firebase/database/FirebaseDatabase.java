// Stand-in for the Firebase Realtime Database client, which is not served to this build.
// Values live in memory by top-level key. The instance starts with the top-level keys of the JSON
// file that the system property "firebase.database" names, and empty when it is unset.
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    final Map<String, Object> values = new HashMap<>();
    final Map<String, List<ValueEventListener>> listeners = new HashMap<>();

    public static FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
            String file = System.getProperty("firebase.database");
            if (file != null) {
                instance.load(file);
            }
        }
        return instance;
    }

    public DatabaseReference getReference(String key) {
        return new DatabaseReference(this, key);
    }

    private void load(String file) {
        try {
            JSONObject root = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            for (Iterator<String> keys = root.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, root.get(key));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalArgumentException("firebase.database: cannot read " + file, e);
        }
    }

    List<ValueEventListener> listenersOf(String key) {
        List<ValueEventListener> list = listeners.get(key);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(key, list);
        }
        return list;
    }
}
