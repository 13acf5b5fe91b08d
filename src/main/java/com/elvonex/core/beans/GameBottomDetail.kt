package com.elvonex.core.beans

/** The lower part of the game detail: description, benefits, video and screenshots. */
data class GameBottomDetail(
    val code: Int = 0,
    val message: String = "",
    val content: String = "",
    val fuli: String? = null,
    val imgs: Imgs = Imgs()
) {
    /**
     * Both parts default to empty values, never null, when built without arguments.
     */
    data class Imgs(val video: Video = Video(), val imgs: MutableList<String> = mutableListOf())

    data class Video(val video_url: String = "", val video_pic: String = "")
}
