/*
 * Abstract callback for reporting playback failures together with the message info.
 */
package app.chat.history.voice;

public abstract class PlayCallback {

  public abstract void onError(AudioPlayInfo audioInfo, PlayError error);
}
