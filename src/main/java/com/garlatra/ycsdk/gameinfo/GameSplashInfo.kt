package com.garlatra.ycsdk.gameinfo

/**
 * The game's splash settings; YCSDK.doSplash takes it and hands it on to no one.
 */
class GameSplashInfo
