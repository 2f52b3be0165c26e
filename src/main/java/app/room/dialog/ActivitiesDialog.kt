/*
 * Shows a list of advert activities as a paging banner inside a dialog, with a close button and a
 * tap action on each slide. The list comes in through the second constructor and survives
 * recreation: onSaveInstanceState writes it as JSON and onCreate reads it back before initData
 * builds the views. initData dismisses the dialog when the list is null or empty. Otherwise it
 * hands the list to BannerAdapter2, whose rows load each bannerUrl image and open linkUrl as a
 * deep link.
 */
package app.room.dialog

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.push.net.ViewUtils
import app.ui.base.dialog.BaseDialogFragment
import app.util.AppUtils
import app.game.ui.GameRoomHelper
import app.ui.binding.ResizableImageTextBinding
import com.alibaba.fastjson.JSON
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse

class ActivitiesDialog : BaseDialogFragment {
    /**
     * The framework recreates the fragment through this no-argument form, so advertList then comes
     * only from saved state.
     */
    constructor()

    constructor(advertList: List<NetworkResponse.AdvertActivity>) {
        this.advertList = advertList
    }

    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_activities_recommend
    }

    private var advertList: List<NetworkResponse.AdvertActivity>? = null
    override fun getHorizontalMargin(): Int {
        return AppUtils.dpToPxInContext(context, 40f)
    }
    override fun initData() {
        super.initData()
        // With nothing to show, the dialog closes at once, and allowing state loss lets this work
        // even after state has been saved.
        if (null == advertList || advertList!!.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }

        ViewUtils.onClick(requireView().findViewById(R.id.image_close)) {
            this@ActivitiesDialog.dismissAllowingStateLoss()
        }

        // Binding the banner to the view lifecycle owner makes it follow the view's lifecycle, and
        // the circle indicator marks the current page.
        requireView().findViewById<Banner<NetworkResponse.AdvertActivity, BannerAdapter2>>(
            R.id.banner
        ).addBannerLifecycleObserver(viewLifecycleOwner)
            .setAdapter(BannerAdapter2(advertList!!)).setIndicator(CircleIndicator(context))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The list is stored under "records", and onCreate reads the same key, so the two must
        // change together.
        outState.putString("records", JSON.toJSONString(advertList))
        super.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (null != savedInstanceState) {
            advertList = JSON.parseArray(
                savedInstanceState.getString("records"),
                NetworkResponse.AdvertActivity::class.java
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class BannerHolder(item: View) : RecyclerView.ViewHolder(item)

    inner class BannerAdapter2(
        datas: List<NetworkResponse.AdvertActivity>
    ) : BannerAdapter<NetworkResponse.AdvertActivity, BannerHolder>(datas) {
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerHolder {
            return BannerHolder(
                LayoutInflater.from(parent.context).inflate(
                    com.jubens.R.layout.item_activities, parent, false
                )
            )
        }

        override fun onBindView(
            holder: BannerHolder,
            activity: NetworkResponse.AdvertActivity,
            position: Int,
            size: Int
        ) {
            // bind returns null when the item view has no data binding, and the row is then left
            // blank with no click action.
            val binding = DataBindingUtil.bind<ResizableImageTextBinding>(holder.itemView)
            if (null == binding) {
                return
            }

            ViewUtils.loadImage(activity.bannerUrl, binding.coverImage, 0, false)
            ViewUtils.onClick(binding.root) {
                // A blank link does nothing, and the context check drops the tap once the dialog
                // is detached.
                if (!activity.linkUrl.isNullOrBlank() && null != this@ActivitiesDialog.context) {
                    GameRoomHelper.handleDeepLink(
                        this@ActivitiesDialog.context!!, Uri.parse(activity.linkUrl)
                    )
                }
            }
        }
    }
}
