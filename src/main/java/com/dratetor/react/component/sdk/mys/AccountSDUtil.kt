/*
 * Keeps two JSON files under a directory on the external storage root: a map of saved accounts,
 * and a string key/value SDK config. Each file is named by the current app package name plus a
 * suffix constant. getFiles and writeFile do all disk I/O. getAccountList/setAccountList and
 * getSDKConfig/setSDKConfig parse and serialize maps on top of them. initAccountInfo and
 * tranSPToSD reconcile the account file with the list kept by AccountSharePUtils, while
 * dealSDKInfo and compareSPAndSD keep single config keys in step with SpUtil. Many methods catch
 * and print exceptions, so failures show up as empty or unchanged data rather than errors.
 */
package com.dratetor.react.component.sdk.mys

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import androidx.core.app.ActivityCompat
import bjm.fastjson.JSON
import bjm.fastjson.TypeReference
import com.bojoy.collect.tools.AcquisitionTools
import com.bojoy.collect.utils.Utils
import com.jalvivel.foundation.bean.PassPort
import com.jalvivel.foundation.tools.BaseSdkTools
import com.jalvivel.foundation.utils.AccountSharePUtils
import com.jalvivel.foundation.utils.AccountUtil
import com.jalvivel.foundation.utils.FileUtil
import com.jalvivel.foundation.utils.SpUtil
import com.friendtimes.ft_logger.LogProxy
import com.dratetor.router.internal.Debugger
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.util.LinkedHashMap

/**
 * AccountSDUtil 类    存入sd卡中
 *
 */
class AccountSDUtil {
    /**
     * Lazily created shared instance. The class keeps no fields, so every call rereads the files.
     */
    companion object{
        const val TAG = "AccountSDUtil"
        /**
         * Both names are suffixes appended directly after the package name, not standalone file
         * names.
         */
        const val FILE_NAME_ACCOUNT = ".friendtimes"
        const val FILE_SDK_CONFIG = ".ftconfig"
        val instance: AccountSDUtil by lazy {
            AccountSDUtil()
        }
    }
    /**
     * Once the account file has been seen, LOCAL_ACCOUNT_FILE_EXIST is set to "1". If the file is
     * later missing while the flag is "1", a deletion event is reported. Nothing here clears the
     * flag, so the report repeats on each call while the file stays missing.
     */
    fun uploadFileStatus(context: Context) {
        try {
            // mkdir creates only the last path level and its result is ignored; a failure surfaces
            // later as an exception in the catch below.
            var dir = File(FileUtil.SDCardRoot + "hwy")
            if (!dir.exists()) {
                dir.mkdir()
            }
            //检测账号文件是否存在；曾存在而现在不存在则上报
            var  accountFile=File(dir,Utils.getCurrentAppPackageName(context)+FILE_NAME_ACCOUNT)
            if (!accountFile.exists()&&SpUtil.getStringValue(context, "LOCAL_ACCOUNT_FILE_EXIST", "") == "1") {
                Debugger.info("BASE_ACCOUNT_FILE_NOT_EXIST", TAG)
                AcquisitionTools.getInstance().collectNetWorkError(context, "deleteBaseAccountFile", "100", "003", "base account file has been deleted")
            } else if(accountFile.exists()){
                SpUtil.setStringValue(context, "LOCAL_ACCOUNT_FILE_EXIST", "1")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Replaces the whole file content with json encoded as UTF-8. Nothing is written when external
     * storage is not mounted.
     */
    fun writeFile(context: Context, json: String, filename: String ) {
        Debugger.info("start write file", TAG)
        try {
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                var dir = File(FileUtil.SDCardRoot + "hwy")
                if (!dir.exists()) {
                    dir.mkdir()
                }
                var accountConfigFile=File(dir,Utils.getCurrentAppPackageName(context)+filename)
                // A createNewFile failure is only printed; FileOutputStream then creates the file
                // itself or throws into the outer catch.
                if(!accountConfigFile.exists()){
                    try {
                        accountConfigFile.createNewFile()
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
                // use closes the stream even when write throws.
                FileOutputStream(accountConfigFile).use { outputStream ->
                    outputStream.write(json.toByteArray())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 读取数据文件内容   返回jsonString
     */
    fun getFiles(context: Context,filename: String): String {
        // Returns "" when storage is not mounted, the file is absent or reading fails before the
        // first line.
        var result = ""
        try {
            Debugger.info("start read file", TAG)
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                val dir = File(FileUtil.SDCardRoot + "hwy")
                if (!dir.exists()) {
                    dir.mkdir()
                }
                var accountListFile = File(dir, Utils.getCurrentAppPackageName(context) + filename)
                if (!accountListFile.exists()) {
                    return result
                }
                var fileReader: FileReader? = null
                var bufReader: BufferedReader? = null
                try {
                    fileReader = FileReader(accountListFile)
                    bufReader = BufferedReader(fileReader)
                    var str = bufReader.readLine()
                    while (str != null) {
                        // Every line gets a trailing newline, so lines "{" and "}" give "{\n}\n".
                        result += str + "\n"
                        str = bufReader.readLine()
                    }
                } catch (e: FileNotFoundException) {
                    LogProxy.d(TAG, "The File doesn't not exist.")
                } catch (e: IOException) {
                    LogProxy.d(TAG, e.message)
                } finally {
                    fileReader?.close()
                    bufReader?.close()
                }
                LogProxy.i(TAG + ".....", result)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Merges the SharedPreferences account list with the file map. If both are null, nothing
     * happens. If only the file has data, every entry is copied into SharedPreferences. If both
     * have data, uids found only in the file are added, and the file is rebuilt when the counts
     * then differ. If only SharedPreferences has data, the file is rebuilt from it.
     */
    fun initAccountInfo(activity: Activity) {
        // Without write permission, neither store is touched.
        if(!requestPermissions(activity)){
            return
        }
        uploadFileStatus(activity)
        var  accountListOld=AccountSharePUtils.getLocalAccountList(activity)//shape 中数据
        var  accountMap= getAccountList(activity)//sdk中数据
        if(accountListOld==null&&accountMap==null){
            return
        }
        try {
            if (accountMap!=null&&accountListOld == null) {
                // Adding index gives entries saved in the same millisecond distinct, increasing
                // stamps: t, t+1, t+2 in key order.
                var index = 0
                for (key in accountMap.keys) {
                    val passPortJson = JSON.toJSONString(accountMap.get(key))
                    saveAccountToSP(activity, key, passPortJson, (System.currentTimeMillis() + index).toString())
                    index++
                }
            } else if (accountListOld!=null&&accountMap != null) {
                var isAdd = false
                //更新
                var uidList=getUidStr(accountListOld)
                var index = 0
                //获取新的部分，添加到最后
                for (key in accountMap.keys) {
                    if(!uidList!!.contains(key)){
                        val passPortJson = JSON.toJSONString(accountMap.get(key))
                        saveAccountToSP(activity, key, passPortJson, (System.currentTimeMillis() + index).toString())
                        isAdd = true
                        index++
                    }
                }
                //更新排序
                if (isAdd) {
                    // reverse mutates accountListOld in place. Each old entry is then removed and
                    // stored again with a fresh now+i+100 stamp, so the first entry after
                    // reversing gets at least now+100 and the second at least now+101.
                    accountListOld.reverse()
                    for (i in accountListOld.indices) {
                        val passport = accountListOld.get(i)
                        AccountUtil.remove(activity, passport.uid)//删除原数据
                        val passPortJson = JSON.toJSONString(passport)
                        saveAccountToSP(activity, passport.uid, passPortJson, (System.currentTimeMillis() +i+100).toString())
                    }
                }
                // Reads SharedPreferences again after the additions; for example, 4 entries there
                // against 3 in the file triggers a full rebuild of the file.
                if (AccountSharePUtils.getLocalAccountList(activity).size != accountMap.size) {
                    tranSPToSD(activity)//清空现有account文件 从sp中全量更新。
                }
            }else{
                tranSPToSD(activity)//sd中无数据 sp中有数据 直接同步sp数据
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Returns the uids in list order, or null for a null list.
     */
    private fun getUidStr(list: List<PassPort>?):List<String>?{
        try {
            if(list!=null){
                val outList=ArrayList<String>()
                for (i in list.indices){
                    outList.add(list.get(i).uid)
                }
                return outList
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
        return null
    }

    /**
     * Stores the passport JSON, a comma and the stamp as one string, e.g. "{...},12345". An empty
     * uid or empty JSON is skipped.
     */
    fun saveAccountToSP(context: Context, uid: String, passPortJson: String, currentMillis: String) {
        if(uid.isEmpty()){
            return
        }
        if(passPortJson.isEmpty()){
            return
        }
        Debugger.info(currentMillis, TAG)
        AccountSharePUtils.put(context, uid, "$passPortJson,$currentMillis")
    }

    /**
     * 从sp中获取数据 并对数据进行排序 更新 到sd卡中
     *
     * @param context
     */
    fun tranSPToSD(context: Context) {
        val accountList= AccountSharePUtils.getLocalAccountList(context)
        var  accountMap= getAccountList(context)
        // A null SharedPreferences list leaves the file unchanged.
        accountList?.let {
            try {
                if(accountMap!=null){
                    // The parsed map is only reused as a container: it is emptied and then
                    // refilled from the list.
                    accountMap.clear()
                }else accountMap=LinkedHashMap()
                // Reversing in place before inserting makes the map's insertion order the reverse
                // of the list order. A repeated uid keeps the value of its last occurrence.
                accountList.reverse()
                for (passport in accountList) {//更新
                    accountMap!!.put(passport.uid, passport);
                }
                setAccountList(context, accountMap!!);
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * 用当前登录的账号更新sd卡中的账号列表
     *
     * @param context
     */
    fun updateAccountList(context: Context){
        // Adds or refreshes the current passport in the account file. Nothing happens without
        // permission or without a current passport.
        try {
            if(!requestPermissions(context)){
                return
            }
            val currentPassport=BaseSdkTools.getInstance().currentPassPort
            currentPassport?.let {
                var accountNewMap=getAccountList(context)
                accountNewMap?.let {
                    // Removing before put only matters for ordered maps, where it moves the uid to
                    // the end instead of keeping its old slot.
                    if (accountNewMap.containsKey(currentPassport.uid)) {//更改
                        accountNewMap.remove(currentPassport.uid)
                    }
                    accountNewMap.put(currentPassport.uid, currentPassport)
                    writeFile(context,JSON.toJSONString(accountNewMap), FILE_NAME_ACCOUNT)
                }?:tranSPToSD(context)
            }
        }catch (e: Exception){
             e.printStackTrace()
       }
    }

    fun getAccountList( context: Context): MutableMap<String ,PassPort>?{
       // Returns null for a missing or empty file. Parse errors are not caught here and reach the
       // caller.
       val result=getFiles(context,FILE_NAME_ACCOUNT)
       if(result.isNotEmpty()){
          return JSON.parseObject<MutableMap<String, PassPort>>(result,
             object : TypeReference<MutableMap<String, PassPort>>() {}
         )
       }
       return null
    }

    fun setAccountList( context: Context,accountMaps: MutableMap<String,PassPort>){
        writeFile(context,JSON.toJSONString(accountMaps), FILE_NAME_ACCOUNT)
    }


    /**
     * The file is rewritten only when the uid is present; a missing file or absent uid leaves it
     * untouched.
     */
    fun removeAccount( context: Context,passPort: PassPort){
        try {
            var  accountMap=getAccountList(context)
            accountMap?.let {
                if(accountMap.containsKey(passPort.uid)){
                    accountMap.remove(passPort.uid)
                    writeFile(context,JSON.toJSONString(accountMap), FILE_NAME_ACCOUNT)
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    /**
     * 做数据同步
     */
    fun dealSDKInfo(context: Context,key:String):String{
        // Syncs one key in both directions. A non-empty file value fills an empty
        // SharedPreferences value, and a non-empty SharedPreferences value fills an empty file
        // value. When both are set and differ, neither is changed. Returns the SharedPreferences
        // value after syncing, or "" if neither store had one.
        try {
            val sdValue =getSDKConfigForKey(context,key)
            if (!sdValue.isNullOrEmpty()) {
                val value: String =SpUtil.getStringValue(context, key, "")
                if(value.isEmpty()){
                    SpUtil.setStringValue(context, key, sdValue)
                }
            }else{
                val value: String =SpUtil.getStringValue(context, key, "")
                if(value.isNotEmpty()){
                    saveSDKConfigForKey(context,key,value)
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
        return SpUtil.getStringValue(context,key, "")
    }

    /**
     * Pushes value into the config file: it is added when the file lacks the key and overwritten
     * when different. An empty value changes nothing, and SharedPreferences is never touched.
     */
    fun compareSPAndSD(context: Context,key:String,value:String){
        try {
            val sdValue = getSDKConfigForKey(context, key)
            if (value.isNotEmpty()) {
                if (sdValue.isNullOrEmpty()) {
                    saveSDKConfigForKey(context, key, value)
                } else if (value != sdValue) {
                    forceSaveSDKConfigForKey(context, key, value)
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun getSDKConfigForKey(context: Context,key:String):String?{
        val sdkConfig= getSDKConfig(context)
        // Gives "" for an absent key, so callers test with isNullOrEmpty.
        return if(sdkConfig.containsKey(key)) sdkConfig.get(key) else ""
    }

    /**
     * Only adds absent keys and never overwrites. The file is still rewritten on every call, even
     * when nothing changed.
     */
    fun saveSDKConfigForKey( context: Context,key:String,value:String){
       try {
           val sdkConfig = getSDKConfig(context)
           if (!sdkConfig.containsKey(key) && value.isNotEmpty()) {
               sdkConfig.put(key, value)
           }
           setSDKConfig(context, sdkConfig)
       }catch (e: Exception){
           e.printStackTrace()
       }
    }

    /**
     * 存入 key value 对
     * @param  context
     * @param  key
     * @param  value
     */
    fun forceSaveSDKConfigForKey( context: Context,key:String,value:String){
        // Overwrites an existing key. An empty value leaves the map as it was, but the file is
        // still rewritten.
        try {
            val sdkConfig = getSDKConfig(context)
            if (value.isNotEmpty()) {
                sdkConfig.put(key, value)
            }
            setSDKConfig(context, sdkConfig)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun setSDKConfig(context: Context,sdkConfig: MutableMap<String,String>?){
        if (sdkConfig == null) {
            return
        }
        writeFile(context,JSON.toJSONString(sdkConfig), FILE_SDK_CONFIG)
    }

    /**
     * Falls back to an empty map on a missing file or a parse error, so callers can always put
     * into the result. Saving that map back replaces the unreadable content.
     */
    private fun getSDKConfig( context: Context):MutableMap<String,String>{
        var sdkConfig: MutableMap<String,String> = LinkedHashMap()
        try {
            val result=getFiles(context, FILE_SDK_CONFIG)
            if(result.isNotEmpty()) {
                sdkConfig = JSON.parseObject(result, object : TypeReference<MutableMap<String, String>>() {})
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
        return sdkConfig
    }

    /**
     * 　检查是否已有写外部存储权限
     */
    fun requestPermissions(context: Context): Boolean {
        // Only checks the write-storage grant and never prompts. Returns false when the check is
        // denied or throws.
        try {
            if (PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                return true
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
        return false
    }

}
