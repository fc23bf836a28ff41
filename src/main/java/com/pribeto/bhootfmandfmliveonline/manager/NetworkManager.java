/*
 * Reports whether the system currently has an active network, using the application context passed
 * in at construction.
 */
package com.pribeto.bhootfmandfmliveonline.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pribeto.bhootfmandfmliveonline.App;

public class NetworkManager {

    private Context context;

    public NetworkManager(App application) {
        this.context = application;
    }

    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm != null ? cm.getActiveNetworkInfo() : null;

        // This is true whenever an active network is reported at all, even if it is still
        // connecting; a missing ConnectivityManager gives false.
        return activeNetwork != null;
    }
}
