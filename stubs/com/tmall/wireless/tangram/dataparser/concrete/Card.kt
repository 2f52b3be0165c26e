// Stand-in for Tangram (com.tmall.wireless.tangram): the card, which is d.t.b.a.j.c.e.
package com.tmall.wireless.tangram.dataparser.concrete

typealias Card = d.t.b.a.j.c.e
