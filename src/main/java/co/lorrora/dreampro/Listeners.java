package co.lorrora.dreampro;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The value listeners that one screen adds, each kept with its reference, so that the screen can
 * remove them all when its views go and no longer holds them or gets their updates.
 */
class Listeners {
    private final Map<ValueEventListener, DatabaseReference> added = new HashMap<>();

    void add(DatabaseReference reference, ValueEventListener listener) {
        added.put(reference.addValueEventListener(listener), reference);
    }

    void removeAll() {
        for (Map.Entry<ValueEventListener, DatabaseReference> entry : added.entrySet()) {
            entry.getValue().removeEventListener(entry.getKey());
        }
        added.clear();
    }
}
