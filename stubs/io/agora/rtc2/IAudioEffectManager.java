// Stand-in for the Agora voice SDK (io.agora.rtc2): the sound effect player.
package io.agora.rtc2;

public interface IAudioEffectManager {
}
