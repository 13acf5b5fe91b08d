/* Stand-in for the UMeng share SDK (a share service, not rebuilt): the share targets. */
package com.umeng.socialize.bean

enum class SHARE_MEDIA(val title: String, val packageName: String) {
    WEIXIN("微信", "com.tencent.mm"),
    WEIXIN_CIRCLE("朋友圈", "com.tencent.mm"),
    QQ("QQ", "com.tencent.mobileqq"),
    QZONE("QQ空间", "com.tencent.mobileqq")
}
