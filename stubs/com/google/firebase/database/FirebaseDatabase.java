/*
 * Stand-in for the Firebase Realtime Database (not served; a server): the database is the JSON file
 * named by the system property "firebase.database.file". With no such setting it is empty.
 */
package com.google.firebase.database;

public class FirebaseDatabase {
    public static final String FILE_PROPERTY = "firebase.database.file";

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /**
     * Needs no FirebaseApp initialization, unlike Firebase, which throws without it.
     */
    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }
}
