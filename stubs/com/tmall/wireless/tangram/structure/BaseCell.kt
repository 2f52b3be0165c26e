// Stand-in for Tangram (com.tmall.wireless.tangram): the cell, which is d.t.b.a.m.a.
package com.tmall.wireless.tangram.structure

typealias BaseCell<V> = d.t.b.a.m.a<V>
