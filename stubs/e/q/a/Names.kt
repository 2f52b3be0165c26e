// Stand-in for LiteFileDownloader under another shortened name: e.q.a.g is the download request d.r.a.g.
package e.q.a

typealias g = d.r.a.g
