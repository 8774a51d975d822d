/*
 * Stand-in for the maker's dock manager: creates the dock, opens, closes and removes it.
 */
package com.friendtimes.ft_sdk_tw.ui.dock;

import android.app.Activity;
import android.content.Context;

public class DockManagerBeta {
    private BJMGFDock dock;

    public BJMGFDock getDock() {
        return dock;
    }

    public void createDock(Activity activity, Context context) {
        dock = new BJMGFDock(activity);
    }

    public void openDock() {
        dock.setState(BJMGFDock.State.OPEN);
    }

    public void closeDock() {
        dock.setState(BJMGFDock.State.CLOSED);
        dock.getDrawer().closeDirectDrawer();
    }

    public void removeDock() {
        dock.setState(BJMGFDock.State.REMOVED);
    }

    /**
     * The email is bound again: the drawer's account notice goes.
     */
    public void resetBindEmail() {
        dock.getDrawer().notifyAccount(false);
    }
}
