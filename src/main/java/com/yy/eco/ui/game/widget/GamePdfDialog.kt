/*
 * Shows a local PDF file in a dialog as a vertical list of pages. Each page is rendered into a
 * bitmap the first time it is bound, and that bitmap is kept on its PageItem. One PdfRenderer is
 * opened in initData and shared by every bind, and it is closed in dismiss and onDestroyView. When
 * scrolling stops, the reading position is saved per file path in the room model, and it is
 * restored once the adapter is set. isHide keeps the dialog hidden across onStart while the
 * floating window is in use.
 */
package com.yy.eco.ui.game.widget

import android.Manifest
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.yy.eco.ui.game.RoomModel
import app.game.dialog.GameDialogBase
import app.game.dialog.GameFloatingWindow
import app.game.dialog.PopupController
import app.game.ui.GameRoomHelper
import app.ui.binding.ResizableImageBinding2
import app.index.GenericListAdapter
import app.util.AppUtils
import app.text.StringHelper
import app.push.net.ViewUtils
import app.push.net.hostActivity
import app.permission.PermissionCallback
import app.permission.PermissionRequest
import com.gyf.immersionbar.ImmersionBar
import androidx.databinding.DataBindingUtil
import kotlinx.android.synthetic.main.dialog_game_pdf.*
import java.io.File

/**
 *     游戏PDF浏览弹窗
 */
class GamePdfDialog constructor(): GameDialogBase(), PopupController {

    /**
     * Both are set by the secondary constructor. When the dialog is recreated through the no-arg
     * constructor, onCreate refills them from the saved bundle.
     */
    private var title: String = ""
    private var localPdfPath: String = ""
    /**
     * Flipped by the full-screen button and passed to setFullScreen.
     */
    @JvmField var fullScreen = false
    /**
     * Opened in initData and read by every page bind. It is closed and set to null when the dialog
     * is dismissed or its view is destroyed.
     */
    var pdfRenderer: PdfRenderer? = null
    /**
     * Set by hide() and cleared by show(). onStart checks it so that a restarted dialog stays
     * hidden.
     */
    var isHide = false

    constructor(title: String, localPdfPath: String): this() {
        this.title = title
        this.localPdfPath = localPdfPath
    }

    /**
     * Uses the state-loss variant so closing does not throw after the host state has been saved.
     */
    override fun close() {
        dismissAllowingStateLoss()
    }

    override fun dismiss() {
        super.dismiss()
        pdfRenderer?.close()
        pdfRenderer = null
    }

    /**
     * Takes 95% of the screen height, so a 2000 px screen gives 1900.
     */
    override fun getContentHeight(): Int {
        return (AppUtils.getScreenHeight(context) * 0.95).toInt()
    }

    /**
     * Hides only the dialog window; the fragment and its rendered pages stay alive.
     */
    fun hide() {
        isHide = true
        dialog?.hide()
    }

    override fun initData() {
        super.initData()
        val textTitle = text_title
        textTitle.text = title
        val imageClose = image_close
        ViewUtils.onClick(imageClose) {
            dismissAllowingStateLoss()
        }
        // For a missing file, the dialog closes before any renderer is opened, so pdfRenderer
        // stays null.
        if(!ViewUtils.fileExists(localPdfPath)) {
            dismissAllowingStateLoss()
            return
        }
        val file = File(localPdfPath)
        // PdfRenderer takes ownership of this descriptor and closes it when the renderer is
        // closed.
        val fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        pdfRenderer = PdfRenderer(fileDescriptor)
        val items = ArrayList<PageItem>()
        val pageCount = pdfRenderer!!.pageCount
        // One item per page, so an adapter position equals a page index, and bindItem opens the
        // page by position.
        for (pageIndex in 0 until pageCount) {
            val pageItem = PageItem(pageIndex)
            items.add(pageItem)
        }
        val recyclerView = recycler_view
        val adapter = GenericListAdapter<PageItem>(null)
        (recyclerView.itemAnimator as SimpleItemAnimator?)?.apply {
            supportsChangeAnimations = false
            changeDuration = 0
        }
        // A layout manager already set from the layout is kept. Scroll save and restore below cast
        // it to LinearLayoutManager.
        if(recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        adapter.layoutResId = com.jubens.R.layout.item_pdf_view
        adapter.items = items
        // pages are rendered lazily on first bind and cached in the item
        adapter.bindItem = { view, item, position ->
            val binding = DataBindingUtil.bind(view) as ResizableImageBinding2?
            if(item.bitmap == null) {
                // PdfRenderer allows only one open page at a time, so the page is closed right
                // after rendering.
                val page = pdfRenderer!!.openPage(position)
                // Page size is in points, so a 612×792 page becomes an ARGB bitmap of about 1.9
                // MB. That bitmap stays cached on the item for the dialog's lifetime.
                val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                // With no clip or matrix, the whole page is scaled to fill the bitmap.
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                item.bitmap = bitmap
                page.close();
            }
            binding?.image?.setImageBitmap(item.bitmap)
        }
        recyclerView.adapter = adapter
        adapter.dataLoader?.apply { StringHelper.registerCallback(adapter, this) }
        // Without a context or room model, the position is neither saved nor restored.
        val roomModel = context?.let { GameRoomHelper.getRoomModel(it) }
        // remember the reading position of this file when scrolling stops
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when(newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val leftPosition = recycler_view.let { (it.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() }
                        val leftItemView = recycler_view.let { (it.layoutManager as LinearLayoutManager).findViewByPosition(leftPosition) }
                        // Stores the negated top edge of the first visible page; restoring scrolls with
                        // its negative so the same part of that page is shown again.
                        val offset = -leftItemView!!.top
                        // Keyed by file path, so each PDF keeps its own position, and each stop
                        // overwrites the last one. For example, page 3 with its top at -250 px is
                        // stored as (3, 250).
                        roomModel?.pointsByKey?.put(localPdfPath, RoomModel.IntPair(leftPosition, offset))
                    }
                }
            }
        })
        // restore the last reading position of this file
        if(roomModel?.pointsByKey?.containsKey(localPdfPath) == true) {
            // Continuing the example, (3, 250) scrolls with offset -250, so page 3's top again
            // sits 250 px above the list top.
            val point = roomModel.pointsByKey?.get(localPdfPath)!!
            (recycler_view.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                point.first,
                -point.second
            )
        }
        val imageFloat = image_float
        ViewUtils.onClick(imageFloat) {
            val permissionRequest = PermissionRequest(context)
            // The floating window needs overlay permission before it can be shown.
            permissionRequest.permission(Manifest.permission.SYSTEM_ALERT_WINDOW)
            permissionRequest.request(object : PermissionCallback {
                override fun onGranted(granted: List<String>, all: Boolean) {
                    // The dialog is hidden while the floating window shows; a tap on the window
                    // shows it again.
                    GameFloatingWindow(hostActivity).show()
                    hide()
                }

                override fun onDenied(denied: List<String>, never: Boolean) {
                    // On denial, the dialog is made visible again.
                    show()
                }
            })
        }
        val imageFull = image_full
        ViewUtils.onClick(imageFull) {
            fullScreen = !fullScreen
            setFullScreen(fullScreen)
        }
    }

    /**
     * Default bar style: transparent status bar with dark status text. setFullScreen(false) also
     * calls this to undo the full-screen colours.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            navigationBarColor(com.jubens.R.color.color_EEE9DC)
            navigationBarDarkIcon(false, 0.2f)
            statusBarDarkFont(true, 0.2f)
        }.init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is null on first creation, so values from the constructor are kept.
        savedInstanceState?.apply {
            title = getString("title", "")
            localPdfPath = getString("localPdfPath", "")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The keys must match those read in onCreate.
        outState.putString("title", title)
        outState.putString("localPdfPath", localPdfPath)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Touches outside the dialog do not close it, so a stray tap keeps the reading position.
        setCanceledOnTouchOutside(false)
        if(isHide) {
            dialog?.hide()
        }
    }

    override fun show() {
        isHide = false
        dialog?.show()
    }

    override fun setFullScreen(fullScreen: Boolean) {
        super.setFullScreen(fullScreen)
        // False restores the normal bar and rounded title.
        if(fullScreen == true) {
            ImmersionBar.with(this).apply {
                statusBarColor(com.jubens.R.color.color_E9DDC5)
                navigationBarColor(com.jubens.R.color.color_EEE9DC)
                navigationBarDarkIcon(true, 0.2f)
                statusBarDarkFont(true, 0.2f)
            }.init()
            // In full screen, the title bar uses a flat square background that matches the status
            // bar colour.
            layout_title.setBackgroundColor(AppUtils.getColor2(com.jubens.R.color.color_E9DDC5))
        }
        else {
            initImmersionBar()
            layout_title.setBackgroundResource(com.jubens.R.drawable.bg_e9ddc5_color_round_up)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Also released here, because the view can be destroyed without dismiss() being called.
        pdfRenderer?.close()
        pdfRenderer = null
    }

    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_game_pdf
    }

    /**
     * The cached bitmap is filled on first bind and reused on later binds.
     */
    class PageItem(index: Int){
        var bitmap: Bitmap? = null
    }
}
