package com.garlatra.ycsdk.permission.core

/**
 * Parameter type of YCSDK.doCheckYcPermission, which is no longer used.
 */
interface IPermissionCallback
