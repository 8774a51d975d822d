package com.garlatra.ycsdk.ycsdkstep

/**
 * Parameter type of YCSDK.doCheckYcPermission, which is no longer used.
 */
enum class YCPermissionGuideEnum
