/*
 * Maps share platforms to string names, and wb and wb_f both carry "SinaWb", so the value alone
 * cannot tell them apart.
 */
package com.dratetor.router.protocol.function.share

@Suppress("ClassName","EnumEntryName")
enum class SharePlatformType(val value: String) {
    wx("Wechat"),
    wx_f("WechatZone"),
    qq("QQ"),
    qq_f("QQZone"),
    wb("SinaWb"), // 微博
    wb_f("SinaWb"), // 微博
    hwy("HWY"),
    facebook("Facebook"),
    twitter("Twitter"),
    line("Line"),
    whatsapp("WhatsApp"),
    kakao("KaKao"),
    tiktok("douyin"),
}
