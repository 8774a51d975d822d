package com.dratetor.router.pool

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import com.dratetor.router.model.ProjectInfo
import com.dratetor.router.utils.Params

/**
 * What the SDK keeps of its host: the application, the current activity and the project info.
 */
class ProxyPool private constructor() {
    companion object {
        @JvmField
        val instance = ProxyPool()

        @JvmStatic
        fun getInstance() = instance
    }

    var application: Application? = null
        private set

    /**
     * The activity the game handed over last, else the application.
     */
    lateinit var context: Context

    var projectInfo = ProjectInfo()
        private set

    private var preStatus = ""

    fun attach(application: Application) {
        this.application = application
        context = application
        val metaData = Params()
        application.packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
            .metaData?.let { bundle -> bundle.keySet().forEach { metaData[it] = bundle.get(it) } }
        projectInfo = ProjectInfo(application.applicationInfo.loadLabel(application.packageManager).toString(), metaData)
    }

    /**
     * "1" when the game starts the channel in its pre-status; kept for the channel's init.
     */
    fun setPreStatus(status: String) {
        preStatus = status
    }

    fun getPreStatus() = preStatus
}
