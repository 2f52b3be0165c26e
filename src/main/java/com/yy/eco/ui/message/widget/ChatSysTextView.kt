/*
 * Renders one system-style chat row. onBindView turns an LMessage into a NotificationObject and
 * picks the row text by the object's runtime type. Two private toClickSpan helpers build a
 * SpannableString that colours, and can make clickable, either every match of a substring or a
 * start/end range. Many branches look up roles or cached script elements through GameRoomHelper
 * and the game view model, and they return early, leaving the text cleared, when those are
 * missing. onCreateView must run before onBindView, because it assigns the lateinit binding.
 */
package com.yy.eco.ui.message.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.game.GameViewModel
import com.yy.eco.ui.game.widget.MaterialTextView
import com.yy.eco.ui.message.NotificationObject
import com.yy.imm.bean.LMessage
import app.room.dialog.CancelButtonFragment
import app.game.dialog.OfflineVideoDialog
import app.game.dialog.ImagePreviewDialog
import app.game.dialog.ClueDetailDialog
import app.game.ui.GameRoomHelper
import app.ui.binding.ChatTextBinding
import app.ui.base.BaseActivity
import app.util.ClickSpan
import app.util.OnSpanClickListener
import app.util.AppUtils
import app.choosestatus.UserHomepageFragment2
import java.util.regex.Pattern

class ChatSysTextView(context: Context) : ChatBaseView(context) {

  /**
   * Assigned only in onCreateView, so reading it before that throws
   * UninitializedPropertyAccessException.
   */
  lateinit var binding: ChatTextBinding

  override fun onCreateView(context: Context, parentView: ViewGroup): View {
    binding = ChatTextBinding.inflate(LayoutInflater.from(context), parentView, false)
    return binding.root
  }

  override fun onBindView(position: Int, message: LMessage) {
    // Cleared first, so a branch that sets no text does not leave an earlier message's text.
    binding.text.text = ""
    // The branches below are tested in order with is checks, so the first type that matches
    // decides the text. A type that matches none of them falls back to the notification's plain
    // text at the end.
    val notificationObject = NotificationObject.convertMessageToNotification(message)
    if (notificationObject is NotificationObject.DMGiveOutMaterialNotification) {
      // The callback runs later, on a click. The id it receives is looked up as its decimal string
      // in offlineBasicElementMap, so 42 is looked up under the key "42".
      val text = notificationObject.getClickableText(object : NotificationObject.ClickableCallback {
        override fun clickItemText(id: Long, content: String) {
          // The view model and room are resolved when the user clicks, not when the row is bound.
          // If either is missing, the click does nothing.
          val roomModel = GameRoomHelper.getGameViewModel(context) ?: return
          roomModel.roomLiveData?.value?.apply {
            // A null userCopyProtection falls back to an empty watermark. Only the text dialog for
            // type 4 receives it.
            val waterMask = userCopyProtection ?: ""
            val elementVO =
                GameRoomHelper.cachedScriptResp?.offlineBasicElementMap?.get(id.toString())
            elementVO?.apply {
              // The element type selects the class that obj is parsed into, and each parse is
              // stored back on elementVO. A type other than 3, 6, 4 or 101 opens no dialog, but
              // the event at the end of this block is still posted.
              when (elementVO.type) {
                3 -> {
                  // Each case casts context to BaseActivity to reach its supportFragmentManager,
                  // so a host of any other class throws ClassCastException here.
                  val image = JSON.parseObject(elementVO.obj, NetworkResponse.OfflinePictureElementAppVO::class.java)
                    .also { elementVO.pictureElementAppVO = it }
                  ImagePreviewDialog(image)
                    .show((context as BaseActivity).supportFragmentManager, "GameMaterialImageDialog")
                }
                6 -> {
                  val video = JSON.parseObject(elementVO.obj, NetworkResponse.OfflineVideoElementAppVO::class.java)
                    .also { elementVO.videoElementAppVO = it }
                  OfflineVideoDialog(video)
                    .show((context as BaseActivity).supportFragmentManager, "GameMaterialVideoDialog")
                }
                4 -> {
                  val text = JSON.parseObject(elementVO.obj, NetworkResponse.OfflineTextElementAppVO::class.java)
                    .also { elementVO.textElementAppVO = it }
                  MaterialTextView.showTextDialog((context as BaseActivity).supportFragmentManager, text, waterMask = waterMask)
                }
                101 -> {
                  val clue = JSON.parseObject(elementVO.obj, NetworkResponse.OfflineClueElementAppVO::class.java)
                    .also { elementVO.clueElementAppVO = it }

                  val viewModel = GameRoomHelper.getRoomModel(context)
                  if (viewModel is GameViewModel) {

                    // Keeps only the clue entries for the clicked id that belong to the current
                    // player's role. A null clueLive value also ends up empty.
                    val clueList = viewModel.clueLive.value?.filter { it.clueId == id && it.roleId == viewModel.findPlayerRole()?.id}
                    if (clueList.isNullOrEmpty()) {
                      val cancelButtonFragment = CancelButtonFragment()
                      cancelButtonFragment.setDesc("此线索已被DM撤回，无法再查看！")
                      cancelButtonFragment.show((context as BaseActivity).supportFragmentManager, "GamePopDialog")
                      // This return leaves clickItemText itself, because apply is inline. The
                      // recall notice is therefore shown without posting the DMGiveOutMaterial
                      // event.
                      return
                    }
                  }

                  // canAcquireClue chooses between opening the clue's addUrl in the room and
                  // showing the clue detail dialog.
                  if (ClueDetailDialog.canAcquireClue(viewModel as GameViewModel, id, clue)) {
                    ClueDetailDialog.openRoomUrl(context, roomModel, clue.addUrl, false)
                  } else {
                    ClueDetailDialog(elementVO, ClueDetailDialog.FromType.DMGiveOut).show((context as BaseActivity).supportFragmentManager, "GameClueDialog")
                  }
                }
              }

              // Posted after every completed type case, including unknown types. It is not posted
              // when elementVO is null, because the ?.apply block is then skipped.
              LiveEventBus.get<Any>("DMGiveOutMaterial").post("DMGiveOutMaterial")
            }
          }
        }

      })
      binding.text.text = text
    } else if (notificationObject is NotificationObject.ClickableNotify) {
      val text = notificationObject.getClickableText(object : NotificationObject.ClickableCallback {
        override fun clickItemText(id: Long, content: String) {
          // In this branch the clicked id is treated as a user id and opens that user's homepage.
          UserHomepageFragment2.launch(
                  context,
                  id
          )
        }

      })
      binding.text.text = text
    } else if (notificationObject is NotificationObject.ApplyJoinDMRoomNotification) {
      val viewModel = GameRoomHelper.getGameViewModel(context)
      // If there is no game view model or no matching role, the method returns with the text
      // cleared, so a recycled row does not show text from an earlier message.
      viewModel ?: return
      val mRoleVO = viewModel.findRoleById(notificationObject.roleId)
      mRoleVO ?: return
      // The role title is prepended, and the title-based toClickSpan colours every occurrence of
      // it. If text repeats the title, that occurrence is coloured too.
      val content = mRoleVO.title + notificationObject.text
      binding.text.text = content.toClickSpan(
              mRoleVO.title,
              color = AppUtils.getColor2(R.color.color_FFB249)
      )
    } else if (notificationObject is NotificationObject.JoinPrivateChatRoomSuccessNotification) {
      val viewModel = GameRoomHelper.getGameViewModel(context)
      viewModel ?: return
      val joinRoleId = notificationObject.joinRoleId
      val mRoleVO = viewModel.findRoleById(joinRoleId)
      // When the joining role is not found, the title falls back to srcName in the same layout.
      if (mRoleVO != null) {
        val content = mRoleVO.title + notificationObject.text
        binding.text.text = content.toClickSpan(
                mRoleVO.title,
                color = AppUtils.getColor2(R.color.color_FFB249)
        )
      } else {
        //未找到角色时取srcName
        val content = notificationObject.srcName + notificationObject.text
        binding.text.text = content.toClickSpan(
                notificationObject.srcName,
                color = AppUtils.getColor2(R.color.color_FFB249)
        )
      }
    } else if (notificationObject is NotificationObject.LeavePrivateChatRoomNotification) {
      val viewModel = GameRoomHelper.getGameViewModel(context)
      viewModel ?: return
      val leaveRoleId = notificationObject.leaveRoleId
      // Same lookup and srcName fallback as the join branch, keyed by leaveRoleId.
      val mRoleVO = viewModel.findRoleById(leaveRoleId)
      if (mRoleVO != null) {
        val content = mRoleVO.title + notificationObject.text
        binding.text.text = content.toClickSpan(
                mRoleVO.title,
                color = AppUtils.getColor2(R.color.color_FFB249)
        )
      } else {
        //未找到角色时取srcName
        val content = notificationObject.srcName + notificationObject.text
        binding.text.text = content.toClickSpan(
                notificationObject.srcName,
                color = AppUtils.getColor2(R.color.color_FFB249)
        )
      }
    } else if (notificationObject is NotificationObject.CheckboxMaterialGiveOutNotification) {
      val gameVM = GameRoomHelper.getGameViewModel(context)
      gameVM ?: return
      // The notification applies only when the current user is among the recipients and has a
      // player role. Otherwise the text stays cleared.
      val isMyRole = notificationObject.acceptUserSet.contains(UserCenter.getInstance().userId) && gameVM.findPlayerRole() != null
      if (isMyRole) {
        val roleIdClueMap = notificationObject.roleClueMap
        if (roleIdClueMap != null) {
          // The !! relies on the isMyRole check above, which already required findPlayerRole() to
          // be non-null.
          val thisUserOwnClue = gameVM.findPlayerRole()!!
          // roleClueMap is keyed by the role id as a string. A missing key or an empty list leaves
          // the text cleared.
          val clueList = roleIdClueMap[thisUserOwnClue.id.toString()]
          if (!clueList.isNullOrEmpty()) {
            // The label includes the clue count. For example, three entries with type 101 give a
            // label ending in "X3". An unknown type gives an empty label.
            val typeStr: String = when (notificationObject.type) {
              4 -> {
                "剧情X${clueList.size}"
              }
              101 -> {
                "线索X${clueList.size}"
              }
              3, 6 -> {
                "视图X${clueList.size}"
              }
              else -> {
                ""
              }
            }
            // The prefix before the colon is 3 characters and the fixed part is 7, so range 0..3
            // colours the prefix and 7..length covers the label. With an empty label the length is
            // 7, start < end fails, and no clickable span is added.
            val content = "系统：您获得了$typeStr"
            // The chain works because the second toClickSpan receives the SpannableString returned
            // by the first and adds to it rather than copying it.
            val text = content.toClickSpan(
                    0, 3,
                    color = AppUtils.getColor2(R.color.color_47D43A)
            ).toClickSpan(
                    7, content.length,
                    color = AppUtils.getColor2(R.color.color_FFB249),
                    clickable = object : OnSpanClickListener {
                      override fun onClick(spannableString: String?, widget: View) {
                        // A click hands this role's clue list to giveOutMaterials. This requires
                        // the context to be a FragmentActivity.
                        GameRoomHelper.giveOutMaterials(context as FragmentActivity, gameVM, clueList)
                      }
                    })
            binding.text.text = text
          }
        }

      }
    } else if (notificationObject is NotificationObject.DMOpenMadeElementNotification) {
      // A missing element leaves the text cleared. The made-element data is parsed only once, then
      // stored on the element and reused on later binds.
      GameRoomHelper.cachedScriptResp?.offlineBasicElementMap?.get(notificationObject.basicElementId.toString())?.also {
        if (it.offlineMadeElementAppVO == null) {
          it.offlineMadeElementAppVO =
              JSON.parseObject(it.obj, NetworkResponse.OfflineMadeElementAppVO::class.java)
        }

        // The coloured range runs from 0 to the name's length, so it covers exactly the
        // interpolated name.
        binding.text.text =
            "${it.offlineMadeElementAppVO.name}已开始".toClickSpan(0, it.offlineMadeElementAppVO.name.length,
                color = AppUtils.getColor2(R.color.color_FFB249),
                clickable = object : OnSpanClickListener {
                  override fun onClick(spannableString: String?, widget: View) {
                  }
                })
      }
    } else if (notificationObject is NotificationObject.DMOpenIcebreakerMadeElementNotification) {
      // Same handling as the branch above, but the element is looked up in
      // beforeGameStartBasicElementMap.
      GameRoomHelper.cachedScriptResp?.beforeGameStartBasicElementMap?.get(notificationObject.basicElementId.toString())?.also {
        if (it.offlineMadeElementAppVO == null) {
          it.offlineMadeElementAppVO =
              JSON.parseObject(it.obj, NetworkResponse.OfflineMadeElementAppVO::class.java)
        }

        binding.text.text =
            "${it.offlineMadeElementAppVO.name}已开始".toClickSpan(0, it.offlineMadeElementAppVO.name.length,
                color = AppUtils.getColor2(R.color.color_FFB249),
                clickable = object : OnSpanClickListener {
                  override fun onClick(spannableString: String?, widget: View) {
                  }
                })
      }
    } else if (notificationObject is NotificationObject.EndElementNotification) {

      // The offline map is checked first, so an id present in both maps resolves to the offline
      // element.
      val elementVO =
          GameRoomHelper.cachedScriptResp?.offlineBasicElementMap?.get(notificationObject.basicElementId.toString())
              ?: GameRoomHelper.cachedScriptResp?.beforeGameStartBasicElementMap?.get(
                  notificationObject.basicElementId.toString())
      elementVO?.also {
        if (it.offlineMadeElementAppVO == null) {
          it.offlineMadeElementAppVO =
              JSON.parseObject(it.obj, NetworkResponse.OfflineMadeElementAppVO::class.java)
        }

        binding.text.text = "${it.offlineMadeElementAppVO.name}已结束".toClickSpan(
                0, it.offlineMadeElementAppVO.name.length,
                color = AppUtils.getColor2(R.color.color_FFB249),
                clickable = object : OnSpanClickListener {
                  override fun onClick(spannableString: String?, widget: View) {
                  }
                })
      }
    } else if (notificationObject is NotificationObject.DMProhibitRoleNotification) {
      // When the target is the current user, the row shows plain text with no span. A prohibitType
      // other than 1 or 2 leaves the text cleared.
      if (notificationObject.destId == UserCenter.getInstance().userId) {
        if (notificationObject.prohibitType == 1) {
          // A prohibitStatus of 1 selects the first message, and any other value selects the
          // second.
          binding.text.text =
              if (notificationObject.prohibitStatus == 1) "您已被禁言" else "您已被解开禁言"
        } else if (notificationObject.prohibitType == 2) {
          binding.text.text =
              if (notificationObject.prohibitStatus == 1) "您已被禁麦" else "您已被解开禁麦"
        }
      } else {
        val viewModel = GameRoomHelper.getGameViewModel(context)
        viewModel ?: return
        val role = viewModel.findRoleByUserId(notificationObject.destId)
        // With no role, roleTitle is empty, so the range 0..0 fails start < end and no span is
        // added.
        val roleTitle = if (role == null) "" else role.title
        val content = if (notificationObject.prohibitType == 1) {
          if (notificationObject.prohibitStatus == 1) roleTitle + "已被禁言"
          else roleTitle + "已被解开禁言"
        } else if (notificationObject.prohibitType == 2) {
          if (notificationObject.prohibitStatus == 1) roleTitle + "已被禁麦"
          else roleTitle + "已被解开禁麦"
        } else {
          ""
        }
        binding.text.text = content.toClickSpan(
                0, roleTitle.length,
                color = AppUtils.getColor2(R.color.color_FFB249),
                clickable = object : OnSpanClickListener {
                  override fun onClick(spannableString: String?, widget: View) {
                  }
                }
        )
      }
    } else if (notificationObject is NotificationObject.SystemNotification) {
      // The prefix is 3 characters long, so only it is coloured. This span has no click listener.
      binding.text.text = "系统：${notificationObject.content}".toClickSpan(
          0, 3,
          color = AppUtils.getColor2(R.color.color_47D43A)
      )
    } else {
      // Fallback for every other notification type: its text is used as is, with no spans.
      binding.text.text = notificationObject.text
    }
  }

  //给文本中每处与clickText相同的片段加上ClickSpan
  private fun CharSequence.toClickSpan(
      clickText: String?,
      color: Int,
      clickable: OnSpanClickListener? = null
  ): SpannableString {
    // An existing SpannableString is reused so that chained calls add to the same spans. Any other
    // CharSequence is copied.
    val spannable = this as? SpannableString ?: SpannableString(this)
    // A null or empty clickText returns the text with no span added.
    if (!TextUtils.isEmpty(clickText)) {
      // clickText is quoted before it is compiled, so a role title or name holding characters
      // such as "(" or "*" is matched literally.
      val matcher = Pattern.compile(Pattern.quote(clickText)).matcher(spannable)
      // Each non-overlapping match gets its own ClickSpan. For example, "AbA" with clickText "A"
      // gets spans at 0..1 and 2..3.
      while (matcher.find()) {
        val group = matcher.group()
        val start = matcher.start()
        spannable.setSpan(ClickSpan(group, color, clickable), start, start + group.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
      }
    }
    return spannable
  }

  //给[start, end)区间加上ClickSpan，end超出文本长度时截断
  private fun CharSequence.toClickSpan(
      start: Int,
      end: Int,
      color: Int,
      clickable: OnSpanClickListener? = null
  ): SpannableString {
    val spannable = this as? SpannableString ?: SpannableString(this)
    // The start must lie inside the text and before end. For example, with length 5, start 0 and
    // end 9, spanEnd becomes 5 and the span covers the whole text.
    if (spannable.length > start && start < end) {
      val spanEnd = if (end > spannable.length) spannable.length else end
      // The spanned characters are passed to ClickSpan as its text, so the listener's
      // spannableString matches what is shown.
      val spanText = spannable.subSequence(start, spanEnd).toString()
      spannable.setSpan(ClickSpan(spanText, color, clickable), start, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    return spannable
  }
}
