package com.yy.imui.chat

import app.push.net.onClick
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.hardware.SensorManager
import android.media.AudioManager
import android.text.InputFilter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.alibaba.fastjson.JSON
import com.google.android.material.snackbar.Snackbar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.comm.base.BaseViewModelKt
import com.yy.imm.bean.LDialog
import com.yy.imm.bean.LMessage
import com.yy.imm.bean.LocalRPC
import com.yy.imm.bean.ReferenceDialogMessage
import com.yy.imm.bean.SGMediaObject
import com.yy.imm.bean.SGMediaStore
import com.yy.imui.ChatActivityViewModel
import com.yy.imui.R
import com.yy.imui.chat.widget.audio.AudioRecordButton
import com.yy.imui.chat.widget.cell.AudioTipsCell
import com.yy.imui.chat.widget.cell.ChatReferenceCell
import com.yy.imui.chat.widget.cell.ChatStrangerCell

import app.push.net.ViewUtils.createTextMessage
import app.push.net.ViewUtils.createUnreadMessage
import app.push.net.ViewUtils
import android.view.animation.AnimationUtils.loadAnimation
import app.push.net.obtainViewModel
import app.push.net.splitText
import app.chat.FocusInputRunnable
import com.yy.eco.model.user.UserCenter
import com.trello.rxlifecycle3.android.ActivityEvent
import app.contact.data.ContactManager
import app.ui.binding.ActivityChatBinding
import app.chat.send.BatchForwardSubscriber
import app.chat.send.BatchSendSubscriber
import app.chat.send.MessageSender
import app.chat2.MemberSelector
import app.chat2.DialogStateRegistry
import app.im.chat.model.DialogUpdateMapper
import app.chat2.DistributionCenter
import app.chat2.MessageAdapter
import app.chat2.MessageCache
import app.chat2.HistoryLoader
import app.chat2.MessageHistoryFetcher
import app.chat2.MessageHistoryLoader
import app.chat2.RecentCacheUpdater
import app.chat2.ReverseListFunction
import app.chat.history.voice.ProximityAudioManager
import app.chat.listeners.AttachPanelFragment
import app.chat.listeners.AudioRecordListener
import app.chat.listeners.ChatCloseObserver
import app.chat.listeners.ChatExitClickListener
import app.chat.listeners.ScrollDownClickListener
import app.chat.listeners.ChatStatusObserver
import app.chat.listeners.StrangerBlockListener
import app.chat.listeners.HistoryLoadConsumer
import app.chat.listeners.MentionInputFilter
import app.chat.listeners.MessageListObserver
import app.chat.listeners.ScrollToPositionClickListener
import app.chat.listeners.MessageLocateConsumer
import app.chat.listeners.ChatTextWatcher
import app.chat.listeners.NewMessageConsumer
import app.ui.base.BaseActivity
import app.imagebrowse.ImageInfo
import app.util.AppUtils
import app.util.EventDispatcher
import app.util.Logger
import app.util.SafeObserver
import app.util.SafeSubscriber
import app.text.StringHelper
import app.db.write.MessageDao
import app.db.write.MessageListSource
import app.endpoint.NettyEndpoint
import app.endpoint.Thresholds
import app.event2.PairMessage
import app.event2.TimedMessage
import app.event2.TimedPayload

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import org.belrovo.libeasyemoji.EasyInput.IMEPanelLayout
import org.belrovo.libeasyemoji.emojicon.EmojiconEditText

/**
 * Chat screen for one dialog, keyed by the "dialogId" extra. It keeps the in-memory message list
 * that backs the adapter, the input and attachment panels, and the unread and new-message banners.
 */
class ChatActivity: BaseActivity() {
    lateinit var currentDialog: LDialog
    var isGroupChat: Boolean = false
    var unreadMsgNotification: LocalRPC.UnreadMsgNotification? = null
    var unreadMsgContainer: View? = null
    var snackbar: Snackbar? = null
    lateinit var easyInputManager: d0.c.a.a.a

    /**
     * This is the adapter's backing list, and it is mutated in place. Every insert here must be
     * followed by the matching notifyItem call, or the RecyclerView goes out of sync.
     */
    val messages = ArrayList<LMessage>()
    lateinit var chatAdapter: MessageAdapter
    lateinit var chatLayoutManager: LinearLayoutManager
    var audioTipsCell: AudioTipsCell? = null
    var strangerCell: ChatStrangerCell? = null
    var dialogId: Long = 0L
    var startMsgId: Long = 0L
    val startMsgIdKey = "startMsgId"
    var isTextInput = true

    private val chatViewModel: ChatActivityViewModel
        get() = viewModel as ChatActivityViewModel

    override fun initStatusBar() {
        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(this)
        immersionBar.statusBarColor(R.color.color_f6)
        immersionBar.fitsSystemWindows(false)
        immersionBar.navigationBarColor(R.color.white)
        immersionBar.navigationBarDarkIcon(true, 0.2f)
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.init()
    }

    override fun createViewModel(): BaseViewModelKt = obtainViewModel(this, ChatActivityViewModel::class.java)

    override fun createBinding(): ViewBinding {
        return ActivityChatBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Without a login none of the chat APIs below can work, so the screen closes before
        // anything is registered. Because of that early return, onDestroy can run with lateinit
        // fields still unset.
        if (!UserCenter.getInstance().isLogin()) {
            finish()
            return
        }
        val decorView = window.decorView
        decorView.systemUiVisibility = 8464
        // A dialogId of 0 is the default when the extra is missing. It is still used as a key
        // further down.
        dialogId = intent.getLongExtra("dialogId", 0)
        startMsgId = intent.getLongExtra(startMsgIdKey, 0)

        // This is a reference count of open screens for the dialog. onDestroy decrements it and
        // removes the state when it drops from 1, so every path that increments here must reach
        // onDestroy.
        DialogStateRegistry.getDialogState(dialogId).let { it.pendingCount++ }
        Logger.info(
            "ChatModel",
            " 进入前台对话i: $dialogId"
        )
        LiveEventBus.get(PairMessage::class.java.name, Any::class.java).observe(this, ChatStatusObserver<Any>(this))
        LiveEventBus.get(TimedMessage::class.java.name, Any::class.java).observe(this, MessageListObserver<Any>(this))
        LiveEventBus.get(TimedPayload::class.java.name, Any::class.java).observe(this, ChatCloseObserver<Any>(this))

        // The proximity sensor is registered per screen. onDestroy unregisters it and releases the
        // player.
        ProximityAudioManager.getInstance().run {
            this.sensorManager.registerListener(this, this.proximitySensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
        currentDialog = DistributionCenter.Holder.INSTANCE.loadDialog(dialogId)
        isGroupChat = currentDialog.groupFlag
        chatViewModel.onCreate(binding as ActivityChatBinding, currentDialog)
        // The snackbar is built only once and kept in the field, so a repeated call just shows the
        // existing bar. LENGTH_INDEFINITE keeps it up until it is dismissed elsewhere.
        if (currentDialog.kickFlag) {
            if (snackbar == null) {
                val bar = Snackbar.make(
                    findViewById<View>(R.id.layout_send_msg),
                    AppUtils.getString2(R.string.KickOutInputTips),
                    Snackbar.LENGTH_INDEFINITE
                )
                snackbar = bar
                bar.view.setBackgroundColor(Color.WHITE)
                val textView = bar.view.findViewById<View>(R.id.snackbar_text) as TextView
                textView.gravity = Gravity.CENTER
                textView.setTextColor(Color.BLACK)
                textView.setSingleLine(true)
                textView.ellipsize = TextUtils.TruncateAt.END
                textView.textSize = 13.0f
                val layoutParams = textView.layoutParams
                layoutParams.height = AppUtils.dpToPxInContext(this, 55.0f)
                textView.layoutParams = layoutParams
                textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            }
            snackbar?.show()
        }

        // The stranger banner appears only for one-to-one chats with someone who is not a service
        // account, not the current user, not the fixed id 8000010000 and not a contact, and only
        // while chatFlag is unset.
        if(!isGroupChat) {
            if (!Thresholds.VALUES.contains(dialogId)) {
                val currentUid = UserCenter.getInstance().getUserId()
                if (currentUid != dialogId && dialogId != 8000010000L
                    && !ContactManager.getInstance().isContact(dialogId)
                ) {
                    if (!currentDialog.chatFlag) {
                        strangerCell = ChatStrangerCell(this)
                        strangerCell?.setData(currentDialog.smallAvatarUrl)
                        strangerCell?.setOnStrangerNotificationCallback(
                            StrangerBlockListener(
                                this
                            )
                        )
                        // Index 1 places the banner directly below the first child of the root
                        // layout.
                        this.findViewById<LinearLayout>(R.id.root_view).addView(
                            strangerCell, 1,
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                        )
                    }
                }
            }
        }


        unreadMsgNotification = LocalRPC.UnreadMsgNotification()
        // The unread count is captured once at entry. The scroll listener later uses it to place
        // the "unread" divider and to size the extra history load.
        unreadMsgNotification!!.count = currentDialog.unreadCount

        // A positive startMsgId opens the chat at that message instead of the latest page. It is
        // narrowed to Int, so ids above Int.MAX_VALUE wrap around.
        if (startMsgId > 0) {
            val n = startMsgId.toInt()

            findViewById<ProgressBar>(R.id.pb_chat_loading).visibility = View.VISIBLE
            val messageDao = MessageDao.DaoHolder.instance
            Flowable.create(
                MessageListSource(messageDao, dialogId, n),
                BackpressureStrategy.BUFFER
            )
                .map(MessageHistoryLoader(20,
                    dialogId
                ))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SafeSubscriber(MessageLocateConsumer(this, n)))
        } else {
            findViewById<ProgressBar>(R.id.pb_chat_loading).visibility = View.VISIBLE
            val cache = MessageCache.getInstance()
            val cacheKey: Long = dialogId
            var load: Flowable<List<LMessage>>? = null
            // Each first-page load is counted per dialog. The cache is used only when it holds a
            // complete entry or at least one full page of 20 messages. Otherwise the page is read
            // from the database.
            if (cache.listening) {
                if (cache.visitRecords == null) {
                    cache.visitRecords = ConcurrentHashMap()
                }
                var counter = cache.visitRecords!![cacheKey]
                if (counter == null) {
                    counter = MessageCache.DialogVisitRecord(cacheKey)
                }
                counter.visitCount += 1L
                cache.visitRecords!![cacheKey] = counter
                val entry = cache.messageCache[cacheKey]
                if (entry != null && (entry.loadedFromDb || entry.msgList.size >= 20)) {
                    Logger.debug("y", "loadFirstPageMessages from cache, dialogId=$cacheKey")
                    // The cached messages are copied into a new list, so later edits to the
                    // screen's list do not touch the cache entry.
                    val cached = ArrayList<LMessage>()
                    cached.addAll(entry.msgList)
                    load = Flowable.just(cached)
                }
            }
            if (load == null) {
                Logger.debug("y", "loadFirstPageMessages from db, dialogId=$cacheKey")
                load = MessageDao.DaoHolder.instance.loadMessagesAsync(cacheKey, 20)
                    .map(ReverseListFunction())
                    .map(RecentCacheUpdater(cache, cacheKey)) as Flowable<List<LMessage>>
            }
            // The loading bar was shown before either branch. The consumers are expected to hide
            // it, and onDestroy skips cache writes while it is still visible.
            load!!.observeOn(AndroidSchedulers.mainThread()).subscribe(SafeSubscriber(HistoryLoadConsumer(this)))
        }

        val inputManager = d0.c.a.a.a(this)
        easyInputManager = inputManager
        (inputManager.d as IMEPanelLayout).c_3 = EmojiPanelListener()
        easyInputManager.b.b = InputPanelVisibilityListener()
        val minHeight = AppUtils.dpToPxInContext(this, 50.0f)
        val inputConfig = easyInputManager.b
        inputConfig.c_3 = true
        inputConfig.g = minHeight
        val attachPanel = AttachPanelFragment.newInstance(dialogId, isGroupChat)
        val panelManager = easyInputManager.e
        // The panel manager keeps views and fragments in separate maps under the same key.
        // "attach" is registered as the default panel, and the click action looks it up by that
        // key.
        if ((attachPanel as Any) is View) {
            panelManager.b["attach"] = (attachPanel as Any) as View
        } else {
            panelManager.c["attach"] = attachPanel
        }
        panelManager.f = "attach"
        panelManager.e = attachPanel
        initChatList()

        setSupportActionBar((binding as ActivityChatBinding).layoutHeader.headerBar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        supportActionBar!!.setDisplayShowTitleEnabled(false) // the header's title_text names the chat, not the app's label
        if (isGroupChat) {
            titleText =
                currentDialog.dialogTitle.toString() + "(" + currentDialog.totalMemberNumber + ")"
            currentDialog.smallAvatarUrl
        } else {
            titleText = DistributionCenter.Holder.INSTANCE.getDisplayName(0L, dialogId)
            val user: LocalRPC.LUser? = DistributionCenter.Holder.INSTANCE.getUser(dialogId)
            if (user != null && !TextUtils.isEmpty(user.smallAvatarUrl)) {
                user.smallAvatarUrl
            } else {
                currentDialog.smallAvatarUrl
            }
        }
        (binding as ActivityChatBinding).layoutHeader.titleText.text = titleText

        (binding as ActivityChatBinding).layoutHeader.headerBar.setNavigationIcon(R.drawable.ic_back_black)
        (binding as ActivityChatBinding).layoutHeader.headerBar.setNavigationOnClickListener(ChatExitClickListener(this))
        // Dialog 10000 gets no send bar, so that chat is read-only.
        if (dialogId == 10000L) {
            val sendMsgBarBinding = findViewById<View>(R.id.layout_send_msg)
            sendMsgBarBinding.visibility = View.GONE
        }

        // 初始化草稿箱
        chatViewModel.apply {
            // A draft with @-mentions restores the styled draftAtText in preference to the plain
            // draftText. The send button replaces the plus icon because the input is not empty.
            // The follow-up runs 50 ms later, after the text has been set.
            if(!TextUtils.isEmpty(mCurrentDialog.draftText)) {
                binding.layoutSendMsg.icmsgbarEmoji.visibility = View.GONE
                binding.layoutSendMsg.icmsgbarSend.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(mCurrentDialog.draftAtText)) {
                    binding.layoutSendMsg.icmsgbarEdietext.setText(mCurrentDialog.draftAtText)
                } else {
                    binding.layoutSendMsg.icmsgbarEdietext.setText(mCurrentDialog.draftText)
                }

                EventDispatcher.getInstance().handler.postDelayed(FocusInputRunnable(this), 50)
            }
        }

        val typedArray = obtainStyledAttributes(intArrayOf(R.attr.ChatTextSize, R.attr.ChatEmojiSize))
        val textSize = typedArray.getDimensionPixelSize(0, AppUtils.dpToPxInContext(this, 17.0f))
        val emojiSize = typedArray.getDimensionPixelSize(1, AppUtils.dpToPxInContext(this, 20.0f))
        findViewById<EmojiconEditText>(R.id.send_edt).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        findViewById<EmojiconEditText>(R.id.send_edt).setEmojiconSize(emojiSize)
        typedArray.recycle()

        findViewById<EmojiconEditText>(R.id.send_edt).addTextChangedListener(ChatTextWatcher(this))
        // The view's existing filters are kept, and the listener filter is appended after them, so
        // earlier filters see the input first.
        val defaultInputFilters: Array<InputFilter> = findViewById<EmojiconEditText>(R.id.send_edt).filters

        val inputfilterList: MutableList<InputFilter> = ArrayList(5)
        inputfilterList.addAll(Arrays.asList<InputFilter>(* defaultInputFilters))
        inputfilterList.add(MentionInputFilter(this))
        findViewById<EmojiconEditText>(R.id.send_edt).filters = inputfilterList.toTypedArray()

        findViewById<AudioRecordButton>(R.id.send_voice_btn).dialogId = dialogId
        findViewById<AudioRecordButton>(R.id.send_voice_btn)
            .setAudioFinishRecorderListener(AudioRecordListener(this@ChatActivity))

        chatViewModel.apply {
            val context = binding.rootView.context
            val helper = MemberSelector(context, binding.layoutSendMsg.icmsgbarEdietext)
            presenter = helper
            helper.selectedIds = mCurrentDialog.draftAtContactUinList
            helper.cacheByDialog = mCurrentDialog.drafAtContactMap
        }

        // 无对话详情或群资料不完整时同步对话详情
        val detail = DistributionCenter.Holder.INSTANCE.getDetail(dialogId)
        // Details are synced when none exist. For groups they are also synced when the member list
        // is empty or there is no avatar.
        if (detail == null || (isGroupChat && (
                    (detail as LocalRPC.LGroupChatDialogDetail).members.isNullOrEmpty()
                            || TextUtils.isEmpty(currentDialog.smallAvatarUrl)))
        ) {
            DistributionCenter.Holder.INSTANCE.syncDialogDetail(currentDialog)
        }

        if (currentDialog.unreadCount > 0) {
            DialogStateRegistry.markDialogRead(dialogId)
        }

        findViewById<TextView>(R.id.send_btn).onClick(ChatActivityClickAction(0, this))

        findViewById<ImageView>(R.id.voice_text_switch_iv).onClick(ChatActivityClickAction(1, this))

        findViewById<ImageView>(R.id.plus_iv).onClick(ChatActivityClickAction(2, this))
    }

    /**
     * Replacement pairs are applied in order, each on the result of the previous one. Then the
     * message is blocked if any stored sensitive word occurs. Otherwise the text is split and
     * sent, as a reply when a reference cell is set.
     */
    fun sendMessage() {
        var content = findViewById<EmojiconEditText>(R.id.send_edt).text.toString()
        var sequence: CharSequence = content
        if (StringHelper.getInstance().pattern.matcher(sequence).find()) {
            val stringHelper = StringHelper.getInstance()
            val replacements = stringHelper.replacements
            // Replacements are a flat list of pairs: from at index 2i, to at 2i+1. With 5 entries,
            // 2 pairs are applied and the last entry is ignored.
            for (i in 0 until replacements.size / 2) {
                sequence = stringHelper.replace(sequence, replacements[i * 2], replacements[i * 2 + 1])
            }
            content = sequence.toString()
        }
        // The sensitive-word list is parsed once from preferences and held in a static field. An
        // empty preference becomes an empty list, so the check below never sees null.
        if (DialogStateRegistry.pendingKeys == null) {
            val wordsJson = ViewUtils.getString(AppUtils.getAppContext(), "sensitiveWordsList", "")
            if (!TextUtils.isEmpty(wordsJson)) {
                DialogStateRegistry.pendingKeys = JSON.parseArray(wordsJson, String::class.java)
            } else {
                DialogStateRegistry.pendingKeys = ArrayList()
            }
        }
        var hasSensitiveWord = false
        // The scan stops at the first word found. An empty list never blocks a message.
        for (word in DialogStateRegistry.pendingKeys!!) {
            hasSensitiveWord = content.contains(word)
            if (hasSensitiveWord) {
                break
            }
        }
        if (hasSensitiveWord) {
            val toast = Toast.makeText(
                AppUtils.getAppContext(),
                R.string.SensitiveWordHint,
                Toast.LENGTH_SHORT
            )
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            return
        }
        //没有回复状态正常发
        if (referenceCell == null) {
            val messageSender = MessageSender.SingletonHolder.instance
            val dialogId = this.dialogId
            val atList = chatViewModel.presenter?.getMemberIds(this.dialogId)
            val splitList =
                content.splitText()
            val splitCount = splitList.size
            if (splitList.isNotEmpty()) {
                val msg = createTextMessage(dialogId, splitList[0])
                atList?.let {
                    msg.atList.addAll(it)
                }
                messageSender.saveMessageToDialog(msg)
                // Only the first chunk is sent at once. The remaining chunks are handed to the
                // batch subscriber, which ticks every 100 ms starting after 100 ms. For example, 3
                // chunks means the first now and the others on later ticks.
                if (splitCount > 1) {
                    Observable.interval(100, 100, TimeUnit.MILLISECONDS)
                        .subscribe(
                            BatchSendSubscriber(
                                messageSender,
                                splitCount,
                                dialogId,
                                splitList
                            )
                        )
                }
            }
        } else {
            //回复状态
            val referenceMessage = referenceCell!!.message
            val referenceDialogMessage = ReferenceDialogMessage().apply {
                msgId = referenceMessage.msgId
                srcId = referenceMessage.srcId
                srcName = DistributionCenter.Holder.INSTANCE.getDisplayName(0L, srcId)
                destId = referenceMessage.destId
                destName = DistributionCenter.Holder.INSTANCE.getDisplayName(0L, destId)
                msgPreContent = referenceMessage.msgPreContent
                msgPostContent = referenceMessage.msgPostContent
                mediaFlag = referenceMessage.mediaFlag
                mediaConstructor = referenceMessage.mediaConstructor
                mediaAttribute = referenceMessage.mediaAttribute
                msgSendTime = referenceMessage.msgSendTime
            }


            val messageSender = MessageSender.SingletonHolder.instance
            val dialogId = this.dialogId
            val atList = chatViewModel.presenter?.getMemberIds(this.dialogId)
            val splitList =
                content.splitText()
            val splitCount = splitList.size
            if (splitList.isNotEmpty()) {
                val singleMsg = createTextMessage(dialogId, splitList[0])
                singleMsg.apply {
                    // Unlike the plain branch, this requires a non-null at-list. It throws when
                    // presenter is unset.
                    this.atList.addAll(atList!!)
                    // Category 2, together with msgIdReferenced and referenceMsg, marks the first
                    // chunk as a reply. The later chunks go through the forward subscriber.
                    msgCategory = 2
                    msgIdReferenced = referenceDialogMessage.msgId
                    referenceMsg = referenceDialogMessage

                }
                messageSender.saveMessageToDialog(singleMsg)
                if (splitCount > 1) {
                    Observable.interval(100, 100, TimeUnit.MILLISECONDS)
                        .subscribe(
                            BatchForwardSubscriber(
                                messageSender,
                                splitCount,
                                dialogId,
                                splitList
                            )
                        )
                }
            }

            findViewById<TextView>(R.id.send_btn).maxLines = 5
            findViewById<FrameLayout>(R.id.layout_refer).removeAllViews()
            findViewById<FrameLayout>(R.id.layout_refer).visibility = View.GONE
            referenceCell = null
        }

        //清除edit内容
        findViewById<EmojiconEditText>(R.id.send_edt).setText("")
        // The mentions are cleared together with the text, so the next message does not carry the
        // old @ targets.
        chatViewModel.presenter?.let {
            it.selectedIds?.clear()
            it.cacheByDialog?.clear()
        }
    }

    fun clearReference() {
        if (referenceCell != null) {
            val sendBt: TextView = this.findViewById(R.id.send_btn)
            sendBt.maxLines = 5
            this.findViewById<FrameLayout>(R.id.layout_refer).removeAllViews()
            this.findViewById<FrameLayout>(R.id.layout_refer).visibility = View.GONE
            referenceCell = null
        }
    }

    fun cancelNotifications() {
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
    }

    /**
     * msgIndex must be a valid index into messages. Image and ShareImage are both read as Image,
     * and Sticker is read as Sticker. Any other media type, or a message without media, returns
     * null.
     */
    fun getImageInfo(msgIndex: Int): ImageInfo? {
        val msg = messages[msgIndex]
        if (msg.mediaFlag) {
            val type = msg.mediaConstructor
            if (type == SGMediaObject.Image.constructor || type == SGMediaObject.ShareImage.constructor) {
                val info = SGMediaStore.Instance().SGdeserialize(
                    msg.mediaConstructor, msg.mediaAttribute, false
                )
                val media = info as SGMediaObject.Image
                val imageInfo = ImageInfo()
                imageInfo.dialogId = msg.dialogId
                imageInfo.localMsgId = msg.localId
                imageInfo.groupKey = media.thumbnailObjectKey
                imageInfo.originalKey = media.originalObjectKey
                imageInfo.localPath = media.extension
                imageInfo.extraKey = media.encryptKey
                imageInfo.expired = msg.burnAfterReadingFlag
                imageInfo.cachePath = msg.filePath
                return imageInfo
            } else if (type == SGMediaObject.Sticker.constructor) {
                val info = SGMediaStore.Instance().SGdeserialize(
                    msg.mediaConstructor, msg.mediaAttribute, false
                )
                val media = info as SGMediaObject.Sticker
                val mediaInfo = ImageInfo()
                mediaInfo.dialogId = msg.dialogId
                mediaInfo.localMsgId = msg.localId
                var postfix = media.postfix
                // The postfix is normalized to start with a dot. For example, "gif" becomes
                // ".gif". An empty postfix is left as it is.
                if (!TextUtils.isEmpty(postfix) && !postfix.startsWith(".")) {
                    postfix = ".$postfix"
                }
                mediaInfo.localPath = postfix
                mediaInfo.extraKey = ""
                mediaInfo.expired = msg.burnAfterReadingFlag
                return mediaInfo
            }
        }
        return null
    }

    //定位到第一条非系统消息
    fun firstRealMessage(): LMessage? {
        for (i in this.messages.indices) {
            // Entries with these localId values are skipped as non-real. The first other entry is
            // used as the history anchor.
            when (this.messages[i].localId) {
                1L, 2L, 3L, 5L -> {
                }
                else -> return messages[i]
            }
        }
        return null
    }

    var titleText = ""

    fun showTitle(subtitle: String?) {
        (binding as ActivityChatBinding).layoutHeader.loadingBar.visibility = View.GONE
        if (TextUtils.isEmpty(subtitle)) {
            (binding as ActivityChatBinding).layoutHeader.titleText.text = this.titleText
        } else {
            (binding as ActivityChatBinding).layoutHeader.titleText.text = subtitle
        }
    }

    var downNewMsgView: View? = null
    var shouldScrollToBottom = false
    var referenceCell: ChatReferenceCell? = null

    fun hideDownNewMsgView() {
        val closeView = this.downNewMsgView
        if (closeView != null && closeView.visibility == View.VISIBLE) {
            hideViewCloseAnimation(closeView)
        }
    }

    fun hideViewCloseAnimation(view: View) {
        view.animation = loadAnimation(this, R.anim.close_exit)
        view.animation.duration = 500L
        view.animation.start()
        view.visibility = View.GONE
    }

    fun startViewOpenAnimation(view: View) {
        view.visibility = View.VISIBLE
        view.animation = loadAnimation(this, R.anim.open_enter)
        view.animation.duration = 600L
        view.animation.start()
    }

    /**
     * The item animator is off so that bulk inserts at the top do not animate. The list starts
     * scrolled to the last message.
     */
    fun initChatList() {
        this.chatLayoutManager = LinearLayoutManager(this)
        this.findViewById<RecyclerView>(R.id.chat_list).layoutManager = this.chatLayoutManager
        this.findViewById<RecyclerView>(R.id.chat_list).itemAnimator = null
        this.chatAdapter = MessageAdapter(this, this.messages, this.currentDialog)
        this.findViewById<RecyclerView>(R.id.chat_list).adapter = this.chatAdapter
        this.scrollToItem(this.messages.size - 1)
        this.findViewById<RecyclerView>(R.id.chat_list)
            .addOnScrollListener(ChatScrollListener())
        this.findViewById<RecyclerView>(R.id.chat_list)
            .setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val inputManager = this.easyInputManager
                    if ((inputManager.c as d0.c.a.a.c).c_3) {
                        val editText: View = this.findViewById<EmojiconEditText>(R.id.send_edt)
                        (inputManager.c as d0.c.a.a.c).b?.hideSoftInputFromWindow(editText.windowToken, 0)
                    }
                    (inputManager.e.a as IMEPanelLayout).visibility = View.GONE
                    this.currentInputState = this.inputStateDefault
                }
                false
            }

    }

    /**
     * Loads up to count older messages before startMsg on io, then prepends them on the main
     * thread. A result shorter than count means history is exhausted.
     */
    fun loadMoreMessages(
        startMsg: LMessage?,
        count: Int
    ): Observable<List<LMessage>> {
        return Observable.create(MessageHistoryFetcher(startMsg, this.dialogId, count))
            .subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).map<List<LMessage>> {
                if (it.size > 0) {
                    this.chatAdapter
                        .resetMoreModes(it)
                    var position: Int = 0
                    // An encryption notice at the head stays first, so older messages are inserted
                    // after it, at index 1.
                    if (this.messages.size != 0 &&
                        this.messages[0].mediaConstructor == LocalRPC.EncryptNotification.constructor
                    ) {
                        position = 1
                    }
                    this.messages.addAll(position, it)
                    // Recomputed after the insert, so the registry tracks the new oldest real
                    // message.
                    DialogStateRegistry.recordLatestMessage(this.firstRealMessage())
                    this.chatAdapter.notifyItemRangeInserted(position, it.size)
                }
                if (it.size < count) {
                    this.onNoMoreMessages()
                }
                return@map this.messages
            }
    }

    private fun onNoMoreMessages() {
    }

    fun loadMoreIfNeeded(msg: LMessage?) {
        if (chatAdapter.itemCount < 20) {
            loadMoreMessages(msg, 20).subscribe()
        }
    }

    /**
     * Types 1 and 2 share the same mapping: 0 shows connecting with a spinner, 1 restores the
     * title, 2 shows the failure text. Other values change nothing.
     */
    @Synchronized
    fun onConnectionEvent(event: PairMessage?) {
        if (event == null) {
            return
        }
        if (event.left == 1) {
            when (event.right) {
                0 -> {
                    val subtitle: String = AppUtils.getString2(R.string.connectDialog)
                    showTitleLoading(subtitle)
                }
                1 -> {
                    //连接成功
                    showTitle(null)
                }
                2 -> {
                    //连接失败
                    showTitle(AppUtils.getString2(R.string.connectFailed))
                }
            }
        } else if (event.left == 2) {
            when (event.right) {
                0 -> {
                    val subtitle: String = AppUtils.getString2(R.string.connectDialog)
                    showTitleLoading(subtitle)
                }
                1 -> {
                    showTitle(null)
                }
                2 -> {
                    showTitle(AppUtils.getString2(R.string.connectFailed))
                }
            }
        }
    }

    /**
     * Negative positions, such as -1 for an empty list, are ignored. A visible item is aligned by
     * its bottom. Otherwise the list jumps to the end, and the onScrolled pass refines the
     * position through pendingScrollPosition.
     */
    fun scrollToItem(position: Int) {
        if (position < 0) return
        if (this.chatLayoutManager.findViewByPosition(position) != null) {
            this.chatLayoutManager.scrollToPositionWithOffset(
                position,
                -this.chatLayoutManager.findViewByPosition(position)!!.bottom
            )
        } else {
            this.findViewById<RecyclerView>(R.id.chat_list).scrollToPosition(this.messages.size - 1)
        }
        pendingScrollPosition = this.messages.size - 1
    }

    var inputStateDefault: Byte = 0
    val inputStatePanel: Byte = 2
    val inputStateKeyboard: Byte = 3
    var currentInputState: Byte = 0

    fun showTitleLoading(subtitle: String) {
        (binding as ActivityChatBinding).layoutHeader.loadingBar.visibility = View.VISIBLE
        (binding as ActivityChatBinding).layoutHeader.titleText.text = subtitle

    }

    fun setAudioMode(earpiece: Boolean) {
        ProximityAudioManager.getInstance().run {
            if (earpiece) {
                proximityState = 2
                audioManager.isSpeakerphoneOn = false
                audioManager.mode = AudioManager.MODE_IN_CALL
            } else {
                restoreSpeaker()
            }
        }
    }

    fun cancelAudioRecord() {
        val btn = findViewById<AudioRecordButton>(R.id.send_voice_btn)
        btn.recorder.releaseRecorder()
        btn.recordDialog.dismissDialog()
        btn.audio = null
        btn.resetState()
    }

    fun switchVoiceInput(toVoice: Boolean) {
        if (toVoice) {
            clearReference()
            findViewById<AudioRecordButton>(R.id.send_voice_btn).visibility = View.VISIBLE
            findViewById<EmojiconEditText>(R.id.send_edt).visibility = View.GONE
        } else {
            findViewById<AudioRecordButton>(R.id.send_voice_btn).visibility = View.GONE
            findViewById<EmojiconEditText>(R.id.send_edt).visibility = View.VISIBLE
        }
    }

    /**
     * Only one tip is shown at a time. It is removed either by its close callback or automatically
     * after 1500 ms, whichever comes first. The null check stops a double remove.
     */
    fun showAudioTips(isFinishRecorder: Boolean) {
        if (audioTipsCell != null) return
        audioTipsCell = AudioTipsCell(this)
        if (isFinishRecorder) {
            audioTipsCell!!.setData(true)
            (binding as ActivityChatBinding).layoutHeader.titleText
                .setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    this.resources.getDrawable(R.drawable.ic_audio_header), null
                )
        } else {
            audioTipsCell!!.setData(false)
            (binding as ActivityChatBinding).layoutHeader.titleText.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                null, null
            )
        }
        audioTipsCell!!.setOnCloseCallBack(object : AudioTipsCell.CloseCallback {
            override fun onClose() {
                findViewById<FrameLayout>(R.id.frame_root).removeView(audioTipsCell)
                audioTipsCell = null
            }

        })
        // frame_root is a FrameLayout, but it is given LinearLayout params. FrameLayout converts
        // them to its own params type.
        this.findViewById<FrameLayout>(R.id.frame_root).addView(
            audioTipsCell,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
        this.findViewById<FrameLayout>(R.id.frame_root).postDelayed({
            if (audioTipsCell != null) {
                this.findViewById<FrameLayout>(R.id.frame_root).removeView(audioTipsCell)
                audioTipsCell = null
            }
        }, 1500)
    }

    inner class InputPanelVisibilityListener : d0.c.a.a.f.c {
        override fun a(visibility: Boolean) {
            if (visibility) {
                this@ChatActivity.scrollToItem(this@ChatActivity.messages.size - 1)
                val emoji = findViewById<CheckBox>(R.id.inputbox_emoji)
                emoji.isChecked = false
                this@ChatActivity.hideDownNewMsgView()
            }
        }
    }

    inner class EmojiPanelListener : d0.c.a.a.f.d_2 {
        override fun a(visibility: Boolean) {
            if (!visibility) {
                if ((this@ChatActivity.easyInputManager.c as d0.c.a.a.c).c_3) {
                    this@ChatActivity.currentInputState = this@ChatActivity.inputStateKeyboard
                } else {
                    this@ChatActivity.currentInputState = this@ChatActivity.inputStateDefault
                }
            }
            // With the attach panel active, the new-message view is not hidden when the panel
            // opens.
            if (this@ChatActivity.easyInputManager.e.f == "attach") {
                return
            }
            if (visibility) {
                this@ChatActivity.hideDownNewMsgView()
            }
        }
    }

    fun setMUnreadMsgContainer(view: View?) {
        this.unreadMsgContainer = view
    }

    var scrollToPositionRunnable: ScrollToPositionRunnable? = null
    var pendingScrollPosition = 0

    /**
     * The draft is saved only while the dialog still exists. Blank input clears any stored draft.
     * A non-blank draft also sets topMessageSendTime to now, which records the time the draft was
     * saved.
     */
    override fun onDestroy() {
        // 只在退出之前,在主线程保存Draft
        chatViewModel.apply {

            if (DistributionCenter.Holder.INSTANCE.getDialog(mCurrentDialog.dialogId) != null) {
                if(!binding.layoutSendMsg.icmsgbarEdietext.text.toString().isBlank()) {
                    mCurrentDialog.draftAtText = binding.layoutSendMsg.icmsgbarEdietext.text
                    mCurrentDialog.draftText = binding.layoutSendMsg.icmsgbarEdietext.text.toString()
                    mCurrentDialog.draftAtContactUinList = presenter?.selectedIds
                    mCurrentDialog.drafAtContactMap = presenter?.cacheByDialog
                    mCurrentDialog.topMessageSendTime = System.currentTimeMillis()
                    DistributionCenter.Holder.INSTANCE.putDialog(mCurrentDialog)
                } else{
                    mCurrentDialog.draftAtText = ""
                    mCurrentDialog.draftText = ""
                    mCurrentDialog.draftAtContactUinList = null
                    mCurrentDialog.drafAtContactMap = null
                    DistributionCenter.Holder.INSTANCE.putDialog(mCurrentDialog)
                }
            }
        }


        // 隐藏输入法
        if (AppUtils.isKeyboardActive(this.findViewById<EmojiconEditText>(R.id.send_edt))) {
            AppUtils.hideKeyboard(this.findViewById<EmojiconEditText>(R.id.send_edt))
        }
        if (DistributionCenter.Holder.INSTANCE.getDialog(this.dialogId) != null) {
            // 持久化内存中消息
            if (this.findViewById<ProgressBar>(R.id.pb_chat_loading).visibility != View.VISIBLE) {
                val cache = MessageCache.getInstance()
                if (cache.listening && !this.messages.isEmpty()) {
                    Observable.create(HistoryLoader(cache, ArrayList(this.messages), this.dialogId))
                        .subscribeOn(Schedulers.io()).subscribe()
                }
            }

            Observable.just(dialogId)
                .subscribeOn(
                    Schedulers.single()
                )
                .map(DialogUpdateMapper())
                .subscribe()
        }
        super.onDestroy()
        ProximityAudioManager.getInstance().run {
            synchronized(this) {
                // Reference counting is turned off so that one release frees the lock no matter
                // how often it was acquired.
                if (this.wakeLock != null) {
                    this.wakeLock!!.setReferenceCounted(false)
                    this.wakeLock!!.release()
                }
                this.sensorManager.unregisterListener(this)
                this.chatCell = null
                this.playInfo = null
                this.player.release()
                if (this.wakeLock != null && this.wakeLock!!.isHeld) {
                    this.wakeLock!!.release()
                    this.wakeLock = null
                }
            }
        }
        // At count 1 this is the last screen for the dialog, so its state entry is dropped
        // entirely rather than left at zero.
        DialogStateRegistry.getDialogState(this.dialogId).let {
            val counter = it.pendingCount
            if (counter == 1) {
                DialogStateRegistry.dialogStates.remove(dialogId)
                Logger.info(
                    "ChatModel",
                    " 完全退出前台对话: $dialogId"
                )
            } else {
                it.pendingCount = counter - 1
                Logger.info(
                    "ChatModel",
                    " 退出前台对话: $dialogId" + " 还有" + it.pendingCount + "个对话没有退出"
                )
            }
        }


    }

    override fun onResume() {
        super.onResume()
        findViewById<AudioRecordButton>(R.id.send_voice_btn).isEnabled = true
        cancelNotifications()
        if (strangerCell != null) {
            val curDialogId = dialogId
            val strangerManager = ContactManager.getInstance()
            // Once the user is a friend or has a pending request, the stranger banner is no longer
            // needed.
            if (strangerManager.contactData.friendsById.containsKey(curDialogId)
                || strangerManager.contactData.newFriendsById.containsKey(curDialogId)
            ) {
                val rootView = this.findViewById<LinearLayout>(R.id.root_view)
                rootView.removeView(strangerCell)
                strangerCell = null
            }
        }

        // Set in onStop when the last item was fully visible. The 50 ms delay lets layout settle
        // before scrolling back to the end.
        if (shouldScrollToBottom) {
            EventDispatcher.getInstance().handler.postDelayed(
                {
                    this.findViewById<RecyclerView>(R.id.chat_list).scrollToPosition(this.messages.size - 1)
                    shouldScrollToBottom = false
                },
                50
            )
        }
    }

    override fun onStart() {
        super.onStart()
        val state: PairMessage? = NettyEndpoint.getInstance().lastEvent
        this.onConnectionEvent(state)
    }

    override fun onPause() {
        super.onPause()
        this.findViewById<AudioRecordButton>(R.id.send_voice_btn).isEnabled = false
        if (AppUtils.isKeyboardActive(this.findViewById<EmojiconEditText>(R.id.send_edt))) {
            AppUtils.hideKeyboard(this.findViewById<EmojiconEditText>(R.id.send_edt))
        }
    }

    override fun onStop() {
        super.onStop()
        // -1, meaning nothing is fully visible, only matches an empty adapter.
        val position = this.chatLayoutManager.findLastCompletelyVisibleItemPosition()
        this@ChatActivity.shouldScrollToBottom =
            position == this@ChatActivity.chatAdapter.itemCount - 1
        if (this@ChatActivity.currentDialog.unreadCount > 0) {
            DialogStateRegistry.markDialogRead(this@ChatActivity.dialogId)
        } else {
            DialogStateRegistry.markDialogRead(this@ChatActivity.dialogId)
        }

        this.cancelNotifications()

        val btn = this.findViewById<AudioRecordButton>(R.id.send_voice_btn)
        // State 2 while recording means a recording was in progress when the screen stopped. It is
        // cancelled and its file discarded, not sent.
        if (btn.state == 2 && btn.recording) {
            cancelAudioRecord()
        }

        val voiceManager = ProximityAudioManager.getInstance()
        val isPlaying = synchronized(voiceManager) { voiceManager.player.prepared }
        if (isPlaying) ProximityAudioManager.getInstance().stop()

    }

    inner class ScrollToPositionRunnable(var targetPosition:Int) : Runnable{
        override fun run() {
            if (this@ChatActivity.chatLayoutManager.findViewByPosition(targetPosition) != null) {
                this@ChatActivity.chatLayoutManager.scrollToPositionWithOffset(
                    targetPosition,
                    -this@ChatActivity.chatLayoutManager.findViewByPosition(targetPosition)!!.bottom
                )
                this@ChatActivity.pendingScrollPosition = 0
            }
        }
    }

    inner class ChatScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            val firstVisiblePosition =
                this@ChatActivity.chatLayoutManager.findFirstVisibleItemPosition()
            val lastVisiblePosition = this@ChatActivity.chatLayoutManager.findLastVisibleItemPosition()
            // After scrolling stops: near the bottom (within 5 items), or while the unread banner
            // is showing, the down-arrow view is hidden. Otherwise it is inflated once from its
            // stub and shown.
            if (newState == 0 && (unreadMsgContainer != null
                        && this@ChatActivity.unreadMsgContainer!!.visibility == View.VISIBLE || lastVisiblePosition >= this@ChatActivity.messages.size - 5)
            ) {
                if (lastVisiblePosition >= this@ChatActivity.messages.size - 5) {
                    this@ChatActivity.hideDownNewMsgView()
                }
            } else if (newState == 0 && (downNewMsgView == null || this@ChatActivity.downNewMsgView!!.visibility != View.VISIBLE)) {
                if (this@ChatActivity.downNewMsgView == null) {
                    this@ChatActivity.findViewById<ViewStub>(R.id.down_msg_stub).setLayoutResource(
                        R.layout.layout_down_new_msg
                    )
                    this@ChatActivity.findViewById<ViewStub>(R.id.down_msg_stub).inflate()
                    downNewMsgView = this@ChatActivity.findViewById<LinearLayout>(R.id.root_view)
                        .findViewById(R.id.down_msg_container)

                    downNewMsgView?.visibility = View.GONE
                    downNewMsgView?.setOnClickListener(ScrollDownClickListener(this@ChatActivity))
                }
                this@ChatActivity.startViewOpenAnimation(this@ChatActivity.downNewMsgView!!)
            }
            // Scrolling to within 10 items of the top loads 20 more older messages.
            if (newState == 0 && firstVisiblePosition <= 10) {
                this@ChatActivity.loadMoreMessages(
                    this@ChatActivity.firstRealMessage(),
                    20
                )
                    .subscribe(SafeObserver<List<LMessage>>())
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (unreadMsgNotification != null && this@ChatActivity.unreadMsgNotification!!.count > 0 && !AppUtils.isKeyboardActive(
                    this@ChatActivity.findViewById<EmojiconEditText>(R.id.send_edt)
                )
            ) {
                // Runs 100 ms later and checks the count again, since it may have been cleared
                // meanwhile. The unread divider and banner are created only once, when the first
                // unread message is off-screen above.
                EventDispatcher.getInstance().handler.postDelayed(Runnable {
                    if (this@ChatActivity.unreadMsgNotification == null || this@ChatActivity.unreadMsgNotification!!.count == 0) {
                        return@Runnable
                    }
                    val firstVisiblePosition =
                        this@ChatActivity.chatLayoutManager.findFirstVisibleItemPosition()
                    val lastPosition =
                        this@ChatActivity.messages.size - this@ChatActivity.unreadMsgNotification!!.count
                    if (unreadMsgContainer == null && (lastPosition < 0 || lastPosition <= firstVisiblePosition)) {
                        this@ChatActivity.findViewById<ViewStub>(R.id.new_msg_stub).setLayoutResource(
                            R.layout.layout_unread_msg
                        )
                        this@ChatActivity.findViewById<ViewStub>(R.id.new_msg_stub).inflate()

                        this@ChatActivity.setMUnreadMsgContainer(
                            this@ChatActivity.findViewById<LinearLayout>(R.id.root_view)
                                .findViewById(R.id.unread_msg_container)
                        )
                        (this@ChatActivity.findViewById<LinearLayout>(R.id.root_view)
                            .findViewById<View>(R.id.unread_msg) as TextView).text = this@ChatActivity.resources.getString(
                            R.string.unread_msg,
                            this@ChatActivity.unreadMsgNotification!!.count
                        )

                        unreadMsgContainer!!.visibility = View.GONE
                        if (unreadMsgNotification != null && this@ChatActivity.unreadMsgContainer != null) {
                            val firstUnreadMsgNotificationIndex: Int
                            // If the list already holds all unread messages, the divider goes at
                            // size - count. For example, 30 messages with 5 unread puts it at
                            // index 25. Otherwise enough history is fetched to cover them plus 3,
                            // with the request cancelled on destroy.
                            if (this@ChatActivity.messages.size > unreadMsgNotification!!.count) {
                                firstUnreadMsgNotificationIndex =
                                    this@ChatActivity.messages.size - this@ChatActivity.unreadMsgNotification!!.count
                                this@ChatActivity.messages.add(
                                    firstUnreadMsgNotificationIndex,
                                    createUnreadMessage(
                                        this@ChatActivity.dialogId,
                                        this@ChatActivity.unreadMsgNotification!!
                                    )
                                )
                                this@ChatActivity.chatAdapter
                                    .notifyItemInserted(firstUnreadMsgNotificationIndex)
                                this@ChatActivity.unreadMsgContainer?.setOnClickListener(
                                    ScrollToPositionClickListener(
                                        this@ChatActivity,
                                        firstUnreadMsgNotificationIndex
                                    )
                                )
                                this@ChatActivity.startViewOpenAnimation(this@ChatActivity.unreadMsgContainer!!)
                            } else {
                                this@ChatActivity.loadMoreMessages(
                                    this@ChatActivity.firstRealMessage(),
                                    this@ChatActivity.unreadMsgNotification!!.count - this@ChatActivity.messages.size + 3
                                ).compose(
                                    d.l.a.h.P0(
                                        this@ChatActivity.lifecycleSubject,
                                        ActivityEvent.DESTROY
                                    )
                                ).subscribe(
                                    NewMessageConsumer(this@ChatActivity)
                                )
                            }
                        }
                    }
                    // The banner is dismissed for good once the view scrolls above the first
                    // unread message.
                    if (unreadMsgContainer != null && this@ChatActivity.unreadMsgContainer!!.visibility == View.VISIBLE && firstVisiblePosition < this@ChatActivity.messages.size - this@ChatActivity.unreadMsgNotification!!.count - 1) {
                        this@ChatActivity.hideViewCloseAnimation(this@ChatActivity.unreadMsgContainer!!)
                        unreadMsgNotification!!.count = 0
                    }
                }, 100)
            }
            // After a scroll settles short of its target, the list is nudged again 10 ms later
            // when the target item's bottom still lies below the list.
            if (recyclerView.scrollState == 0 && pendingScrollPosition > 0) {
                val lastVisiblePosition = this@ChatActivity.chatLayoutManager.findLastVisibleItemPosition()
                if (this@ChatActivity.pendingScrollPosition == lastVisiblePosition && this@ChatActivity.chatLayoutManager
                        .findViewByPosition(lastVisiblePosition)!!.bottom > this@ChatActivity.findViewById<RecyclerView>(
                        R.id.chat_list
                    ).height
                ) {
                    this@ChatActivity.scrollToPositionRunnable = ScrollToPositionRunnable(lastVisiblePosition)
                    EventDispatcher.getInstance()
                        .postOnMainThread(this@ChatActivity.scrollToPositionRunnable, 10)
                }
                this@ChatActivity.pendingScrollPosition = 0
            }
        }
    }

}
