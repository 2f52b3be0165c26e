/*
 * Shows one image in a browser page and lets a room's background be set from it through two
 * buttons in the bound layout. initData picks which button is visible from hasBackground and from
 * whether backgroundUrl matches the shown image. It then wires titleText to ShowBackgroundClick
 * and subtitleText to ClearBackgroundClick. Each click sends a DMUpdateBackgroundReq for roomId
 * with the shown image URL. The binding field is filled in inflateLayout and read both by initData
 * and by BackgroundUpdateConsumer.
 */
package app.game.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.imagebrowse.ImageFragment2
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.ui.binding.ImageBrowseBinding
import app.util.SafeObserver
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse

class BackgroundFragment(val roomId: Long, private val hasBackground: Boolean, private val backgroundUrl: String?): ImageFragment2() {
    var binding: ImageBrowseBinding? = null

    // The fragment manager re-creates a page through this constructor (rotation, process restore);
    // such a page has no background flag, so it offers neither button.
    constructor() : this(0, false, null)

    override fun initData() {
        super.initData()
        if (hasBackground) {
            // Example: with hasBackground true and backgroundUrl equal to imageInfo.url, only
            // titleText shows; a null, blank or different URL shows only subtitleText.
            if (backgroundUrl == null || backgroundUrl.isBlank() || backgroundUrl != imageInfo.url) {
                binding?.titleText?.visibility = View.GONE
                binding?.subtitleText?.visibility = View.VISIBLE
            } else {
                binding?.titleText?.visibility = View.VISIBLE
                binding?.subtitleText?.visibility = View.GONE
            }
        } else {
            binding?.titleText?.visibility = View.GONE
            binding?.subtitleText?.visibility = View.GONE
        }
        // Listeners are attached even to hidden buttons; while binding is null, every step here is
        // skipped by the null-checked calls.
        binding?.titleText?.let { ViewUtils.onClick(it, ShowBackgroundClick(this)) }
        binding?.subtitleText?.let { ViewUtils.onClick(it, ClearBackgroundClick(this)) }
    }

    override fun inflateLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(com.jubens.R.layout.fragment_material_browse_image, container, false)
        // The binding is kept on the fragment so that initData and BackgroundUpdateConsumer can
        // reach titleText and subtitleText.
        binding = DataBindingUtil.bind<ImageBrowseBinding>(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class ClearBackgroundClick(val fragment: BackgroundFragment): (View) -> Unit {
        override fun invoke(view: View) {
            val req = NetworkRequest.DMUpdateBackgroundReq()
            // configStatus 1 goes with subtitleText's click, and BackgroundUpdateConsumer handles
            // the response, showing titleText on success.
            req.configStatus = 1
            req.backgroundUrl = fragment.imageInfo.url
            req.roomId = fragment.roomId
            RequestSender.sendRequest(req,
                NetworkResponse.DMUpdateBackgroundResp::class.java)
                .subscribe(SafeObserver(BackgroundUpdateConsumer<Any>(this)))
        }

    }

    class ShowBackgroundClick(val fragment: BackgroundFragment): (View) -> Unit {
        override fun invoke(view: View) {
            val req = NetworkRequest.DMUpdateBackgroundReq()
            // configStatus 2 goes with titleText's click, and the response is handed to
            // UpdateBackgroundConsumer.
            req.configStatus = 2
            req.backgroundUrl = fragment.imageInfo.url
            req.roomId = fragment.roomId
            RequestSender.sendRequest(req,
                NetworkResponse.DMUpdateBackgroundResp::class.java)
                .subscribe(SafeObserver(UpdateBackgroundConsumer<Any>(this)))
        }

    }
}
