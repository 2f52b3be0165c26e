/*
 * Mutable holder for one voice message's playback source, identifiers and error callback.
 */
package app.chat.history.voice;

public class AudioPlayInfo {

  public String filePath;

  public String url;

  public String encryptKey;

  public long messageId;

  public long dialogId;

  public int position;

  public PlayCallback callback;
}
