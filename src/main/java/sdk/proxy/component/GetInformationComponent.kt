/*
 * Answers each of the game's queries with a getter that returns a string. The values come from
 * manifest meta-data, system services, Build constants, helper libraries and stored preferences.
 * Booleans are given as "1" or "0" and lists of permissions are joined by backticks. Values stored
 * by SetInformationComponent are read back from its preferences file by key. initApplication
 * stores a timestamp only once, so getFirstReportTime keeps the time of the first run that found
 * it empty.
 */
package sdk.proxy.component

import android.content.Context
import android.content.pm.PackageManager
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.telephony.TelephonyManager
import com.dratetor.router.component.ExtendServiceComponent
import com.dratetor.router.helper.ChannelHelper
import com.dratetor.router.helper.CollectionHelper
import com.dratetor.router.utils.Params
import com.jalvivel.foundation.tools.BaseSdkTools
import com.jalvivel.foundation.utils.CheckSimulator
import com.jalvivel.foundation.utils.SpUtil
import com.jalvivel.foundation.utils.Utility
import java.util.Locale

/**
 * Answers the values the game asks for: one event per key, and the values stored by
 * SetInformationComponent.
 */
class GetInformationComponent : ExtendServiceComponent() {
    companion object {
        private const val FIRST_REPORT_TIME = "FirstReportTime"
    }

    override fun initApplication(params: Params) {
        super.initApplication(params)
        // The timestamp is written only while the stored value is empty, so later starts keep the
        // first one, in milliseconds since the epoch.
        if (SpUtil.getStringValue(context, FIRST_REPORT_TIME, "").isEmpty()) {
            SpUtil.setStringValue(context, FIRST_REPORT_TIME, System.currentTimeMillis().toString())
        }
    }

    /**
     * A key missing from the meta-data reads as "".
     */
    private fun metaData(key: String) = Utility.getMetaDataString(context, key) ?: ""

    private fun flag(value: Boolean) = if (value) "1" else "0"

    /**
     * Keeps the input order. For example, [CAMERA, RECORD_AUDIO] with only CAMERA granted gives
     * "android.permission.CAMERA"; if none is granted the result is "".
     */
    private fun granted(permissions: List<String>) = permissions
        .filter { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
        .joinToString("`")

    /**
     * Read fresh on every access; GET_PERMISSIONS fills requestedPermissions, which
     * getHasRequisiteSelfPermissions needs.
     */
    private val packageInfo get() = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)

    private val telephony get() = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    /**
     * Built anew on every access, so both sizes, in bytes, reflect the moment of asking.
     */
    private val sdCard get() = StatFs(Environment.getExternalStorageDirectory().path)

    fun getChannelCode() = metaData("ChannelCode")

    fun getChannelVersion() = metaData("ChannelVersion")

    fun getProjectId() = metaData("ProjectId")

    fun getBuglyId() = metaData("BuglyId")

    fun getCrcValue() = metaData("CrcValue")

    fun getAdvChannel() = metaData("AdvChannel")

    fun getArParams() = metaData("ArParams")

    fun getAdCode() = ChannelHelper.adCode

    fun getDeviceID() = ChannelHelper.imei

    fun getSystemVersion(): String = Build.VERSION.RELEASE

    fun getDeviceModel(): String = Build.MODEL

    fun getVersionName() = packageInfo.versionName ?: ""

    @Suppress("DEPRECATION")
    fun getVersionCode() = packageInfo.versionCode.toString()

    fun getPackageName(): String = context.packageName

    fun getDeviceMac() = Utility.getBJMGFMac(context)

    fun getDeviceLanguage(): String = Locale.getDefault().language

    /**
     * The operator's numeric code (MCC followed by MNC); it can be empty when no network is
     * registered.
     */
    fun getCarrier(): String = telephony.networkOperator ?: ""

    fun getCarrierName(): String = telephony.networkOperatorName ?: ""

    fun getObbPath(): String = context.obbDir.absolutePath

    /**
     * The charge as a percentage.
     */
    fun getBatteryLevel() =
        (context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
            .getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY).toString()

    fun getSDTotalSize() = sdCard.totalBytes.toString()

    fun getSDAvailableSize() = sdCard.availableBytes.toString()

    fun getIsEmulator() = flag(CheckSimulator.isSimulator(context))

    fun getFBIsLogin() = flag(BaseSdkTools.getInstance().getCurrUserPlatform(context, "@fb"))

    fun getSDKUid() = BaseSdkTools.getInstance().currentPassPort?.uid ?: ""

    fun getGaid() = CollectionHelper.getGaid(context)

    fun getFirstReportTime() = SpUtil.getStringValue(context, FIRST_REPORT_TIME, "")

    fun getGameInfo() = controllGetValueBykey(SetInformationComponent.GAME_INFO)

    /**
     * The permissions the manifest declares that are granted, joined with a backtick.
     */
    fun getHasRequisiteSelfPermissions() = granted(packageInfo.requestedPermissions?.toList() ?: emptyList())

    /**
     * Of the given permissions, joined with a backtick, those granted.
     */
    fun getHasSelfPermissions(permissions: String) = granted(permissions.split('`').filter { it.isNotEmpty() })

    /**
     * Reads the preferences file that SetInformationComponent writes to; an unknown key gives "".
     */
    fun controllGetValueBykey(key: String): String =
        context.getSharedPreferences(SetInformationComponent.STORE, Context.MODE_PRIVATE).getString(key, "") ?: ""

    /**
     * The key comes from the "key" parameter; if it is absent, the key is "".
     */
    fun controllGetValueByKeyValue(params: Params) = controllGetValueBykey(params.getString("key"))
}
