/*
 * Draws an evidence map once its image has loaded and lets the player tap unlocked regions.
 * onSuccess scales everything by the container height over confVo.mapWidth, widens the container
 * to the scaled mapLength, sets the bitmap as its background and schedules a scroll that centres
 * the map. Each region whose id is a key of the player's regionClueMap gets an image view at its
 * scaled place. Tapping one sends an acquire request and, on success, opens a detail dialog for
 * the matching clue.
 */
package app.game.ui

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.RelativeLayout
import app.game.dialog.AcquireDetailDialog
import app.game.dialog.ImageSetCallback
import app.image.ImageLoadListener
import app.network.api.RequestSender
import app.push.net.loadImage
import app.push.net.showToast
import app.util.AppUtils
import app.util.EventDispatcher
import app.util.SafeObserver
import com.yy.eco.R
import com.yy.eco.model.http.bean.GameElementAppVO
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.widget.ScalingRelativeLayout
import io.reactivex.functions.Consumer

/**
 * 图片下载完成回调
 */
class EvidenceMapListener(
    val confVo: GameElementAppVO.CollectEvidenceConfAppVo,
    val elementVo: GameElementAppVO.CollectEvidenceElementAppVo,
    val owner: ElementChangeObserver<*>
) : ImageLoadListener {
    override fun onSuccess(url: String?, bitmap: Bitmap?) {
        if (bitmap == null) return
        // 已获得的区域
        val ownerRegionList = owner.fragment.gameViewModel.getPlayerInfo()?.regionClueMap
            .orEmpty()

        // Keys are strings, so region ids are compared through toString below.
        val hasList = ownerRegionList.keys

        // 按高 缩放
        val ratio = owner.fragment.requireView().findViewById<ScalingRelativeLayout>(R.id.container).height.toFloat() /
            confVo.mapWidth
        // 图片总宽度
        val totalW = confVo.mapLength * ratio
        // Example: container height 600 px and mapWidth 1000 give ratio 0.6; mapLength 3000 then
        // makes the container 1800 px wide.
        owner.fragment.requireView().findViewById<ScalingRelativeLayout>(R.id.container).setLayoutWidth(
            totalW.toInt()
        )

        // 加载地图
        owner.fragment.requireView().findViewById<ScalingRelativeLayout>(R.id.container)
            .setBackgroundDrawable(BitmapDrawable(bitmap))

        // 滑动
        val scroll = (totalW - AppUtils.getScreenWidth(owner.fragment.context)) / 2
        // With screen width 1080 the scroll is (1800 - 1080) / 2 = 360, centring the map. The 50
        // ms delay lets the new width be laid out first, since HorizontalScrollView limits
        // scrollTo to its child's width; a negative value ends up at 0.
        EventDispatcher.getInstance().mainHandler.postDelayed(
            EvidenceScrollRunnable(
                scroll,
                this,
                bitmap
            ), 50
        )

        // 显示已获取的区域
        confVo.regionList?.filter {
            // Regions not among the player's keys get no view, so they cannot be tapped.
            hasList.contains(it.id.toString())
        }?.forEach {
            // Example with ratio 0.6: length 200, wide 100, xAxis 500, yAxis 300 give a 120 x 60
            // view at left 300, top 180.
            val w = it.length * ratio
            val h = it.wide * ratio
            val x = it.xAxis * ratio
            val y = it.yAxis * ratio
            val layoutContainer = owner.fragment.requireView().findViewById<ScalingRelativeLayout>(R.id.container)
            val imgUrl = it.imgUrl
            // toInt truncates, so edges can be off by under a pixel.
            val width = w.toInt()
            val height = h.toInt()
            val leftMargin = x.toInt()
            val topMargin = y.toInt()
            val childViewListener = RegionClickListener(it, ratio, this, bitmap)
            // FIT_XY stretches the region image to exactly the scaled box.
            val imgLayout = ImageView(layoutContainer.context).apply {
                scaleType = ImageView.ScaleType.FIT_XY
            }
            val params = RelativeLayout.LayoutParams(width, height).apply {
                setMargins(leftMargin, topMargin, 0, 0)
            }
            imgLayout.layoutParams = params
            layoutContainer.addView(imgLayout)
            imgLayout.setOnClickListener(childViewListener)
            loadImage(
                imgUrl,
                imgLayout,
                0,
                ImageSetCallback(imgLayout)
            )
        }
    }

    override fun onFailure(url: String?, error: Drawable?) {

    }

    override fun onCleared(url: String?, cleared: Drawable?) {

    }

    /**
     * 地图显示区域点击
     */
    class RegionClickListener(
        private val region: GameElementAppVO.CollectEvidenceConfRegionAppVo,
        ratio: Float,
        private val evidence: EvidenceMapListener,
        bitmap: Bitmap
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val req = NetworkRequest.acquireRegionClueReq()
            req.basicId = evidence.elementVo.basicElementId
            req.collectEvidenceId = evidence.confVo.id
            req.regionId = region.id
            // roomLiveData must hold a room when a region is tapped; its roomId and scriptDataType
            // go in beside the element, evidence and region ids.
            req.roomId = evidence.owner.fragment.gameViewModel.roomLiveData.value!!.roomId
            req.scriptDataType = evidence.owner.fragment.gameViewModel.roomLiveData.value!!.scriptDataType

            RequestSender.sendRequest(req, NetworkResponse.acquireRegionClueResp::class.java)
                .subscribe(SafeObserver<NetworkResponse.acquireRegionClueResp>(Consumer<NetworkResponse.acquireRegionClueResp> {
                    // Only errorCode 0 counts as success; any other code shows errorMessage as a
                    // toast.
                    if (it.errorCode == 0) {
                        // The returned clueId is matched against this region's own clueList; null
                        // ids never match, and with no match no dialog opens.
                        val clue = region.clueList?.filter { result ->
                            result.id != null && result.id == it.clueId
                        } ?: emptyList()

                        if (clue.isNotEmpty()) {
                            val first = clue.first()

                            // Copies the first matching clue into a one-item list for
                            // AcquireDetailDialog.
                            val acquireElementDetailVO = NetworkResponse.AcquireElementDetailVO()
                            acquireElementDetailVO.objectType = 4

                            val obj = NetworkResponse.AcquireElementTypeVO().apply {
                                name = first.name
                                content = first.content
                                imgUrl = first.imgUrl
                                addType = first.addType
                                videoCover = first.videoCover
                            }
                            acquireElementDetailVO.obj = obj

                            val dataList = ArrayList<NetworkResponse.AcquireElementDetailVO>()
                            dataList.add(acquireElementDetailVO)

                            // Stored on the fragment, replacing any dialog reference it held.
                            evidence.owner.fragment.dialog = AcquireDetailDialog(dataList)
                            evidence.owner.fragment.dialog?.show(evidence.owner.fragment.childFragmentManager, "GameAcquireDialog")
                        }
                    } else {
                        showToast(it.errorMessage)
                    }
                }))
        }
    }

    /**
     * 滑动
     */
    class EvidenceScrollRunnable(
        private val scroll: Float,
        private val evidence: EvidenceMapListener,
        bitmap: Bitmap
    ) : Runnable {
        /**
         * Runs on the main handler and looks the scroll view up when it runs.
         */
        override fun run() {
            // 滾動
            evidence.owner.fragment.requireView().findViewById<HorizontalScrollView>(R.id.horizontal_scorll_view).scrollTo(scroll.toInt(), 0)
        }
    }
}
