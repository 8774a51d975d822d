/*
 * Stand-in for the maker's account SDK (sign-in is not rebuilt): it keeps the activity, the dock
 * manager and the SDK's language.
 */
package com.friendtimes.ft_sdk_tw.app;

import android.app.Activity;
import android.content.Context;

import com.friendtimes.ft_sdk_tw.ui.dock.DockManagerBeta;

public class BJMGFSdk {
    private static final BJMGFSdk instance = new BJMGFSdk();

    public static BJMGFSdk getDefault() {
        return instance;
    }

    private final DockManagerBeta dockManager = new DockManagerBeta();
    private Activity activity;
    private String language = "";

    public DockManagerBeta getDockManager() {
        return dockManager;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(Context context, String language) {
        this.language = language;
    }
}
