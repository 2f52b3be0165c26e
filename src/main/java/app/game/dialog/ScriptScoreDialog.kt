/*
 * Dialog shown when a script ends: it shows a star score and a reward text, takes an optional
 * comment, and holds up to nine images in a draggable three-column grid. ScoreFormState is the
 * shared state; it is bound to the layout and read by both the image adapter and the confirm
 * button. On confirm, the comment is checked and the nickname dialog may open first. A
 * confirmation follows, then an optional comment submission, and finally the game-over billing
 * request, whose success closes this dialog.
 */
package app.game.dialog

import app.push.net.onClick
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.comm.web.list.decoration.SpaceItemDecoration
import app.game.ui.GameRoomHelper
import app.index.DragSortCallback
import app.index.SectionIndexer
import app.mine.labels.ChangeNameDialog
import app.mine.labels.ChangeNameDialogAlt
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.room.dialog.MessageDialog
import app.ui.base.dialog.BaseDialog2
import app.ui.binding.ListPanelBinding
import app.util.AppUtils
import app.util.ClickSpan
import app.util.SafeObserver
import com.alibaba.fastjson.JSON
import com.gyf.immersionbar.ImmersionBar
import com.yy.comm.widget.ButtonDrawable
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.GameViewModel
import java.util.regex.Pattern

class ScriptScoreDialog : BaseDialog2() {
    /**
     * Set from the context in initData. The later !! uses rely on it being non-null, because the
     * buttons and billing calls are wired only after that check passes.
     */
    var gameViewModel: GameViewModel? = null
    //选择的图片-----------------------
    lateinit var gridLayoutManager: GridLayoutManager
    lateinit var imageAdapter: ImageAdapter
    /**
     * Below this count the grid shows one extra add tile; at this count the add tile disappears.
     */
    val maxImageCount = 9
    //----------------------------------

    val formState = ScoreFormState()

    /**
     * 95% of the screen height, e.g. 2000 px gives 1900.
     */
    override fun getContentHeight(): Int {
        return (AppUtils.getScreenHeight(context) * 0.95).toInt()
    }

    /**
     * Inner class, so setScore can reach the dialog's view.
     */
    inner class ScoreFormState {
        /**
         * Renames the generated setter so it does not clash on the JVM with the explicit
         * setScore(Int) below.
         */
        @set:JvmName("assignScore")
        var score: Int = 5

        var comment: String = ""
        var imagePaths = ArrayList<String>()
        /**
         * Redraws the stars from a 1-based score: each child up to index score-1 is filled and the
         * rest are emptied, so score 3 fills children 0, 1 and 2. requireView throws if the view
         * does not exist yet.
         */
        fun setScore(score: Int) {
            // Assignment goes through the property setter (assignScore), not this method, so there
            // is no recursion.
            this.score = score

            val realScore = score - 1
            val layoutStar = requireView().findViewById<LinearLayout>(R.id.layout_star)
            val childCount = layoutStar.childCount
            for(i in 0 until childCount){
               // Every child of layout_star must be an ImageView, or this cast throws.
               val child = layoutStar.getChildAt(i) as ImageView
                child.setImageResource(R.drawable.ic_star_score_nol)
                if(i <= realScore){
                    child.setImageResource(R.drawable.ic_star_score)
                }
            }
        }
    }

    /**
     * On OK it shows a loading indicator that only requestGameOverBilling's response hides. It
     * runs that request either directly or after the comment coroutine is collected.
     */
    private fun showEndScriptDialog() {
        val gamePop = MessageDialog().apply {
            setTitle("是否结束剧本？")
            okText = AppUtils.getString2(com.jubens.R.string.ok)
            okBackground = AppUtils.getDrawable2(com.jubens.R.drawable.btn_bg_game_exit)
            setOkCallback ({
                ViewUtils.showLoading(this@ScriptScoreDialog).show(true,true,"正在发送...")
                    //如果填写了评论,先发评论
                if(formState.comment.isNotBlank()){
                    SubmitCommentCoroutine(this@ScriptScoreDialog,NetworkRequest.SubmitCommentAndRatingReq().apply {
                        this.commentAndRatingPo = NetworkRequest.CommentAndRatingPo()
                    }).collectCoroutine {
                        requestGameOverBilling()
                    }
                }else{
                    requestGameOverBilling()
                }
                dismissAllowingStateLoss()
            })
        }
        gamePop.show(childFragmentManager, "GamePopDialog")
    }

    /**
     * Returns early without a view model, leaving all views unwired. Otherwise it binds formState,
     * colors the reward text, builds the image grid, wires the buttons and sends the room notice.
     */
    override fun initData() {
        super.initData()
        gameViewModel = context?.let { GameRoomHelper.getGameViewModel(it) }
        if (gameViewModel == null) return
        DataBindingUtil.bind<ListPanelBinding>(mRootView)?.setData(formState) // the dialog inflates its layout unbound
        val scoreDesc = requireView().findViewById<TextView>(R.id.text_score_desc)
        val spannableString1 = SpannableString("恭喜您成功完成带本，\n并获得 500金币 奖励！")
        val colorSpan = AppUtils.getColor2(com.jubens.R.color.color_FF951F)
        // 给所有匹配到的文字加上颜色
        if (!TextUtils.isEmpty("500金币")) {
            // Each occurrence of the amount gets a ClickSpan in the highlight color.
            // INCLUSIVE_EXCLUSIVE means text inserted at a span's start joins that span.
            val matcher = Pattern.compile("500金币").matcher(spannableString1)
            while (matcher.find()) {
                val matched = matcher.group()
                val start = matcher.start()
                spannableString1.setSpan(ClickSpan(matched, colorSpan, null), start, start + matched.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        scoreDesc.text = spannableString1
        // ↓-----------------------------------添加图片--------------------------------------------------
        imageAdapter  = ImageAdapter()
        // Three columns; the decoration, drag helper and touch listener below all go on this same
        // RecyclerView.
        gridLayoutManager = GridLayoutManager(context,3)
        val space = SpaceItemDecoration(3,AppUtils.dpToPxInContext(context,10f),false)
        val dragCallback = DragSortCallback()
        val dragHelper = ItemTouchHelper(dragCallback)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_images).layoutManager =  gridLayoutManager
        requireView().findViewById<RecyclerView>(R.id.recycler_view_images).addItemDecoration(space)
        // The drag helper is also handed to ImageItemCallback, which listens for touches on the
        // same list.
        dragHelper.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.recycler_view_images))
        requireView().findViewById<RecyclerView>(R.id.recycler_view_images).adapter = imageAdapter
        requireView().findViewById<RecyclerView>(R.id.recycler_view_images).addOnItemTouchListener(ImageItemCallback(this,dragHelper,requireView().findViewById<RecyclerView>(R.id.recycler_view_images)))
        // ↑-----------------------------------添加图片--------------------------------------------------
        val drawable = requireView().findViewById<ButtonDrawable>(R.id.btn_ok)
        // A comment passes only when it is blank or at least 10 characters long, counted by
        // String.length with spaces included. Inside that branch the image check can fire only for
        // a blank comment. For example, "" with no images goes straight to confirmation, "good" is
        // rejected, and a 12-letter comment with a default nickname opens the rename dialog first.
        drawable.onClick {
            //字数大于十 或者 未填写评论 判断已添加的图片
            if((formState.comment.isBlank()) or (formState.comment.length >= 10)){
                //如果已添加图片 并且评论为空或少于10字 toast
                if(formState.imagePaths.isNotEmpty() && (formState.comment.isBlank() or (formState.comment.length < 10))){
                    ViewUtils.showToast("评论内容不能少于10个字")
                    return@onClick
                }
                //不满足上面的条件,并且填写了评论
                if(formState.comment.isNotBlank() && ChangeNameDialog.isDefaultNickName()){
                    ChangeNameDialogAlt().also { dialog ->
                        dialog.dismissCallback = {
                            showEndScriptDialog()
                        }
                        dialog.show(childFragmentManager,"ChangeNameDialog")
                    }
                    return@onClick
                }
                showEndScriptDialog()
            }else{
                ViewUtils.showToast("评论内容不能少于10个字")
            }
        }
        requireView().findViewById<ImageView>(R.id.image_close).onClick {
            dismissAllowingStateLoss()
        }
        // Notifies the whole room with a notice whose content is the JSON of id 1000. The response
        // goes to a SafeObserver with no handler.
        val request = NetworkRequest.NoticeRoomCommonReq()
        request.roomId = gameViewModel!!.getRoomId()
        request.noticeAllFlag = true
        val noticeContent = NetworkRequest.NoticeContent()
        noticeContent.id = 1000
        request.noticeContent = JSON.toJSONString(noticeContent)
        RequestSender.sendRequest(request, NetworkResponse.NoticeRoomCommonResp::class.java).subscribe(SafeObserver())
    }

    /**
     * Sets the status bar color with light status text and dark navigation icons, and applies them
     * with init().
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).let{
            it.statusBarColor(com.jubens.R.color.color_EEE9DC)
            it.statusBarDarkFont(false, 0.2f)
            it.navigationBarDarkIcon(true, 0.2f)
            it.init()
        }
    }

    /**
     * Lists formState.imagePaths, plus one trailing add tile while there are fewer than
     * maxImageCount images.
     */
    inner class ImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() ,SectionIndexer{

        private var imageCount = 0
        inner class ImageViewHolder(item: View) : RecyclerView.ViewHolder(item){
            val photoView : ImageView = item.findViewById(com.jubens.R.id.iv_photo)
            val deleteView : ImageView = item.findViewById(com.jubens.R.id.iv_delete)
        }

        override fun getSections(): MutableList<*> {
            // Returns the same list object, so any reordering through it changes
            // formState.imagePaths directly.
            return formState.imagePaths
        }

        override fun isSectionHeader(position: Int): Boolean {
            // True only for positions past the last image, i.e. the add tile.
            return position > (formState.imagePaths.size - 1)
        }

        override fun getItemCount(): Int {
            val size = formState.imagePaths.size
            // E.g. 4 images give 5 items; 9 images give 9 items and no add tile.
            return if(size < maxImageCount){
                size + 1
            }else{
                size
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, mPosition: Int) {
            val viewHolder = holder as ImageViewHolder
            // Positions past the last image are the add tile, which has no delete button.
            if(mPosition > formState.imagePaths.size - 1){
                viewHolder.photoView.setImageResource(com.jubens.R.drawable.ic_pic_add_2)
                viewHolder.deleteView.visibility = View.GONE
            }else{
                viewHolder.deleteView.visibility = View.VISIBLE
                ViewUtils.loadRoundImage(formState.imagePaths[mPosition], viewHolder.photoView,com.jubens.R.drawable.ic_default_image,6)
                // The listener keeps the list and the position as they were at bind time.
                viewHolder.deleteView.setOnClickListener(RemoveItemClickListener(this, formState.imagePaths, mPosition))

            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Inflated without a parent, so its layout params are set by hand below.
            val layout = LayoutInflater.from(parent.context).inflate(com.jubens.R.layout.item_send_moment_image, null)
            // imageCount caches the tile side in pixels, converted from 72dp once; 0 means it is
            // not yet computed.
            if (imageCount == 0) {
                imageCount = AppUtils.dpToPxStatic(72f)
            }
            layout.layoutParams = ViewGroup.LayoutParams(imageCount, imageCount)
            return ImageViewHolder(
               layout
            )
        }
    }

    /**
     * The room id comes from the current roomLiveData value, which must be set, and the user list
     * is sent empty. The response hides the loading indicator, then closes this dialog on
     * errorCode 0 or shows the server's message otherwise.
     */
    private fun requestGameOverBilling() {
        val request = NetworkRequest.GameOverBillingInfoReq()
        request.roomId = gameViewModel!!.roomLiveData.value!!.roomId
        request.userIdList = arrayListOf()
        RequestSender.sendRequest(
            request, NetworkResponse.GameOverBillingInfoResp::class.java
        ).subscribe(SafeObserver{ r: NetworkResponse.GameOverBillingInfoResp ->
            ViewUtils.showLoading(this@ScriptScoreDialog).dismiss()
            if(r.errorCode == 0){
                dismissAllowingStateLoss()
            }else{
                ViewUtils.showToast(r.errorMessage)
            }
        } )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Set again on every start, so a tap outside never dismisses the form.
        this.setCanceledOnTouchOutside(false)
    }

    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_dm_score
    }


}
