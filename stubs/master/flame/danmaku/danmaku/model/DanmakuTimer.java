// Stand-in for DanmakuFlameMaster (master.flame.danmaku): the danmaku clock.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
    public long currMillisecond;
}
