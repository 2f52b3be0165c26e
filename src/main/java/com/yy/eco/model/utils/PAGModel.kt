/*
 * Plays PAG animations given by URL, keeping a local copy under the download directory.
 * showWithCallback maps the URL to a path there and refuses any path that resolves outside that
 * directory. It plays the file directly if it exists, otherwise it downloads it and plays it when
 * the download finishes. playFile loads the file, optionally lets the caller swap in another
 * composition, sets the repeat count and starts playback. A weak map keyed by view remembers each
 * view's animation listener so a replay can remove it.
 */
package com.yy.eco.model.utils

import app.listener.pag.PagAnimationListener
import app.listener.pag.PagFlushListener
import app.push.net.ViewUtils
import com.yy.comm.utils.DownloaderManager
import d.r.a.g
import org.libpag.PAGComposition
import org.libpag.PAGFile
import org.libpag.PAGView
import java.io.File
import java.util.WeakHashMap

object PAGModel {
    /**
     * Weak keys let a view be collected without this map keeping it alive.
     */
    private val animationListeners = WeakHashMap<PAGView, PagAnimationListener>()

    fun show(pagView: PAGView, url: String) {
        // Forwards with times 0 and no composition callback.
        showWithCallback(pagView, url, 0, null)
    }

    fun showWithCallback(pagView: PAGView, url: String, times: Int, callback: ((PAGFile?) -> PAGComposition?)?) {
        // Everything from the first separator on is kept, e.g. "res/x/y.pag" gives "/x/y.pag". A
        // url with no separator makes indexOf return -1, and substring then throws.
        val fileName = url.substring(url.indexOf(File.separator))
        val baseDir = ViewUtils.getDownloadDirectory() + File.separator
        val filePath = baseDir + fileName
        // Canonical paths resolve "..", so a url like "a/../../z.pag" lands outside baseDir and
        // the method returns without playing anything.
        if (!isInsideDirectory(baseDir, filePath)) {
            return
        }
        // Play the cached file if present, otherwise download it first
        if(ViewUtils.fileExists(filePath)){
            playFile(pagView, filePath, times, callback)
        }else{
            DownloaderManager.getInstance()
                .downloadByPath(url, filePath, object : DownloaderManager.SampleDownLoadListener(){
                    override fun onFinished(request: g) {
                        // Plays the same filePath the download was written to.
                        playFile(pagView, filePath, times, callback)
                    }
                })
        }
    }

    private fun isInsideDirectory(baseDir: String, path: String): Boolean {
        return try {
            val basePath = File(baseDir).canonicalPath
            // The trailing separator keeps a sibling such as "/dl2/x" from matching base "/dl".
            val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
            File(path).canonicalPath.startsWith(prefix)
        } catch (e: java.io.IOException) {
            // An unresolvable path counts as outside, so nothing is played.
            false
        }
    }

    /**
     * Each call replaces the listeners added by an earlier call on the same view, so replaying on
     * one view does not stack them.
     */
    fun playFile(view: PAGView, filePath: String, times: Int, callback: ((PAGFile?) -> PAGComposition?)?) {
        // If loading returns null, nothing on the view changes.
        PAGFile.Load(filePath)?.let {
            if(callback != null){
                // Whatever the callback returns becomes the composition, including null.
                view.composition = callback.invoke(it)
            } else{
                view.composition = it
            }
            view.repeatCount = times
            // PagFlushListener is one shared object; removing it first keeps it from being
            // registered twice on a replayed view.
            view.removePAGFlushListener(PagFlushListener)
            view.addPAGFlushListener(PagFlushListener)
            animationListeners[view]?.let { view.removeListener(it) }
            val listener = PagAnimationListener()
            animationListeners[view] = listener
            view.addListener(listener)
            view.play()
        }
    }

}
