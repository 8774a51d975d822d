/*
 * Holds one GetInformationComponent and registers it under "android_get_information" with the
 * longest event list here. The list has one entry for each value the game can read, from
 * ChannelCode to HasSelfPermissions, plus controllGetValueBykey and controllGetValueByKeyValue.
 * Entries are split by backticks and fields by semicolons: ChannelCode;getChannelCode;;0;DEFAULT;;
 * has an empty third field, where HasSelfPermissions has java.lang.String.
 */
package com.dratetor.router.extra.gen.component

import sdk.proxy.component.GetInformationComponent

@Suppress("ObjectPrivatePropertyName", "CanBeParameter", "PrivatePropertyName", "unused")
private val getInformationComponentLazy: Lazy<GetInformationComponent> = lazy { GetInformationComponent() }
val getInformationComponent: GetInformationComponent get() = getInformationComponentLazy.value

@Synchronized
fun initGetInformationComponent() {
    com.dratetor.router.process.initComponent(getInformationComponent,0,"android_get_information")
    com.dratetor.router.process.adjustComponent(getInformationComponent,"default","")
    // The first seven names, ChannelCode through ArParams, match the keys of
    // ExampleGame.META_DATA. HasSelfPermissions and controllGetValueBykey list java.lang.String,
    // and controllGetValueByKeyValue lists Params.
    com.dratetor.router.process.initEvent("ChannelCode;getChannelCode;;0;DEFAULT;;`ChannelVersion;getChannelVersion;;0;DEFAULT;;`ProjectId;getProjectId;;0;DEFAULT;;`BuglyId;getBuglyId;;0;DEFAULT;;`CrcValue;getCrcValue;;0;DEFAULT;;`AdvChannel;getAdvChannel;;0;DEFAULT;;`ArParams;getArParams;;0;DEFAULT;;`AdCode;getAdCode;;0;DEFAULT;;`DeviceID;getDeviceID;;0;DEFAULT;;`SystemVersion;getSystemVersion;;0;DEFAULT;;`DeviceModel;getDeviceModel;;0;DEFAULT;;`VersionName;getVersionName;;0;DEFAULT;;`VersionCode;getVersionCode;;0;DEFAULT;;`PackageName;getPackageName;;0;DEFAULT;;`DeviceMac;getDeviceMac;;0;DEFAULT;;`DeviceLanguage;getDeviceLanguage;;0;DEFAULT;;`Carrier;getCarrier;;0;DEFAULT;;`CarrierName;getCarrierName;;0;DEFAULT;;`ObbPath;getObbPath;;0;DEFAULT;;`BatteryLevel;getBatteryLevel;;0;DEFAULT;;`SDTotalSize;getSDTotalSize;;0;DEFAULT;;`SDAvailableSize;getSDAvailableSize;;0;DEFAULT;;`IsEmulator;getIsEmulator;;0;DEFAULT;;`FBIsLogin;getFBIsLogin;;0;DEFAULT;;`SDKUid;getSDKUid;;0;DEFAULT;;`Gaid;getGaid;;0;DEFAULT;;`FirstReportTime;getFirstReportTime;;0;DEFAULT;;`GameInfo;getGameInfo;;0;DEFAULT;;`HasRequisiteSelfPermissions;getHasRequisiteSelfPermissions;;0;DEFAULT;;`HasSelfPermissions;getHasSelfPermissions;java.lang.String;0;DEFAULT;permissions;`controllGetValueBykey;controllGetValueBykey;java.lang.String;0;DEFAULT;key;`controllGetValueByKeyValue;controllGetValueByKeyValue;com.dratetor.router.utils.Params;0;DEFAULT;params;",getInformationComponent)
}

@Synchronized
fun initAutowiredGetInformationComponent() {
    com.dratetor.router.process.initAutowired("",getInformationComponent,"")
}
