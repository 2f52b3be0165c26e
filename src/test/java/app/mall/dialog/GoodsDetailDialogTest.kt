package app.mall.dialog

import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.ui.base.RouterApplication
import app.ui.binding.PackGoodsDetailBinding
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A mall goods' detail dialog, opened as a goods card in the mall opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RouterApplication::class)
class GoodsDetailDialogTest {

    private fun frame(gifUrl: String?) = NetworkResponse.GameMallGoodsVO().also {
        it.id = 21
        it.goodsName = "Gold frame"
        it.content = "An avatar frame"
        it.goodsType = 2
        it.worthType = 2
        it.unitCost = 100
        it.gifUrl = gifUrl
    }

    @Test
    fun goodsWithoutAnAnimationShowsItsPrice() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = GoodsDetailDialog(frame(null))
        dialog.show(activity.supportFragmentManager, "GoodsDetailDialog")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("支付100钻石", dialog.mRootView.findViewById<TextView>(R.id.text_price).text.toString())
    }

    @Test
    fun dialogShowingWhenTheScreenIsRecreatedComesBackWithItsGoods() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        GoodsDetailDialog(frame("")).show(controller.get().supportFragmentManager, "GoodsDetailDialog")
        shadowOf(Looper.getMainLooper()).idle()

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        val restored = controller.get().supportFragmentManager.findFragmentByTag("GoodsDetailDialog") as GoodsDetailDialog
        assertEquals(21L, restored.goodsVO.id)
        assertEquals("支付100钻石", restored.mRootView.findViewById<TextView>(R.id.text_price).text.toString())
    }

    @Test
    fun backpackItemDetailKeepsItsCloseImageAsTheCloseImage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = PackGoodsDetailDialog(frame(null))
        dialog.show(activity.supportFragmentManager, "GoodsDetailDialog")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.image_close, DataBindingUtil.getBinding<PackGoodsDetailBinding>(dialog.mRootView)!!.imageClose.id)
    }
}
