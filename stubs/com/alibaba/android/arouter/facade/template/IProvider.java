// Stand-in for ARouter (com.alibaba.android.arouter): a service found by the router.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    default void init(Context context) {
    }
}
