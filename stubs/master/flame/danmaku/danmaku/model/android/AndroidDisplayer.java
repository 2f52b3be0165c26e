// Stand-in for DanmakuFlameMaster (master.flame.danmaku): the canvas displayer and its settings.
package master.flame.danmaku.danmaku.model.android;

public class AndroidDisplayer {
    public static class DisplayerConfig {
    }
}
