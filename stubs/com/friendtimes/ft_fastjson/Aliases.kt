/*
 * Stand-in for the maker's repackaged fastjson: the names point at the real com.alibaba:fastjson.
 */
package com.friendtimes.ft_fastjson

typealias JSON = com.alibaba.fastjson.JSON
typealias JSONObject = com.alibaba.fastjson.JSONObject
