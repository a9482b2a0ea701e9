// Stand-in: Firebase Cloud Messaging. Its client needs Google's push service and Play services, which
// can't be had here, so this replaces the library's FirebaseMessaging with the members the app calls.
// A token is made on this device once per process; no push ever arrives.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    /**
     * Random per process; FCM instead issues tokens that persist across launches.
     */
    private final String token = UUID.randomUUID().toString();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
