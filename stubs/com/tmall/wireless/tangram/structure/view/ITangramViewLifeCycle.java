// Stand-in for Tangram (com.tmall.wireless.tangram): a cell view told when it is made for, bound to and unbound
// from its cell.
package com.tmall.wireless.tangram.structure.view;

import d.t.b.a.m.a;

public interface ITangramViewLifeCycle {
    void cellInited(a cell);

    void postBindView(a cell);

    void postUnBindView(a cell);
}
