/*
 * Stand-in for the maker's account SDK: the local account list, kept in SharedPreferences as
 * uid -> "passport json,saved time".
 */
package com.jalvivel.foundation.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.jalvivel.foundation.bean.PassPort;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AccountSharePUtils {
    private static final String NAME = "local_account_list";

    static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String uid, String value) {
        preferences(context).edit().putString(uid, value).commit();
    }

    /**
     * The passport of a stored "passport json,saved time".
     */
    static PassPort passPort(String value) {
        return JSON.parseObject(value.substring(0, value.lastIndexOf(',')), PassPort.class);
    }

    /**
     * The local accounts, the one saved last first; null when there is none.
     */
    public static List<PassPort> getLocalAccountList(Context context) {
        List<Map.Entry<Long, PassPort>> accounts = new ArrayList<>();
        for (Object stored : preferences(context).getAll().values()) {
            String value = String.valueOf(stored);
            accounts.add(Map.entry(Long.parseLong(value.substring(value.lastIndexOf(',') + 1)), passPort(value)));
        }
        if (accounts.isEmpty()) {
            return null;
        }
        accounts.sort((a, b) -> Long.compare(b.getKey(), a.getKey()));
        List<PassPort> list = new ArrayList<>();
        for (Map.Entry<Long, PassPort> account : accounts) {
            list.add(account.getValue());
        }
        return list;
    }
}
