/*
 * Fills one gift-record row. firstText reads giver, 赠送给, then receiver, thirdText holds the gift
 * name and secondText holds the count. The giver, gift and count come from dialog.gift, so every
 * row shares them and only the receiver nickname differs.
 */
package app.game.dialog

import android.view.View
import app.ui.binding.GiftTextInfoBinding
import com.yy.eco.ui.message.NotificationObject

class GiftRecordItemBinder(private val dialog: GiftUseDialog):(View, NotificationObject.UserSimpleVo, Int) -> Unit{

    override fun invoke(view: View, itemData: NotificationObject.UserSimpleVo, itemIndex: Int) {
        GiftTextInfoBinding.bind(view).apply {
            // Trailing space separates the nickname from the gift name shown in thirdText.
            firstText.text = buildString {
                append(dialog.gift.giveUserNickName)
                append(" 赠送给 ")
                append(itemData.nickName)
                append(' ')
            }

            thirdText.text = dialog.gift.goodsName

            secondText.text = buildString {
                // A num of 3 displays as "x3".
                append('x')
                append(dialog.gift.num)
            }
        }
    }
}
