// Stand-in for Tangram (com.tmall.wireless.tangram): a cell view told when it is made for, bound to and unbound
// from its cell.
package com.tmall.wireless.tangram.structure.view;

import com.tmall.wireless.tangram.structure.BaseCell;

public interface ITangramViewLifeCycle {
    void cellInited(BaseCell cell);

    void postBindView(BaseCell cell);

    void postUnBindView(BaseCell cell);
}
