package com.dratetor.router.model

import com.dratetor.router.utils.Params

/**
 * The game's package as the SDK sees it: its label, its meta-data and the cloud flags.
 */
class ProjectInfo(
    val appTitle: String = "",
    val metaData: Params = Params()
) {
    var isMicroCloudPackage = metaData["isMicroCloudPackage"] == true
    var isConnectMicroPackage = metaData["isConnectMicroPackage"] == true
}
