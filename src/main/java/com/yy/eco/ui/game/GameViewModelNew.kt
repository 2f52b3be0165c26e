/*
 * Resolves a role in the room's current offline act from cached script data, and plays background
 * music. The music is played from a locally cached copy when one exists, and is downloaded first
 * when the source is a JSON media object.
 */
package com.yy.eco.ui.game

import com.alibaba.fastjson.JSON
import com.yy.comm.utils.DownloaderManager
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.medium.voice.VoiceHelper
import com.yy.eco.ui.comment.PostMediaObject

import app.core.main.game.data.GameDataCache
import app.core.main.game.data.VoiceState
import app.core.common.utils.FileHelper

import e.q.a.g

class GameViewModelNew : RoomModel() {
    private var voiceState = VoiceState.NO_AUTO_PLAY
    var roomId :Long = 0L
    var offlineActIds = arrayListOf<Int>()
    var playMode :Int = 0
    /**
     * Takes the first cached offline act whose id equals currentAct, then that act's first role
     * with roleId. It returns null if the script, the act or the role is missing. roomInfo is read
     * with !! only when offline acts exist.
     */
    fun findActRoleById(roleId :Long): NetworkResponse.ActRoleVo?{
        var actOfflineAppVo:NetworkResponse.ActOfflineAppVo? = null
        val downloadScriptBean = GameDataCache.instance.downloadScriptResp
        downloadScriptBean?.let{bean ->
            bean.offlineActList?.filter {
                it.id == roomInfo.value!!.currentAct
            }?. let{
                if(it.isNotEmpty()) actOfflineAppVo = it.get(0)
            }
        }
        var actRoleVo :NetworkResponse.ActRoleVo? = null
        actOfflineAppVo?.actRoleList?.let {
            it.filter { temp ->
                temp.roleId == roleId
            }.let{
                if(it.isNotEmpty())actRoleVo = it[0]
            }
        }
        return actRoleVo


    }
    /**
     * The voiceState parameter shadows the field, so only the argument sets playTimes.
     */
    fun playBackgroundBGM(bgAudioUrl: String, voiceState: Int) {
        var download = true
        // Mode 1 plays the track once, any other mode passes -1
        val playTimes = if (voiceState == 1) {
            1
        } else {
            -1
        }
        var bgMusicPath = bgAudioUrl
        // JSON input is parsed as an Image, and its url is the file that gets downloaded. Any
        // other string is played as given and never downloaded.
        if(GameDataCache.instance.isJsonString(bgAudioUrl)){
            val image = JSON.parseObject(bgAudioUrl,PostMediaObject.Image::class.java)
            bgMusicPath = image.url
        }else{
            download = false
        }
        val downloadAudioPath = FileHelper.getDownloadPath(bgMusicPath)
        // A cached file at the download path is played in either case. An uncached JSON url plays
        // only after its download finishes.
        if(FileHelper.isFileExist(downloadAudioPath)){
            VoiceHelper.playBackgroundEffect(downloadAudioPath, playTimes)

        }else if(!download){
            VoiceHelper.playBackgroundEffect(bgMusicPath, playTimes)

        }else{
            DownloaderManager.instance.download(bgMusicPath, downloadAudioPath,
                object : DownloaderManager.SampleDownLoadListener() {
                    override fun onFinished(task: g?) {
                        VoiceHelper.playBackgroundEffect(downloadAudioPath, playTimes)
                    }
                })
        }

    }


}
