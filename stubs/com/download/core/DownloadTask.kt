// Stand-in for LiteFileDownloader under another name: a download request is d.r.a.g.
package com.download.core

typealias DownloadTask = d.r.a.g
