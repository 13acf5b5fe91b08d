/*
 * Holds one game record parsed from JSON, with a response code and message alongside the game
 * fields, a nested server list, and LitePal persistence inherited from LitePalSupport. Gson fills
 * each property from the key in its SerializedName annotation, so Kotlin names may differ from
 * JSON keys.
 */
package com.elvonex.core.beans

import com.google.gson.annotations.SerializedName
import org.litepal.crud.LitePalSupport

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and a key absent from the JSON leaves its default, such as an empty string, empty list or zero.
 * couponOpen is the only var, so it alone can be changed after parsing. maxCoupon and smallCoupon
 * are typed Any, so Gson keeps whatever JSON shape arrives there (object, array, number or
 * string).
 */
data class GameNewBean (
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("coupon_open")
    var couponOpen: Int = 0,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("uid")
    val uid: String = "",
    @SerializedName("icon")
    val icon: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("name2")
    val name2: String = "",
    @SerializedName("size")
    val size: String = "",
    @SerializedName("is_heng")
    val isHeng: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("biaoqian")
    val biaoqian: ArrayList<String> = arrayListOf(),
    @SerializedName("point")
    val point: String = "",
    @SerializedName("number")
    val number: String = "",
    @SerializedName("tuijianzhishu")
    val tuijianzhishu: String = "",
    @SerializedName("paihang")
    val paihang: Int = 0,
    @SerializedName("lb_num")
    val lbNum: String = "",
    @SerializedName("zhekou")
    val zhekou: String = "",
    @SerializedName("coupon_num")
    val couponNum: String = "",
    @SerializedName("max_coupon")
    val maxCoupon: Any = Any(),
    @SerializedName("small_coupon")
    val smallCoupon: Any = Any(),
    @SerializedName("servers")
    val servers: Servers = Servers(),
    @SerializedName("shoucang")
    val shoucang: Int = 0,
    @SerializedName("aurl")
    val aurl: String = "",
    @SerializedName("ios")
    val ios: String = "",
    @SerializedName("ios_plist")
    val iosPlist: String = "",
    @SerializedName("fenxiang")
    val fenxiang: String = "",
    @SerializedName("summary")
    val summary: String = "",
    @SerializedName("fuli")
    val fuli: String = "",
    @SerializedName("android_package")
    val androidPackage: String = "",
    @SerializedName("ios_bundle")
    val iosBundle: String = "",
    @SerializedName("system_type")
    val systemType: String = "",
    @SerializedName("system")
    val system: String = "",
    @SerializedName("shoucang_id")
    val shoucangId: String = "",
    @SerializedName("shoucang_number")
    val shoucangNumber: String = "",
    @SerializedName("fanli_number")
    val fanliNumber: String = "",
    @SerializedName("changshang")
    val changshang: String = "",
    @SerializedName("age")
    val age: String = "",
    @SerializedName("language")
    val language: String = "",
    @SerializedName("beian")
    val beian: String = "",
    @SerializedName("version")
    val version: String = "",
    @SerializedName("alert")
    val alert: ArrayList<GameAlert> = arrayListOf(),
) : LitePalSupport() {

    // Server list read from the "servers" key, with its own code and message separate from the
    // outer ones; data is an empty list when the key is missing.
    data class Servers(
        @SerializedName("code")
        val code: Int = 0,
        @SerializedName("message")
        val message: String = "",
        @SerializedName("data")
        val data: List<Data> = listOf()
    ) {
        /**
         * One server entry; create_time is kept as a plain string and is not converted to a time
         * value here.
         */
        data class Data(
            @SerializedName("server_id")
            val serverId: String = "",
            @SerializedName("server_name")
            val serverName: String = "",
            @SerializedName("create_time")
            val createTime: String = ""
        )
    }

}
