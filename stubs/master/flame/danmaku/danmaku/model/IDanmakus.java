// Stand-in for DanmakuFlameMaster (master.flame.danmaku): a set of danmakus.
package master.flame.danmaku.danmaku.model;

public interface IDanmakus {
    boolean addItem(BaseDanmaku item);

    BaseDanmaku last();

    int size();
}
