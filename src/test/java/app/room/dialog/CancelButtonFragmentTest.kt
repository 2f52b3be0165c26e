package app.room.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ui.base.RouterApplication
import com.yy.eco.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testutil.Seen

/** The room's dissolve notice, set up as the room screen sets it up when the room times out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RouterApplication::class)
class CancelButtonFragmentTest {

    @Test
    fun dissolveNoticeShowsOnlyItsOkButtonWhichRunsTheCallback() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val clicked = ArrayList<MessageDialog>()
        val notice = CancelButtonFragment().also {
            it.hideCancel("解散房间")
            it.withOkText("知道了")
            it.setDesc("房间超时已解散")
            it.setCancelable(false)
            it.setOkCallback { dialog -> clicked.add(dialog) }
        }
        notice.show(activity.supportFragmentManager, "GamePopDialog")
        shadowOf(Looper.getMainLooper()).idle()

        val root = notice.mRootView
        assertEquals("解散房间", root.findViewById<TextView>(R.id.text_title).text.toString())
        assertEquals("房间超时已解散", root.findViewById<TextView>(R.id.text_desc).text.toString())
        assertEquals(View.GONE, root.findViewById<View>(R.id.btn_cancel).visibility)
        assertEquals("知道了", root.findViewById<TextView>(R.id.btn_ok).text.toString())
        assertFalse(notice.isCancelable)

        Seen.tap(root.findViewById<View>(R.id.btn_ok))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, clicked.size)
        assertSame(notice, clicked[0])
        // with a callback set, closing the notice is the callback's job
        assertTrue(notice.isAdded)
    }
}
