/*
 * Gives every component its hooks: empty application and activity lifecycle callbacks that
 * subclasses override where they need them, plus a priority and an adjust type and value held as
 * plain fields. Proxyer's eachComponent walks ComponentPool's components and calls the matching
 * hook on each one, so a component that overrides nothing still receives every call, which then
 * does nothing.
 */
package com.dratetor.router.component;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.dratetor.router.utils.Params;

/**
 * A component registered in the ComponentPool. Proxyer calls each lifecycle method below on
 * every component, in the order of their priority.
 */
public abstract class BaseComponent<T extends BaseComponent<T>> {

    private int priority;
    /**
     * Both start as empty strings and change only through adjust, which always sets the two
     * together.
     */
    private String adjustType = "";
    private String adjustValue = "";

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getAdjustType() {
        return adjustType;
    }

    public String getAdjustValue() {
        return adjustValue;
    }

    public void adjust(String type, String value) {
        this.adjustType = type;
        this.adjustValue = value;
    }

    public void initApplication(Params params) {
    }

    public void applicationOnConfigurationChanged(Configuration newConfig) {
    }

    public void onLowMemory() {
    }

    public void onTerminate() {
    }

    public void onTrimMemory(int level) {
    }

    /**
     * Proxyer calls this after making the activity ProxyPool's context, and passes the project's
     * meta-data as params.
     */
    public void onCreate(Activity activity, Params params) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onDestroy() {
    }

    public void onBackPressed() {
    }

    public void onPause() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onRestart() {
    }

    public void onResume() {
    }
}
