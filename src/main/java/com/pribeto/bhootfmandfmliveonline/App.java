/*
 * Builds the app-wide dependency component once in onCreate and keeps it in a static field, from
 * which screens and the service read it through getAppComponent.
 */
package com.pribeto.bhootfmandfmliveonline;

import android.app.Application;

import com.pribeto.bhootfmandfmliveonline.di.component.AppComponent;
import com.pribeto.bhootfmandfmliveonline.di.component.DaggerAppComponent;

/**
 * Builds the one AppComponent at start; every screen and the service take their managers from it.
 */
public class App extends Application {
    private static AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = DaggerAppComponent.builder()
                .application(this)
                .build();
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public static AppComponent getAppComponent() {
        return appComponent;
    }
}
