/*
 * Stand-in for the maker's repackaged fastjson: the names point at the real com.alibaba:fastjson.
 */
package bjm.fastjson

typealias JSON = com.alibaba.fastjson.JSON
typealias JSONObject = com.alibaba.fastjson.JSONObject
typealias TypeReference<T> = com.alibaba.fastjson.TypeReference<T>
