package com.google.firebase.auth;

/** Stand-in for Firebase Authentication's user: the local anonymous user of the stand-in. */
public class FirebaseUser {
    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public boolean isAnonymous() {
        return true;
    }
}
