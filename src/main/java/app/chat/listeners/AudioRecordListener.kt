/*
 * Turns a finished voice recording into an outgoing chat message. The recorded duration is stored
 * on the audio object, which is serialized into a media message for the activity's dialog and
 * handed to the message sender to save.
 */
package app.chat.listeners

import com.yy.imm.bean.SGMediaObject
import app.chat.send.MessageSender
import app.push.net.ViewUtils
import com.yy.imui.chat.ChatActivity
import com.yy.imui.chat.widget.audio.AudioRecordButton

class AudioRecordListener(private val activity: ChatActivity) :
  AudioRecordButton.AudioFinishRecorderListener {

  override fun onRecordFinished(time: Long, filePath: String, audio: SGMediaObject.Audio) {
    audio.length = time

    val audioMessage = ViewUtils.createTextMessage(
        activity.dialogId, ""
    )
    audioMessage.mediaFlag = true
    audioMessage.uploadFlag = true
    audioMessage.mediaConstructor = SGMediaObject.Audio.constructor
    audioMessage.mediaAttribute = audio.toJSONString()

    MessageSender.SingletonHolder.instance.saveMessageToDialog(audioMessage)
  }
}
