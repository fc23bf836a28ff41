/*
 * Turns a one-time read of a database path into an RxJava Single. getMp3s and getFMs share read,
 * which attaches a single-value listener below the root reference and maps each child of the
 * snapshot to the given class. The Single succeeds with the whole list or fails with an
 * IOException carrying Firebase's message.
 */
package com.pribeto.bhootfmandfmliveonline.manager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.pribeto.bhootfmandfmliveonline.model.ConvertableFM;
import com.pribeto.bhootfmandfmliveonline.model.ConvertableMp3;

import io.reactivex.Single;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Reads the episodes under "mp3" and the stations under "fm" of the Firebase database, once each.
 */
public class FirebaseManager {
    /**
     * Root reference of the default database; read appends the path to it.
     */
    private DatabaseReference mDatabase = FirebaseDatabase.getInstance().getReference();

    public Single<ArrayList<ConvertableMp3>> getMp3s() {
        return read("mp3", ConvertableMp3.class);
    }

    public Single<ArrayList<ConvertableFM>> getFMs() {
        return read("fm", ConvertableFM.class);
    }

    private <T> Single<ArrayList<T>> read(String path, Class<T> type) {
        // Nothing is read until the Single is subscribed, and each subscription attaches its own
        // one-shot listener.
        return Single.create(emitter -> mDatabase.child(path).addListenerForSingleValueEvent(
                new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // A missing path has no children, so it gives an empty list.
                        ArrayList<T> res = new ArrayList<>();
                        for (DataSnapshot child : dataSnapshot.getChildren()) {
                            // getValue fills a new instance of type from the child's fields; the
                            // children keep the order the snapshot gives.
                            res.add(child.getValue(type));
                        }
                        emitter.onSuccess(res);
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        emitter.onError(new IOException(databaseError.getMessage()));
                    }
                }));
    }
}
