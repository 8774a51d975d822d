/*
 * Stand-in for the maker's account SDK tools: the current account and its state, the permission
 * request in progress and the navigation bar.
 */
package com.jalvivel.foundation.tools;

import android.content.Context;
import android.content.res.Resources;

import com.dratetor.sdkpermission.EasyPermission;
import com.jalvivel.foundation.bean.PassPort;
import com.jalvivel.foundation.listener.OnExtraDockClickListener;

public class BaseSdkTools {
    private static final BaseSdkTools instance = new BaseSdkTools();

    public static BaseSdkTools getInstance() {
        return instance;
    }

    private OnExtraDockClickListener onExtraDockClickListener;
    private PassPort currentPassPort;
    private boolean currUserStatusOnLine;
    private EasyPermission permission;

    public void setOnExtraDockClickListener(OnExtraDockClickListener listener) {
        this.onExtraDockClickListener = listener;
    }

    public PassPort getCurrentPassPort() {
        return currentPassPort;
    }

    public void setCurrentPassPort(PassPort passPort) {
        this.currentPassPort = passPort;
    }

    public boolean isCurrUserStatusOnLine() {
        return currUserStatusOnLine;
    }

    public void setCurrUserStatusOnLine(boolean onLine) {
        this.currUserStatusOnLine = onLine;
    }

    public EasyPermission getPermission() {
        return permission;
    }

    public void setPermission(EasyPermission permission) {
        this.permission = permission;
    }

    /**
     * Whether the current account signed in through the platform: its passport name ends with the
     * platform's tag, such as "@fb" or "@gg".
     */
    public boolean getCurrUserPlatform(Context context, String platform) {
        return currentPassPort != null && currentPassPort.getPp() != null && currentPassPort.getPp().endsWith(platform);
    }

    public void clearSessionInfo(Context context) {
        currentPassPort = null;
        currUserStatusOnLine = false;
    }

    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && resources.getBoolean(id);
    }

    public int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
