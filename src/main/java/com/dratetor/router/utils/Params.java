package com.dratetor.router.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * The parameters handed to a component: a map of names to values.
 */
public class Params extends HashMap<String, Object> {

    public void setParams(Map<String, Object> params) {
        if (params != null) {
            putAll(params);
        }
    }

    /**
     * The value of the first of the keys that is present, as a string; "" when none is.
     */
    public String getString(String... keys) {
        for (String key : keys) {
            Object value = get(key);
            if (value != null) {
                return value.toString();
            }
        }
        return "";
    }
}
