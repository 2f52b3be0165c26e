/*
 * Defines the request payloads the mall client sends to its server: goods, categories, carts,
 * coupons, group buying, orders, refunds, addresses, favourites, diamonds and paid content. Every
 * request class extends the abstract XmallNetworkRequest and pairs a static int constant with a
 * getConstructor override that returns it widened to long, so the class alone fixes the message
 * id. Callers fill the public fields, and toString renders the whole object as JSON through
 * fastjson. The classes that do not extend the base class are item records that appear inside
 * request lists or as nested objects. Nothing is shared between instances, and no call order
 * matters beyond filling the fields before the request is used.
 */
package com.yy.eco.ui.mall.http;

import com.alibaba.fastjson.JSON;
import com.yy.eco.model.http.bean.NetworkRequest;

import java.util.List;

/**
 * Base for every request below; it adds only a JSON toString to NetworkRequest, and each subclass
 * supplies its own id by overriding getConstructor.
 */
public abstract class XmallNetworkRequest extends NetworkRequest {

    /**
     * The text comes from fastjson rather than from a hand-written format, so adding or renaming a
     * public field or getter changes the string with no edit here.
     */
    @Override
    public String toString() {
        // fastjson reads instance properties, meaning public fields and getter-style methods, so
        // getConstructor shows up as a constructor property while the static constants do not.
        // Null boxed fields are left out by default, and primitive fields print their defaults.
        // For example, a CancelOrderReq with only orderNo "A1" set yields constructor 1879314441,
        // groupId 0 and orderNo "A1", plus whatever properties NetworkRequest itself exposes.
        return JSON.toJSONString(this);
    }

    /**
     * Its fields are all boxed or String, so any that stay null are dropped from the JSON instead
     * of being sent as zero.
     */
    public static class getScriptCostReq extends XmallNetworkRequest {
        /**
         * No other class here shares this value, so it picks out this request among them;
         * getConstructor returns it widened to long.
         */
        public static final int constructor = 1879314492;
        public String cardKey;
        public Long orderId;
        public Long originalCost;
        public Long scriptId;
        public Long storeId;
        public String strMode;

        /**
         * The same two-line override repeats in every request class; a copied class that forgets
         * to point it at its own constant would report the wrong id.
         */
        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * 添加订单构造体
     */
    public static class AddPaymentOrderReq extends XmallNetworkRequest {
        /**
         * The id for the payment-order request; the three primitive fields default to 0, so an
         * unset amount or time still appears in the JSON as 0.
         */
        public static final int constructor = 1073877085;

        // 支付方式类型
        public int currencyType;
        // "支付币种数额"
        public int currencyNum;
        // "当前时间戳"
        public long nowTime;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * 购买商城商品
     */
    public static class PurchaseUserMallGoodsReq extends XmallNetworkRequest {
        /**
         * Unlike the order request above, every field here is boxed, so a purchase built without
         * goodsNum or timingType carries no such key at all.
         */
        public static final int constructor = 1073877067;

        // 商品id
        public Long goodsId;
        // 计时类型
        public Integer timingType;
        // 商品数量
        public Integer goodsNum;
        /**
         * The returned id comes from the int constant above, which is widened to long without any
         * change in value.
         */
        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * 获取商城商品列表请求
     */
    public static class GetGameMallGoodsListReq extends XmallNetworkRequest {
        /**
         * All three paging and filter fields are primitive ints, so a request whose pageNo was
         * never set asks for page 0 rather than leaving the page out.
         */
        public static final int constructor = 1073877012;

        public int pageNo;  // 页码
        public int pageSize;  // 每页数量
        public int type;  // 类型

        @Override
        public long getConstructor() {
            return constructor;
        }
    }
    /**
     * An element of GoodsBusinessInShopCartReq.goodsList rather than a request: it has no
     * constructor id and no toString of its own, so it is serialized only as part of its parent.
     */
    public static class ShopCartGoodsItem {
        public long goodsId;
        public long itemId;
        public long skuId;
        /**
         * The only field that separates this record from the selected-item record below; when
         * unset it defaults to 0.
         */
        public int skuNum;
    }
    /**
     * The same as ShopCartGoodsItem without skuNum; an element of selectedList in the cart
     * request.
     */
    public static class ShopCartGoodsSelectedItem {
        public long goodsId;
        public long itemId;
        public long skuId;
    }

    /**
     * Carries two separate lists, the goods list and the selected list, plus a requestType string;
     * a list that is null is omitted from the JSON, while an empty list is sent as an empty array.
     */
    public static class GoodsBusinessInShopCartReq extends XmallNetworkRequest {
        public static final int constructor = 1879773184;

        public List<ShopCartGoodsItem> goodsList;
        public String openId;
        public String requestType;
        public List<ShopCartGoodsSelectedItem> selectedList;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Has no fields, so its JSON holds only the id and whatever NetworkRequest itself contributes.
     */
    public static class GetIndexCarouselPhotoReq extends XmallNetworkRequest {
        public static final int constructor = 1879707654;


        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * moduleId is a primitive int and defaults to 0; openid is a String and is dropped when null.
     */
    public static class GetCouponModuleByModuleIdReq extends XmallNetworkRequest {
        public static final int constructor = 1879707653;

        public int moduleId;
        public String openid;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Pairs paging ints with a free-form reqJson string; that string goes out as an escaped JSON
     * string value, not as a nested object.
     */
    public static class GetGoodsListByCommonWayReq extends XmallNetworkRequest {
        public static final int constructor = 1879707652;

        public long groupId;
        public int pageNo;
        public int pageSize;
        public String reqJson;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Takes a single primitive groupId, so an unset group is sent as 0.
     */
    public static class GetAllGoodsCategoriesReq extends XmallNetworkRequest {
        public static final int constructor = 1879707651;

        public long groupId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Three category levels and a keyword; the unset int levels go out as 0, while a null keyword
     * is dropped.
     */
    public static class GetGoodsListWithCategoryIdReq extends XmallNetworkRequest {
        public static final int constructor = 1879707650;

        public int firstCategoryId;
        public long groupId;
        public String keyword;
        public int pageNo;
        public int pageSize;
        public int secondCategoryId;
        public int thirdCategoryId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * nextLoad and pageId are ints and indexFlag is a boolean, so all three appear in the JSON
     * even when left at 0 or false.
     */
    public static class GetSubjectModuleReq extends XmallNetworkRequest {
        public static final int constructor = 1879707649;

        public long groupId;
        public boolean indexFlag;
        public int nextLoad;
        public int pageId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Has the same single-field shape as GetAllGoodsCategoriesReq; only the constant tells the two
     * apart.
     */
    public static class GetXmallMainNavigationBarsReq extends XmallNetworkRequest {
        public static final int constructor = 1879707648;

        public long groupId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Uses the same boxed id triple as the praise and reply deletes below, plus reportText; a null
     * replyId is dropped, which separates a report on a comment from one on a reply only by
     * whether the key is present.
     */
    public static class UserReportGoodsCommentReq extends XmallNetworkRequest {
        public static final int constructor = 1879642125;

        public Long commentId;
        public Long goodsId;
        public Long replyId;
        public String reportText;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * goodsIdList holds boxed Longs, so a null element inside the list is written as JSON null
     * rather than being skipped.
     */
    public static class GetGoodsInfoByGoodsIdsReq extends XmallNetworkRequest {
        public static final int constructor = 1879642124;

        public List<Long> goodsIdList;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Has exactly the same fields as DeleteGoodsReplyReq; only the constant separates the two
     * actions.
     */
    public static class DeleteGoodsPraiseReq extends XmallNetworkRequest {
        public static final int constructor = 1879642123;

        public Long commentId;
        public Long goodsId;
        public Long replyId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Adds a primitive int type to the delete-praise fields, so type is always present and
     * defaults to 0.
     */
    public static class AddGoodsPraiseReq extends XmallNetworkRequest {
        public static final int constructor = 1879642122;

        public Long commentId;
        public Long goodsId;
        public Long replyId;
        public int type;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * The ids are boxed, so an unset id is omitted rather than sent as 0.
     */
    public static class DeleteGoodsReplyReq extends XmallNetworkRequest {
        public static final int constructor = 1879642121;

        public Long commentId;
        public Long goodsId;
        public Long replyId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Identifies a comment by goodsId and commentId alone, with no replyId field.
     */
    public static class DeleteGoodsCommentReq extends XmallNetworkRequest {
        public static final int constructor = 1879642120;

        public Long commentId;
        public Long goodsId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * page and pageSize are boxed Integers here, unlike the primitive pageNo and pageSize used
     * elsewhere, so when they are unset the keys vanish instead of reading 0.
     */
    public static class GoodsReplyListReq extends XmallNetworkRequest {
        public static final int constructor = 1879642119;

        public Long commentId;
        public Long goodsId;
        public Integer page;
        public Integer pageSize;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * The same paging style as GoodsReplyListReq, but keyed by goods only.
     */
    public static class GoodsCommentListReq extends XmallNetworkRequest {
        public static final int constructor = 1879642118;

        public Long goodsId;
        public Integer page;
        public Integer pageSize;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Mixes types: commentId and repliedUserId are primitive longs that default to 0, while
     * goodsId is boxed and is dropped when null.
     */
    public static class GoodsReplyReq extends XmallNetworkRequest {
        public static final int constructor = 1879642117;

        public long commentId;
        public Long goodsId;
        public long repliedUserId;
        public String textContent;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * A new comment needs only goodsId and textContent; both are reference types and are dropped
     * when null.
     */
    public static class GoodsCommentReq extends XmallNetworkRequest {
        public static final int constructor = 1879642116;

        public Long goodsId;
        public String textContent;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Has no fields and carries only its id.
     */
    public static class SearchWordReq extends XmallNetworkRequest {
        public static final int constructor = 1879642115;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * All three ids are primitive, so a missing pcaCode is sent as 0.
     */
    public static class QueryGoodsFreightWithPcaReq extends XmallNetworkRequest {
        public static final int constructor = 1879642114;

        public long goodsId;
        public long groupId;
        public long pcaCode;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * sceneType is a byte, so it can hold only -128 to 127; casting an int such as 200 into it
     * stores -56.
     */
    public static class GetUserLikelyFavoriteGoodsReq extends XmallNetworkRequest {
        public static final int constructor = 1879642113;

        public List<Long> goodsIds;
        public long groupId;
        public int pageNo;
        public int pageSize;
        public byte sceneType;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * sort is a byte with the same -128 to 127 limit; query is dropped from the JSON when null.
     */
    public static class SearchGoodsListWithParamsReq extends XmallNetworkRequest {
        public static final int constructor = 1879642112;

        public boolean adminFlag;
        public long groupId;
        public int pageNo;
        public int pageSize;
        public String query;
        public byte sort;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Names a team within a group by two primitive ids, both 0 when unset.
     */
    public static class GetGroupbuyTeamDetailReq extends XmallNetworkRequest {
        public static final int constructor = 1879576579;

        public long groupId;
        public long teamId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Takes the same two ids as the activity requests that follow, without paging.
     */
    public static class GetPromoActivityLinkInfomationReq extends XmallNetworkRequest {
        public static final int constructor = 1879576578;

        public long groupId;
        public long promoActivityId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Adds pageNo and pageSize to the group and activity pair.
     */
    public static class GetActivityGoodsPageReq extends XmallNetworkRequest {
        public static final int constructor = 1879576577;

        public long groupId;
        public int pageNo;
        public int pageSize;
        public long promoActivityId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Carries pageSize but no pageNo, unlike GetActivityGoodsPageReq above.
     */
    public static class EnterActivityModuleReq extends XmallNetworkRequest {
        public static final int constructor = 1879576576;

        public long groupId;
        public int pageSize;
        public long promoActivityId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Pages with page and rows rather than pageNo and pageSize; categoryId and rankFlag are
     * Strings, while rankType is a byte limited to -128 to 127.
     */
    public static class QueryGoodsListByCouponTypeReq extends XmallNetworkRequest {
        public static final int constructor = 1879445513;

        public String categoryId;
        public String openid;
        public int page;
        public String rankFlag;
        public byte rankType;
        public int rows;
        public List<Long> templateIdList;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Combines goods, group and openid with primitive paging ints, which default to 0.
     */
    public static class QueryCouponSendListByGoodsIdReq extends XmallNetworkRequest {
        public static final int constructor = 1879445512;

        public long goodsId;
        public long groupId;
        public String openid;
        public int pageNo;
        public int pageSize;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Pages through receipts for one sendId.
     */
    public static class QueryCouponReceiveDetailReq extends XmallNetworkRequest {
        public static final int constructor = 1879445511;

        public int pageNo;
        public int pageSize;
        public long sendId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Looks up a single groupCouponId.
     */
    public static class QueryCouponSendDetailReq extends XmallNetworkRequest {
        public static final int constructor = 1879445510;

        public long groupCouponId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Takes a list of WaitPayGoodsItemVO, the same item record used by the pay-amount requests,
     * together with a bindGroupId that is 0 when unset.
     */
    public static class GetCouponReceiveListByGoodsListReq extends XmallNetworkRequest {
        public static final int constructor = 1879445509;

        public long bindGroupId;
        public List<WaitPayGoodsItemVO> goodsItemList;
        public long groupId;
        public String openid;
        public int pageNo;
        public int pageSize;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * couponStatus is a byte, so any status code must fit in -128 to 127.
     */
    public static class QueryCouponReceiveListReq extends XmallNetworkRequest {
        public static final int constructor = 1879445508;

        public byte couponStatus;
        public String openid;
        public int pageNo;
        public int pageSize;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Carries both a main group and owner pair and an extra group and owner pair, which default to
     * 0 when unused; status is a byte.
     */
    public static class QueryCouponGroupListReq extends XmallNetworkRequest {
        public static final int constructor = 1879445507;

        public long extraGroupId;
        public long extraOwnerId;
        public long groupId;
        public long ownerId;
        public int pageNo;
        public int pageSize;
        public byte status;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * receiveChannel is a byte; every id here is primitive and is sent as 0 when unset.
     */
    public static class ReceiveCouponReq extends XmallNetworkRequest {
        public static final int constructor = 1879445506;

        public long groupId;
        public String openid;
        public byte receiveChannel;
        public long sendId;
        public long templateId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * joinFlag is a primitive boolean, so it is always present and defaults to false.
     */
    public static class GetCouponInfoReceiveBeforeReq extends XmallNetworkRequest {
        public static final int constructor = 1879445505;

        public long groupId;
        public boolean joinFlag;
        public long sendId;
        public long templateId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * All three fields are primitive, so a request built with no values sends zeros.
     */
    public static class SendCouponReq extends XmallNetworkRequest {
        public static final int constructor = 1879445504;

        public int destPlatformType;
        public long rowId;
        public int totalNumber;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Its only field is a String systemVersion, which is dropped when null.
     */
    public static class GetGoodsTypeTabListIdlReq extends XmallNetworkRequest {
        public static final int constructor = 1879379976;

        public String systemVersion;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Has no fields; the same holds for the video and game category requests below.
     */
    public static class GetQQServiceCategoryListReq extends XmallNetworkRequest {
        public static final int constructor = 1879379975;


        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Takes one primitive categoryId.
     */
    public static class GetVirtualGoodsItemListReq extends XmallNetworkRequest {
        public static final int constructor = 1879379974;

        public long categoryId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Has no fields and carries only its id.
     */
    public static class GetVideoVipCategoryListReq extends XmallNetworkRequest {
        public static final int constructor = 1879379973;


        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Has no fields and carries only its id.
     */
    public static class GetGameCategoryListReq extends XmallNetworkRequest {
        public static final int constructor = 1879379972;


        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Has the same fields as GetMobileFareListReq; only the constant distinguishes flow from fare.
     */
    public static class GetMobileFlowListReq extends XmallNetworkRequest {
        public static final int constructor = 1879379971;

        public long groupId;
        public String mobile;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Has the same single groupId shape as EnterMobileFareMainReq.
     */
    public static class EnterMobileFlowMainReq extends XmallNetworkRequest {
        public static final int constructor = 1879379970;

        public long groupId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * The mobile number is a String, which keeps any leading digits and formatting that a numeric
     * type would lose.
     */
    public static class GetMobileFareListReq extends XmallNetworkRequest {
        public static final int constructor = 1879379969;

        public long groupId;
        public String mobile;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Has the same single groupId shape as EnterMobileFlowMainReq.
     */
    public static class EnterMobileFareMainReq extends XmallNetworkRequest {
        public static final int constructor = 1879379968;

        public long groupId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Has the same single field as PaidContentOrderSubmitReq; only the constant tells them apart.
     */
    public static class PaidContentJurisdictionReq extends XmallNetworkRequest {
        public static final int constructor = 1879314488;

        public long targetUserId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Has the same two String fields as OrderPayCallbackReq, under a different id.
     */
    public static class PaidContentOrderCallbackReq extends XmallNetworkRequest {
        public static final int constructor = 1879314487;

        public String outTradeNo;
        public String tradeId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * targetUserId is primitive, so an unset target goes out as 0.
     */
    public static class PaidContentOrderSubmitReq extends XmallNetworkRequest {
        public static final int constructor = 1879314486;

        public long targetUserId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * status is a boxed Integer, so it can be left out by keeping it null, which an int field
     * could not do.
     */
    public static class UpdateDiamondOrderReq extends XmallNetworkRequest {
        public static final int constructor = 1879314485;

        public String orderNo;
        public Integer status;
        public String transactionId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Looks an order up by its String order number alone.
     */
    public static class GetDiamondOrderInfoReq extends XmallNetworkRequest {
        public static final int constructor = 1879314484;

        public String orderNo;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Pairs an order number with a receipt string, which is sent as given.
     */
    public static class BuyAppVerifyReq extends XmallNetworkRequest {
        public static final int constructor = 1879314483;

        public String orderNo;
        public String receipt;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Every field is boxed or String, so any unset value is omitted.
     */
    public static class DiamondPlaceOrderReq extends XmallNetworkRequest {
        public static final int constructor = 1879314482;

        public Long diamondId;
        public Integer paymentType;
        public String productId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Has the same fields as PaidContentOrderCallbackReq.
     */
    public static class OrderPayCallbackReq extends XmallNetworkRequest {
        public static final int constructor = 1879314481;

        public String outTradeNo;
        public String tradeId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * invoiceId is boxed and omitted when null.
     */
    public static class GetInvoiceDetailsByInvoiceIdReq extends XmallNetworkRequest {
        public static final int constructor = 1879314480;

        public Long invoiceId;
        public String openid;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * The two dealer flags are primitive booleans that default to false, so both are always sent.
     */
    public static class GetMyOrderListByDealerReq extends XmallNetworkRequest {
        public static final int constructor = 1879314477;

        public String dealerOpenId;
        public boolean firstDealerFlag;
        public String openid;
        public int osCode;
        public int pageNo;
        public int pageSize;
        public boolean secondDealerFlag;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * orderBuyerStatus is a byte and must fit in -128 to 127.
     */
    public static class GetMyOrderListExVirtualReq extends XmallNetworkRequest {
        public static final int constructor = 1879314476;

        public long groupId;
        public byte orderBuyerStatus;
        public int osCode;
        public int pageNo;
        public int pageSize;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * groupId plus orderNo, the same shape as the other pay-waiting, cancel and delete order
     * requests; only the constant separates them.
     */
    public static class PayWaitingGroupbuyOrderReq extends XmallNetworkRequest {
        public static final int constructor = 1879314475;

        public long groupId;
        public String orderNo;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Takes SubmitGoodsItemVO entries; compared with SubmitOrderReq it lacks bindGroupId,
     * currencyType and the group title and icon fields.
     */
    public static class SubmitGroupbuyOrderReq extends XmallNetworkRequest {
        public static final int constructor = 1879314474;

        public long addressId;
        public byte addressType;
        public List<SubmitGoodsItemVO> goodsItemList;
        public long groupId;
        public long receiveCouponId;
        public long totalAmount;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Compared with GetOrderActualPayAmountReq it lacks bindGroupId; useCouponFlag defaults to
     * false.
     */
    public static class GetGroupbuyOrderActualPayAmountReq extends XmallNetworkRequest {
        public static final int constructor = 1879314473;

        public long addressId;
        public List<WaitPayGoodsItemVO> goodsItemList;
        public long groupId;
        public long receiveCouponId;
        public boolean useCouponFlag;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * The same groupId plus orderNo shape as PayWaitingOrderReq.
     */
    public static class PayWaitingOrderForGameOrVideoReq extends XmallNetworkRequest {
        public static final int constructor = 1879314472;

        public long groupId;
        public String orderNo;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * gameServer is a long id rather than a name; payAmount is a primitive long and defaults to 0.
     */
    public static class SubmitOrderForGameOrVideoReq extends XmallNetworkRequest {
        public static final int constructor = 1879314471;

        public String account;
        public String chargeType;
        public String clientIp;
        public long gameServer;
        public long goodsId;
        public long groupId;
        public long payAmount;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Takes a single boolean that is always sent.
     */
    public static class GetGroupShopListReq extends XmallNetworkRequest {
        public static final int constructor = 1879314470;

        public boolean containOpenShopFlag;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * pictureUrlList is a single String, not a List; updateFlag defaults to false when unset.
     */
    public static class SubmitOrderRefundExpressInfoReq extends XmallNetworkRequest {
        public static final int constructor = 1879314469;

        public String expressExplain;
        public long expressId;
        public String expressNo;
        public String orderNo;
        public String pictureUrlList;
        public boolean updateFlag;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Has no fields and carries only its id.
     */
    public static class GetXmallExpressCompanyListReq extends XmallNetworkRequest {
        public static final int constructor = 1879314468;


        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Identifies an order by number alone.
     */
    public static class CancelOrderRefundReq extends XmallNetworkRequest {
        public static final int constructor = 1879314467;

        public String orderNo;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * The same single orderNo shape as CancelOrderRefundReq.
     */
    public static class GetOrderRefundDetailReq extends XmallNetworkRequest {
        public static final int constructor = 1879314466;

        public String orderNo;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Three byte fields, refundAmountType, refundExpressStatus and refundType, each limited to
     * -128 to 127; the amount and reason id are primitive longs that default to 0.
     */
    public static class SubmitOrderRefundReq extends XmallNetworkRequest {
        public static final int constructor = 1879314465;

        public String mobile;
        public String orderNo;
        public String pictureUrlList;
        public long refundAmount;
        public byte refundAmountType;
        public String refundExplain;
        public byte refundExpressStatus;
        public long refundReasonId;
        public byte refundType;
        public boolean updateFlag;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * refundType is a byte, matching the field of the same name in SubmitOrderRefundReq.
     */
    public static class GetRefundInfoBeforeSubmitReq extends XmallNetworkRequest {
        public static final int constructor = 1879314464;

        public String orderNo;
        public byte refundType;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * osCode is a primitive int and defaults to 0.
     */
    public static class GetOrderCountGroupingByStateReq extends XmallNetworkRequest {
        public static final int constructor = 1879314445;

        public String openid;
        public int osCode;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * bindingMobile and orderNo are Strings and are dropped when null.
     */
    public static class PayWaitingOrderForMobileReq extends XmallNetworkRequest {
        public static final int constructor = 1879314444;

        public String bindingMobile;
        public long groupId;
        public String orderNo;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Holds both a mobile and a bindingMobile String, which are serialized independently.
     */
    public static class SubmitOrderForMobileReq extends XmallNetworkRequest {
        public static final int constructor = 1879314443;

        public String bindingMobile;
        public long goodsId;
        public long groupId;
        public String mobile;
        public long payAmount;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Takes a list of order numbers; a null list is omitted, while an empty list is sent as an
     * empty array.
     */
    public static class SearchOrderListBySellerReq extends XmallNetworkRequest {
        public static final int constructor = 1879314442;

        public List<String> orderNos;
        public int osCode;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * The same groupId plus orderNo shape as the pay and delete order requests.
     */
    public static class CancelOrderReq extends XmallNetworkRequest {
        public static final int constructor = 1879314441;

        public long groupId;
        public String orderNo;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Differs from DeleteOrderByBuyerReq only in its constant.
     */
    public static class DeleteOrderBySellerReq extends XmallNetworkRequest {
        public static final int constructor = 1879314440;

        public long groupId;
        public String orderNo;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Differs from DeleteOrderBySellerReq only in its constant.
     */
    public static class DeleteOrderByBuyerReq extends XmallNetworkRequest {
        public static final int constructor = 1879314439;

        public long groupId;
        public String orderNo;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Takes a single primitive groupId.
     */
    public static class GetMyIncomeStatisticsReq extends XmallNetworkRequest {
        public static final int constructor = 1879314438;

        public long groupId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Has the extra group and owner pair seen in QueryCouponGroupListReq; orderSellerStatus is a
     * byte.
     */
    public static class GetMyOrderListBySellerReq extends XmallNetworkRequest {
        public static final int constructor = 1879314437;

        public long extraGroupId;
        public long extraOwnerId;
        public long groupId;
        public byte orderSellerStatus;
        public int osCode;
        public long ownerId;
        public int pageNo;
        public int pageSize;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * orderBuyerStatus is a byte, as in GetMyOrderListExVirtualReq.
     */
    public static class GetMyOrderListByBuyerReq extends XmallNetworkRequest {
        public static final int constructor = 1879314436;

        public long groupId;
        public String openid;
        public byte orderBuyerStatus;
        public int osCode;
        public int pageNo;
        public int pageSize;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * isSeller is a primitive boolean and defaults to false, so an unset request reads as the
     * buyer side.
     */
    public static class ShowOrderReq extends XmallNetworkRequest {
        public static final int constructor = 1879314435;

        public boolean isSeller;
        public String openid;
        public String orderNo;
        public int osCode;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * The same two-field shape as CancelOrderReq.
     */
    public static class PayWaitingOrderReq extends XmallNetworkRequest {
        public static final int constructor = 1879314434;

        public long groupId;
        public String orderNo;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }


    /**
     * A nested item record, not a request; it is embedded in both SubmitGoodsItemVO and
     * WaitPayGoodsItemVO.
     */
    public static class MomentExtraInfoVO {
        public String postId;
        public int seqCount;
    }

    /**
     * The element type of SubmitGoodsItemVO.messageBoardList.
     */
    public static class MessageBoardInfoVO {
        public int id;
        public String messageBoard;
    }

    /**
     * An order line for SubmitOrderReq and SubmitGroupbuyOrderReq; unlike WaitPayGoodsItemVO it
     * carries payAmount, goldenbeanNum and message boards but no validFlag.
     */
    public static class SubmitGoodsItemVO {
        public long goldenbeanNum;
        public long goodsId;
        public long groupId;
        public long groupbuyId;
        public List<MessageBoardInfoVO> messageBoardList;
        public MomentExtraInfoVO momentExtraInfo;
        public long payAmount;
        /**
         * A byte, so the value must fit in -128 to 127.
         */
        public byte privilegeType;
        public long skuId;
        public int skuNum;
        public long teamId;
    }

    /**
     * currencyType is the only boxed field, so it alone can be omitted; every other primitive
     * field is sent as 0 when unset.
     */
    public static class SubmitOrderReq extends XmallNetworkRequest {
        public static final int constructor = 1879314433;

        public long addressId;
        public byte addressType;
        public long bindGroupId;
        public Integer currencyType;
        public List<SubmitGoodsItemVO> goodsItemList;
        public String groupIconUrl;
        public long groupId;
        public String groupTitle;
        public long receiveCouponId;
        public long totalAmount;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * A line item for the pay-amount and coupon-by-goods requests; validFlag is a primitive
     * boolean that defaults to false.
     */
    public static class WaitPayGoodsItemVO {
        public long goodsId;
        public long groupId;
        public long groupbuyId;
        public MomentExtraInfoVO momentExtraInfo;
        public byte privilegeType;
        public long skuId;
        public int skuNum;
        public long teamId;
        public boolean validFlag;
    }


    /**
     * Adds bindGroupId to the fields of the group-buy pay-amount request.
     */
    public static class GetOrderActualPayAmountReq extends XmallNetworkRequest {
        public static final int constructor = 1879314432;

        public long addressId;
        public long bindGroupId;
        public List<WaitPayGoodsItemVO> goodsItemList;
        public long groupId;
        public long receiveCouponId;
        public boolean useCouponFlag;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Has no fields and carries only its id.
     */
    public static class DiamondExchangeConfigListReq extends XmallNetworkRequest {
        public static final int constructor = 1879248911;


        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Takes two category levels, with no third level and no keyword, unlike
     * GetGoodsListWithCategoryIdReq.
     */
    public static class GetGoodsListByCategoryReq extends XmallNetworkRequest {
        public static final int constructor = 1879248910;

        public boolean adminFlag;
        public int firstCategoryId;
        public long groupId;
        public int pageNo;
        public int pageSize;
        public int secondCategoryId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * scene is a byte, so it is limited to -128 to 127.
     */
    public static class GetCategoriesReq extends XmallNetworkRequest {
        public static final int constructor = 1879248909;

        public boolean adminFlag;
        public long groupId;
        public int pageSize;
        public byte scene;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * activityId is primitive, so a plain goods lookup without one sends 0.
     */
    public static class GetGoodsOrSpikeGoodsInfoReq extends XmallNetworkRequest {
        public static final int constructor = 1879248908;

        public long activityId;
        public long goodsId;
        public long groupId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * A goods and SKU pair used as the element of GetGoodsSkuSimpleDataByIdsReq.ids.
     */
    public static class GoodsIdAndSkuId {
        public long goodsId;
        public long skuId;
    }

    /**
     * ids is a list of GoodsIdAndSkuId pairs; a null list is omitted.
     */
    public static class GetGoodsSkuSimpleDataByIdsReq extends XmallNetworkRequest {
        public static final int constructor = 1879248907;

        public long groupId;
        public List<GoodsIdAndSkuId> ids;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Pages by group with primitive ints.
     */
    public static class GetChosenGoodsPageReq extends XmallNetworkRequest {
        public static final int constructor = 1879248906;

        public long groupId;
        public int pageNo;
        public int pageSize;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Takes a single groupId.
     */
    public static class QueryCloseGroupShopReq extends XmallNetworkRequest {
        public static final int constructor = 1879248905;

        public long groupId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Needs both goodsId and groupId.
     */
    public static class DeleteGroupGoodsReq extends XmallNetworkRequest {
        public static final int constructor = 1879248904;

        public long goodsId;
        public long groupId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Has the same fields as AddSelfDefinedGroupGoodsReq plus goodsId, which names the goods to
     * change.
     */
    public static class UpdateGroupGoodsReq extends XmallNetworkRequest {
        public static final int constructor = 1879248903;

        public List<String> descPhotoUrlList;
        public String description;
        public long goldenbeanNum;
        public long goodsId;
        public String goodsName;
        public List<String> goodsPhotoUrlList;
        public long groupId;
        public long salePrice;
        public int totalNumber;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Two booleans, both false when unset.
     */
    public static class GetGroupGoodsListReq extends XmallNetworkRequest {
        public static final int constructor = 1879248902;

        public boolean adminFlag;
        public boolean delInvalidFlag;
        public long groupId;
        public int pageNo;
        public int pageSize;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * No goodsId, because this request creates the goods; the photo lists are List<String> and are
     * dropped when null.
     */
    public static class AddSelfDefinedGroupGoodsReq extends XmallNetworkRequest {
        public static final int constructor = 1879248901;

        public List<String> descPhotoUrlList;
        public String description;
        public long goldenbeanNum;
        public String goodsName;
        public List<String> goodsPhotoUrlList;
        public long groupId;
        public long salePrice;
        public int totalNumber;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Links existing goods by id, unlike the self-defined add request, which sends full goods
     * details.
     */
    public static class AddOfficialGroupGoodsReq extends XmallNetworkRequest {
        public static final int constructor = 1879248900;

        public long goodsId;
        public long groupId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * typeId is a primitive int and defaults to 0.
     */
    public static class GetGoodsListByTypeReq extends XmallNetworkRequest {
        public static final int constructor = 1879248899;

        public long groupId;
        public int pageNo;
        public int pageSize;
        public int typeId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Carries pageSize without pageNo.
     */
    public static class EnterXmallMainReq extends XmallNetworkRequest {
        public static final int constructor = 1879248898;

        public long groupId;
        public int pageSize;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * requestFrom is a byte and must fit in -128 to 127.
     */
    public static class GetGoodsDetailReq extends XmallNetworkRequest {
        public static final int constructor = 1879248897;

        public long goodsId;
        public long groupId;
        public long pcaCode;
        public byte requestFrom;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Plain paging by group.
     */
    public static class GetGoodsListReq extends XmallNetworkRequest {
        public static final int constructor = 1879248896;

        public long groupId;
        public int pageNo;
        public int pageSize;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Has the same single boxed goodsId shape as the other two favourites requests; a null goodsId
     * is omitted.
     */
    public static class FindFavoritesGoodsReq extends XmallNetworkRequest {
        public static final int constructor = 1879183379;

        public Long goodsId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * The same shape as FindFavoritesGoodsReq.
     */
    public static class CancelFavoritesGoodsReq extends XmallNetworkRequest {
        public static final int constructor = 1879183378;

        public Long goodsId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * The same shape as FindFavoritesGoodsReq.
     */
    public static class FavoritesGoodsReq extends XmallNetworkRequest {
        public static final int constructor = 1879183377;

        public Long goodsId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * parentCode is boxed, so it can be left null and omitted.
     */
    public static class GetRegionCodeReq extends XmallNetworkRequest {
        public static final int constructor = 1879183376;

        public Long parentCode;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Takes a single boxed addressId.
     */
    public static class GetAddressByIdReq extends XmallNetworkRequest {
        public static final int constructor = 1879183375;

        public Long addressId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Has no fields and carries only its id.
     */
    public static class GetDefaultAddressReq extends XmallNetworkRequest {
        public static final int constructor = 1879183374;


        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * All fields are boxed or String and are omitted when null.
     */
    public static class SaveUserBuyGoodsReq extends XmallNetworkRequest {
        public static final int constructor = 1879183373;

        public Long firstCategoryId;
        public Long goodsId;
        public String orderNo;
        public Long secondCategoryId;
        public Long skuId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * pageNum and pageSize are boxed, while targetUserId is primitive and defaults to 0.
     */
    public static class FindUserBuyGoodsReq extends XmallNetworkRequest {
        public static final int constructor = 1879183372;

        public Integer pageNum;
        public Integer pageSize;
        public long targetUserId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * The element type of SaveUserDressUpReq.dressUpVoList; both ids are boxed.
     */
    public static class SaveUserDressUpVo {
        public Long goodsId;
        public Long skuId;
    }

    /**
     * Takes a single primitive targetUserId.
     */
    public static class FindUserDressUpReq extends XmallNetworkRequest {
        public static final int constructor = 1879183371;

        public long targetUserId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Sends the whole dress-up list in one request.
     */
    public static class SaveUserDressUpReq extends XmallNetworkRequest {
        public static final int constructor = 1879183370;

        public List<SaveUserDressUpVo> dressUpVoList;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Has no fields and carries only its id.
     */
    public static class GetGroupIdListForSubmitOrderReq extends XmallNetworkRequest {
        public static final int constructor = 1879183369;


        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Has no fields and carries only its id.
     */
    public static class QueryOpenShopGroupsReq extends XmallNetworkRequest {
        public static final int constructor = 1879183368;


        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Needs both the address id and its group.
     */
    public static class DeleteOwnerGroupAddressReq extends XmallNetworkRequest {
        public static final int constructor = 1879183367;

        public long addressId;
        public long groupId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Has the same fields as AddOwnerGroupAddressReq plus addressId; setGroupAddressFlag defaults
     * to false.
     */
    public static class UpdateOwnerGroupAddressReq extends XmallNetworkRequest {
        public static final int constructor = 1879183366;

        public long addressId;
        public String area;
        public String city;
        public String detailedAddress;
        public long groupId;
        public String mobile;
        public String postcode;
        public String province;
        public String realName;
        public boolean setGroupAddressFlag;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Plain paging by group.
     */
    public static class GetOwnerGroupAddressListReq extends XmallNetworkRequest {
        public static final int constructor = 1879183365;

        public long groupId;
        public int pageNo;
        public int pageSize;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Has no addressId, because this request creates the address.
     */
    public static class AddOwnerGroupAddressReq extends XmallNetworkRequest {
        public static final int constructor = 1879183364;

        public String area;
        public String city;
        public String detailedAddress;
        public long groupId;
        public String mobile;
        public String postcode;
        public String province;
        public String realName;
        public boolean setGroupAddressFlag;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Takes a single primitive addressId.
     */
    public static class DeleteAddressReq extends XmallNetworkRequest {
        public static final int constructor = 1879183363;

        public long addressId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Has the same fields as AddAddressReq plus addressId; defaultFlag defaults to false.
     */
    public static class UpdateAddressReq extends XmallNetworkRequest {
        public static final int constructor = 1879183362;

        public long addressId;
        public String area;
        public String city;
        public boolean defaultFlag;
        public String detailedAddress;
        public String langCode;
        public String mobile;
        public long pcaCode;
        public String postcode;
        public String province;
        public String realName;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Plain paging by group.
     */
    public static class GetAddressListReq extends XmallNetworkRequest {
        public static final int constructor = 1879183361;

        public long groupId;
        public int pageNo;
        public int pageSize;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * pcaCode is a primitive long and is sent as 0 when unset.
     */
    public static class AddAddressReq extends XmallNetworkRequest {
        public static final int constructor = 1879183360;

        public String area;
        public String city;
        public boolean defaultFlag;
        public String detailedAddress;
        public String langCode;
        public String mobile;
        public long pcaCode;
        public String postcode;
        public String province;
        public String realName;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Every field is boxed, so only the values that are set appear; constructorCode is an ordinary
     * instance field and is separate from the static constructor constant returned by
     * getConstructor.
     */
    public static class AddUserBehaviorReq extends XmallNetworkRequest {
        public static final int constructor = 1879117838;

        public Byte behaviorType;
        public String categoryInfo;
        public Byte channelType;
        public Integer constructorCode;
        public Long goodsId;
        public Long groupId;
        public Long promoActivityId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Has no fields and carries only its id.
     */
    public static class GetCountryListReq extends XmallNetworkRequest {
        public static final int constructor = 1879117837;


        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Has no fields and carries only its id.
     */
    public static class GetAreaInfoReq extends XmallNetworkRequest {
        public static final int constructor = 1879117836;


        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Takes a single String code.
     */
    public static class QueryGoodsInfoByXCodeReq extends XmallNetworkRequest {
        public static final int constructor = 1879117831;

        public String xCode;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * needMemberNum is a short, so it can hold at most 32767.
     */
    public static class GenerateXCodeReq extends XmallNetworkRequest {
        public static final int constructor = 1879117830;

        public long activityId;
        public long goodsId;
        public String goodsName;
        public long groupId;
        public long minGroupbuyPrice;
        public int momentShareTimes;
        public short needMemberNum;
        public long teamId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Needs both groupId and ownerId.
     */
    public static class CloseGroupShopFunctionReq extends XmallNetworkRequest {
        public static final int constructor = 1879117829;

        public long groupId;
        public long ownerId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * applyOfficialAuthFlag defaults to false; inviteCode is dropped when null.
     */
    public static class ApplyGroupShopFunctionReq extends XmallNetworkRequest {
        public static final int constructor = 1879117827;

        public boolean applyOfficialAuthFlag;
        public long groupId;
        public String inviteCode;
        public long ownerId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * closeFlag is always sent, and defaults to false.
     */
    public static class GetGroupShopApplyStatusReq extends XmallNetworkRequest {
        public static final int constructor = 1879117826;

        public boolean closeFlag;
        public long groupId;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Has no fields and carries only its id.
     */
    public static class GetChannelTypeListReq extends XmallNetworkRequest {
        public static final int constructor = 1879117825;


        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Both fields are Strings and are omitted when null.
     */
    public static class SyncToXmallAfterRegisterReq extends XmallNetworkRequest {
        public static final int constructor = 1879117824;

        public String langCode;
        public String mobile;

        @Override
        public long getConstructor() {
            return constructor;
        }
    }
}
