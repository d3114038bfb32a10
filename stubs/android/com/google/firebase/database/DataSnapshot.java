/*
 * Stand-in for Firebase's DataSnapshot (firebase-database is not served; see the README): a copy
 * of the value at a path when it was read.
 */
package com.google.firebase.database;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private static final Gson GSON = new Gson();

    private final DatabaseReference reference;
    private final Object value;

    DataSnapshot(DatabaseReference reference, Object value) {
        this.reference = reference;
        this.value = value;
    }

    public DatabaseReference getRef() {
        return reference;
    }

    /**
     * Numbers come back as Double here, because the tree passes through Gson, where Firebase gives
     * Long for whole numbers.
     */
    public Object getValue() {
        return value;
    }

    public <T> T getValue(Class<T> valueType) {
        return value == null ? null : GSON.fromJson(GSON.toJson(value), valueType);
    }

    public DataSnapshot child(String path) {
        DatabaseReference childReference = reference.child(path);
        Object childValue = value;
        for (String part : childReference.path.subList(reference.path.size(), childReference.path.size()))
            childValue = childValue instanceof Map ? ((Map<?, ?>) childValue).get(part) : null;
        return new DataSnapshot(childReference, childValue);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map)
            for (Object key : ((Map<?, ?>) value).keySet())
                children.add(child(key.toString()));
        return children;
    }
}
