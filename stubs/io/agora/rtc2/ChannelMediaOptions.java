// Stand-in for the Agora voice SDK (io.agora.rtc2): how to join a channel.
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Boolean publishMicrophoneTrack;
    public Boolean autoSubscribeAudio;
    public Integer channelProfile;
    public Integer clientRoleType;
}
