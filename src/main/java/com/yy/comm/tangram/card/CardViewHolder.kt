// The card a loader is handed: the engine's card under the name the loaders use.
package com.yy.comm.tangram.card

typealias CardViewHolder = com.tmall.wireless.tangram.dataparser.concrete.Card
