// The card a loader is handed: the engine's card under the name the loaders use.
package com.yy.comm.tangram.card

typealias CardViewHolder = d.t.b.a.j.c.e
