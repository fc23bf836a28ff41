/*
 * Stand-in for Firebase's DatabaseReference: a path in the JSON file of the FirebaseDatabase
 * stand-in. The file is read anew for each listener, which is called on the main thread.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(path + "/" + pathString);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String file = System.getProperty(FirebaseDatabase.FILE_PROPERTY);
            JsonElement value = JsonNull.INSTANCE;
            if (file != null) {
                try (Reader reader = new FileReader(file)) {
                    value = new JsonParser().parse(reader);
                } catch (IOException | RuntimeException e) {
                    listener.onCancelled(new DatabaseError(file + ": " + e));
                    return;
                }
            }
            for (String key : path.split("/")) {
                if (!key.isEmpty()) {
                    // Keys only step into JSON objects, so a key into an array gives null here,
                    // whereas Firebase stores arrays as objects keyed by index.
                    value = value.isJsonObject() && value.getAsJsonObject().has(key)
                            ? value.getAsJsonObject().get(key) : JsonNull.INSTANCE;
                }
            }
            listener.onDataChange(new DataSnapshot(value));
        });
    }
}
