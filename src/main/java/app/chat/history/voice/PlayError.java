/*
 * Playback error kinds, each holding a default message plus a per-use message.
 */
package app.chat.history.voice;

public enum PlayError {

  NullUrl(1, "文件地址为空"),
  MediaError(2, "系统播放器异常");


  public String defaultMessage;
  public String message;

  PlayError(int value, String message) {
    defaultMessage = message;
  }
}
