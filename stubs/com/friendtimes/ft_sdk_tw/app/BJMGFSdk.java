/*
 * Stand-in for the maker's account SDK (sign-in is not rebuilt): it signs in a local guest account
 * (the newest local account, else a new guest kept in the local account list), and keeps the
 * activity and the dock manager.
 */
package com.friendtimes.ft_sdk_tw.app;

import android.app.Activity;
import android.content.Context;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.friendtimes.ft_sdk_tw.ui.dock.DockManagerBeta;
import com.jalvivel.foundation.bean.PassPort;
import com.jalvivel.foundation.tools.BaseSdkTools;
import com.jalvivel.foundation.utils.AccountSharePUtils;
import com.jalvivel.foundation.utils.AccountUtil;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BJMGFSdk {
    private static final BJMGFSdk instance = new BJMGFSdk();

    public static BJMGFSdk getDefault() {
        return instance;
    }

    private final DockManagerBeta dockManager = new DockManagerBeta();
    private Activity activity;

    public DockManagerBeta getDockManager() {
        return dockManager;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setLanguage(Context context, String language) {
    }

    public void init(Context context, Map<String, Object> options, boolean preStatus) {
    }

    public PassPort login(Context context) {
        List<PassPort> accounts = AccountSharePUtils.getLocalAccountList(context);
        PassPort passPort;
        if (accounts != null) {
            passPort = accounts.get(0);
        } else {
            passPort = new PassPort();
            passPort.setUid(String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits() % 1000000000L)));
            passPort.setPp("guest" + passPort.getUid());
        }
        passPort.setToken(UUID.randomUUID().toString());
        AccountUtil.saveAccount(context, passPort.getUid(), JSON.toJSONString(passPort));
        return passPort;
    }

    public void logout(Context context) {
        BaseSdkTools.getInstance().clearSessionInfo(context);
    }

    public void roleEvent(String event) {
        Log.i("BJMGFSdk", "role event " + event);
    }
}
