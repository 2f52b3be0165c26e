/*
 * Holds the payloads that are packed as JSON and sent over the network: image sets, videos,
 * mentioned users and script topics. MediaStore maps an integer type code to a concrete subclass,
 * so a received JSON string plus its code can be parsed back into the right class with fastjson.
 * Images and Video expose their code as an instance property equal to the companion constant used
 * as the MediaStore key.
 */
package com.yy.eco.ui.comment

import com.alibaba.fastjson.JSON
import java.io.Serializable
import java.util.HashMap

/**
 * 打包后在网络上传输的内容的实体类
 */
abstract class PostMediaObject {
    /**
     * 发布文本串json化 时的图片对象
     */
    class Image : Serializable {
        var url = ""
        var thumbnail = ""
        var width = 0
        var height = 0

        var secretKey = "" //解密key
    }

    object MediaStore {
        private val mediaStore = HashMap<Int, Class<out PostMediaObject>>()

        init {
            mediaStore[Images.constructor] = Images::class.java
            mediaStore[Video.constructor] = Video::class.java
        }

        /**
         * Returns null when the code is not registered, and also when parsing throws, since the
         * exception is only printed. Only Images and Video are registered, so AtUsers and
         * ScripTopics cannot be read back here.
         */
        fun deserialize(type: Int, jsonData: String): PostMediaObject? {
            var obj: PostMediaObject? = null
            try {
                val clazz = mediaStore[type]
                if (clazz != null) {
                    obj = JSON.parseObject(jsonData, clazz)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return obj
        }
    }

    /**
     * 以下是几种媒体对象的具体实现
     * 发布一组图片时的文本串实体类对象
     */
    class Images : PostMediaObject() {
        companion object {
            const val constructor = 536875009
        }

        val constructor = Companion.constructor
        var images: ArrayList<Image> = arrayListOf()

    }

    /**
     * 上传视频时的文本串实体类对象
     */
    class Video : PostMediaObject() {
        companion object {
            const val constructor = 536875010
        }

        val constructor = Companion.constructor
        var videoUrl: String = ""
        var videoLength: Long = 0  //视频长度
        var image: Image? = null

        var secretKey = "" //解密key
    }

    class AtUser : Serializable {
        var userId = 0L
        var userName = ""
        /**
         * Equality looks only at userId, so two mentions of one user with different names count as
         * equal in list lookups and removals.
         */
        override fun equals(other: Any?): Boolean {
            return other is AtUser && other.userId == this.userId
        }
    }

    class AtUsers : PostMediaObject() {
        var users: ArrayList<AtUser> = arrayListOf()
    }

    //@话题
    class ScripTopic : Serializable {
        var scriptId = 0L
        var scriptName = ""
        var scriptFlag = 1
        /**
         * Equality looks only at scriptId, so the same script with a different name or flag counts
         * as equal.
         */
        override fun equals(other: Any?): Boolean {
            return other is ScripTopic && other.scriptId == this.scriptId
        }
    }

    class ScripTopics : PostMediaObject() {
        var scripts: ArrayList<ScripTopic> = arrayListOf()
    }
}
