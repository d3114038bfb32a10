/*
 * Stand-in for Firebase's DatabaseReference (firebase-database is not served; see the README):
 * a path in FirebaseDatabase's in-memory tree.
 */
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DatabaseReference {

    private static final Gson GSON = new Gson();

    final FirebaseDatabase database;
    final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /**
     * Any characters are accepted here, whereas Firebase's child throws for '.', '#', '$', '[' or
     * ']' in a path.
     */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String part : pathString.split("/"))
            if (!part.isEmpty())
                childPath.add(part);
        return new DatabaseReference(database, childPath);
    }

    public DatabaseReference push() {
        // Keys here are a millisecond count, a dash and eight hex characters, not Firebase's
        // 20-character push ids.
        return child(System.currentTimeMillis() + "-" + UUID.randomUUID().toString().substring(0, 8));
    }

    String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /**
     * Returns nothing, whereas Firebase's setValue returns a Task for completion; here the tree is
     * already written when the call returns.
     */
    public void setValue(Object value) {
        synchronized (database) {
            if (path.isEmpty()) {
                database.root.clear();
                if (value != null)
                    database.root.putAll(asMap(toPlain(value)));
            } else {
                Map<String, Object> parent = node(path.subList(0, path.size() - 1), value != null);
                if (parent != null) {
                    if (value == null)
                        parent.remove(getKey());
                    else
                        parent.put(getKey(), toPlain(value));
                }
            }
        }
        database.notifyChanged(path);
    }

    public void removeValue() {
        setValue(null);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Registration registration = new Registration(this, listener, false);
        synchronized (database) {
            database.registrations.add(registration);
        }
        registration.deliver();
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        new Registration(this, listener, true).deliver();
    }

    public void removeEventListener(ValueEventListener listener) {
        synchronized (database) {
            database.registrations.removeIf(registration -> registration.listener == listener);
        }
    }

    Object read() {
        synchronized (database) {
            Object value = database.root;
            for (String part : path) {
                if (!(value instanceof Map))
                    return null;
                value = ((Map<?, ?>) value).get(part);
            }
            return GSON.fromJson(GSON.toJson(value), Object.class);
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> node(List<String> nodePath, boolean isCreate) {
        Map<String, Object> node = database.root;
        for (String part : nodePath) {
            Object next = node.get(part);
            if (!(next instanceof Map)) {
                if (!isCreate)
                    return null;
                next = new LinkedHashMap<String, Object>();
                node.put(part, next);
            }
            node = (Map<String, Object>) next;
        }
        return node;
    }

    private static Object toPlain(Object value) {
        return GSON.fromJson(GSON.toJson(value), Object.class);
    }

    private static Map<String, Object> asMap(Object value) {
        return GSON.fromJson(GSON.toJson(value), new TypeToken<Map<String, Object>>() {}.getType());
    }

    static final class Registration {
        final DatabaseReference reference;
        final ValueEventListener listener;
        final boolean isSingle;

        Registration(DatabaseReference reference, ValueEventListener listener, boolean isSingle) {
            this.reference = reference;
            this.listener = listener;
            this.isSingle = isSingle;
        }

        void deliver() {
            reference.database.post(() -> {
                if (isSingle || reference.database.registrations.contains(this))
                    listener.onDataChange(new DataSnapshot(reference, reference.read()));
            });
        }
    }
}
