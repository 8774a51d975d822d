/*
 * Stand-in for the maker's account SDK: one account of the local account list.
 */
package com.jalvivel.foundation.utils;

import android.content.Context;

import com.jalvivel.foundation.bean.PassPort;

public class AccountUtil {
    public static void saveAccount(Context context, String uid, String passPortJson) {
        AccountSharePUtils.put(context, uid, passPortJson + "," + System.currentTimeMillis());
    }

    public static void remove(Context context, String uid) {
        AccountSharePUtils.preferences(context).edit().remove(uid).commit();
    }

    public static PassPort getPassportByUid(Context context, String uid) {
        String value = AccountSharePUtils.preferences(context).getString(uid, null);
        if (value == null) {
            return null;
        }
        return AccountSharePUtils.passPort(value);
    }
}
