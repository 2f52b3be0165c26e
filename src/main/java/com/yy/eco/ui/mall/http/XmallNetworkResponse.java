/*
 * Declares the client-side shapes of xmall service responses: an abstract base that renders any
 * response as JSON through fastjson, plus many nested response classes and the plain value objects
 * they carry. Every response subclass holds a static constructor number and overrides
 * getConstructor to return that number as a long, so a caller holding only the base type can still
 * read it. The value-object classes extend nothing and hold only public fields. Responses
 * reference them as single objects or lists, and several, such as GoodsListDataVO, AddressVO and
 * CouponReceiveInfoVO, are shared by many responses. No code here fills a field, so each starts at
 * the Java default (null for objects and boxed numbers, 0 or false for primitives) until other
 * code assigns it.
 */
package com.yy.eco.ui.mall.http;

import com.alibaba.fastjson.JSON;
import com.yy.eco.model.http.bean.NetworkResponse;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**xmall 响应数据
 */
public abstract class XmallNetworkResponse extends NetworkResponse {

    /**
     * Serializes the runtime object rather than the declared base type, so an instance of any
     * nested response yields its own public fields, with nested lists and value objects expanded
     * in place.
     */
    @Override
    public String toJSONString(){
        // fastjson walks the object graph reachable from this instance, so a response holding a
        // large goodsList or orderList produces a correspondingly large string on every call.
        return JSON.toJSONString(this);
    }

    /**
     * Returns the same text as toJSONString, so string concatenation, debugging or logging of a
     * response shows its whole payload rather than a class name and hash.
     */
    @Override
    public String toString(){
        // Serializes a second time instead of delegating to toJSONString, so a subclass that
        // overrides toJSONString does not change what toString prints.
        return JSON.toJSONString(this);
    }


    /**
     * Carries four cost figures as boxed Long values. Any figure left unset stays null rather than
     * 0, so code that unboxes one into a long or adds them up must check for null first, or it
     * throws NullPointerException.
     */
    public static class getScriptCostResp extends XmallNetworkResponse{
        /**
         * Unlike most constants in this file, this one is neither final nor repeated as a literal
         * in getConstructor. The method reads it on every call, so an assignment anywhere changes
         * the number that every instance reports.
         */
        public static int constructor = 1879343164;

        /**
         * Boxed like its three siblings; with originalCost null and discountCost 20, an expression
         * such as originalCost - discountCost throws on unboxing instead of giving -20.
         */
        public Long originalCost;

        public Long discountCost;

        public Long formatCost;

        public Long totalCost;

        /**
         * Widens the int field to long when called; with the current value 1879343164 the result
         * is 1879343164L, and the value is below 2147483647, so the int holds it without wrapping.
         */
        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Describes one item of the in-game mall and is not a response itself; it reaches callers
     * through GetGameMallGoodsListResp. Most numeric fields are boxed Integer or Long and can be
     * null, while possessionStatus is a primitive with an explicit starting value of 0.
     * putawayTime and deadline are java.util.Date objects, unlike the long timestamps used by most
     * other classes here.
     */
    public static class GameMallGoodsVO {

        /**
         * 主键id
         */
        public Long id;

        /**
         * 道具主键id
         */
        public Long baseGoodsId;

        /**
         *道具名称编码
         */
        public String goodsName;

        /**
         * 道具图片
         */
        public String iconUrl;

        /**
         * 道具动图
         */
        public String gifUrl;

        /**
         * 道具类型
         */
        public Integer goodsType;

        /**
         *原单价
         */
        public Integer unitCost;

        /**
         * 备注
         */
        public String content;

        /**
         * 道具实得类型
         */
        public Integer worthType;

        /**
         * 道具实得类型属性1
         */
        public String worthTypeAttr1;

        /**
         * 道具实得类型属性2
         */
        public String worthTypeAttr2;

        /**
         * 道具实得类型属性3
         */
        public String worthTypeAttr3;

        /**
         * 道具实得数量
         */
        public Integer worthTypeNum;

        /**
         *道具排序
         */
        public Integer sequence;

        /**
         * 道具标签
         */
        public Integer mallClassify;

        /**
         *商品商城
         */
        public String mallArea;

        /**
         *货币种类
         */
        public Integer inUse;

        /**
         *运营标签
         */
        public Integer operationLabel;

        /**
         *状态
         */
        public Integer status;

        /**
         * 上架类型
         */
        public Integer timingType;

        /**
         *上架时间
         */
        public Date putawayTime;

        /**
         *下架时间
         */
        public Date deadline;

        /**
         * 购买数量上限
         */
        public Integer pmax;

        /**
         *用户是否拥有道具
         */
        public int possessionStatus =0;

    }

    /**
     * Returns the in-game mall item list together with two balances of the user. Both balances are
     * boxed Integer, so an unset balance reads as null, not zero, and must be checked before
     * arithmetic or display.
     */
    public static class GetGameMallGoodsListResp extends XmallNetworkResponse {

        /**
         * Must equal the literal returned by getConstructor. The two are written separately, so an
         * edit to one is not carried over to the other.
         */
        public static final int constructor = 1073905684;

        /**
         * 游戏商城道具
         */
        public List<GameMallGoodsVO> gameMallGoodsVOList;

        /**
         *用户的钻石数量
         */
        public Integer userDiamond;

        /**
         *用户的金币数量
         */
        public Integer userCoin;

        /**
         * Returns a long literal instead of reading the constant, so the number here and the value
         * of constructor above must be kept in step by hand.
         */
        @Override
        public long getConstructor() {
            return 1073905684L;
        }

    }

    /**
     * The only payload is an order number string, null until assigned, so callers must check it
     * before passing it on.
     */
    public static class AddPaymentOrderResp extends XmallNetworkResponse {
        public static final int constructor = 1073905757;

        /**
         * Kept as a String, so any leading zeros or letters in the order number survive as they
         * are.
         */
        public String orderNo;

        @Override
        public long getConstructor() {
            return 1073905757L;
        }
    }

    /**
     * Declares no data fields, so all an instance can convey is its type and its constructor
     * number.
     */
    public static class PurchaseUserMallGoodsResp extends XmallNetworkResponse {

        public static final int constructor = 1073905739;

        @Override
        public long getConstructor() {
            return 1073905739L;
        }
    }

    /**
     * Another response with no payload whose constructor is a mutable static int read at call
     * time, the same pattern as getScriptCostResp.
     */
    public static class LogInAgain extends XmallNetworkResponse{

        public static int constructor = 536903680;

        /**
         * Reads the static field rather than a literal, so if constructor is reassigned, every
         * LogInAgain instance reports the new value from then on.
         */
        @Override
        public long getConstructor() {
            return constructor;
        }
    }

    /**
     * Top level of a shopping-cart view. Cart-wide amounts are primitive longs that read 0 when
     * unset, and shopCartGroupVOList starts as null rather than an empty list, so loops over it
     * need a null check first.
     */
    public static class ShopCartVO {

        /** 商品总金额 **/
        public long totalGoodsAmount;

        /** 折扣总金额 **/
        public long totalDiscountAmount;

        /** 折扣描述列表 **/
        public List<String> totalDiscountInfoList;

        /** 预估总金额 **/
        public long actualTotalAmount;

        /** 购物车分组VO列表 **/
        public List<ShopCartGroupVO> shopCartGroupVOList;
    }


    /**
     * Groups cart goods under one SellerVO. ShopCartGoodsVO entries appear both directly in
     * goodsVOList and one level deeper inside activityGoodsVOList, so code collecting every cart
     * line of a group must walk both lists.
     */
    public static class ShopCartGroupVO {

        /** 卖家信息 **/
        public SellerVO sellerVO;

        /** 商品列表 **/
        public List<ShopCartGoodsVO> goodsVOList;

        /** 活动商品列表 **/
        public List<ShopCartActivityGoodsVO> activityGoodsVOList;

        /** 活动说明 **/
        public String activityExplain;
    }

    /**
     * Seller details attached to a cart group; sellerId is a primitive long, so an unset id reads
     * 0 and cannot be told apart from a real id of 0.
     */
    public static class SellerVO {

        /** 卖家ID **/
        public long sellerId;

        /** 卖家名称 **/
        public String sellerName;

        /** 卖家logo地址 **/
        public String sellerLogoUrl;
    }

    /**
     * One cart line, reused directly in ShopCartGroupVO, inside ShopCartActivityGoodsVO and in
     * GoodsBusinessInShopCartResp. Amounts are primitive longs and flags primitive booleans, so
     * unset values read 0 or false, never null. Besides its lists, preSellDetail is the only
     * nested object.
     */
    public static class ShopCartGoodsVO {

        /** 商品ID **/
        public long goodsId;

        /** 商品名称 **/
        public String goodsName;

        /** SKUID **/
        public long skuId;

        /** SKU照片URL **/
        public String skuPhotoUrl;

        /** SKU属性 **/
        public String skuProperties;

        /** 原单价 **/
        public long oriPrice;

        /** 单价 **/
        public long actualPrice;

        /** 标签价 **/
        public long tagPrice;

        /**
         * Declared int, the same type as stockNum and purchaseLimit, so comparisons among the
         * three need no unboxing or null check.
         */
        public int skuNum;

        /** 折扣金额 **/
        public long discountAmount;

        /** 商品服务列表 **/
        public List<String> serviceList;

        /** 折扣标签 **/
        public List<ActivityTag> tagList;

        /** 商品可购买数量 **/
        public int stockNum;

        /** 商品最大限购数量 **/
        public int purchaseLimit;


        /** 有效性标记 **/
        public boolean validFlag;

        /** 选中标记 **/
        public boolean selectedFlag;

        /** 是否含有折扣活动 **/
        public boolean discountFlag;

        /** 是否需要快递 **/
        public boolean expressFlag;

        /** privilegeType **/
        public byte privilegeType;

        //service item ID
        public long itemId;

        /**
         * Primitive long like the other amount fields of the line; 0 when unset.
         */
        public long serviceAmount;

        /**
         * Null unless assigned; readers must test it before reading value, deliveryTimeText or
         * deliveryType.
         */
        public PreSellData preSellDetail;

    }




    /**
     * Pairs a list of ActivityTag with the cart lines they apply to; both lists start null, and
     * nothing here keeps them the same length.
     */
    public static class ShopCartActivityGoodsVO {

        /** 标签 **/
        public List<ActivityTag> activityTagList;

        /** 商品VO列表 **/
        public List<ShopCartGoodsVO> goodsItemList;

    }

    /**
     * Tag data used both here and in ShopCartGoodsVO.tagList; tagType is a byte, so its values lie
     * from -128 to 127.
     */
    public static class ActivityTag{
        /** 描述 **/
        public String describe;

        /** 标签 **/
        public String tag;

        /** 标签类型 **/
        public byte tagType;

    }

    /**
     * Returns a flat list of ShopCartGoodsVO without the group and seller layers that ShopCartVO
     * adds.
     */
    public static class GoodsBusinessInShopCartResp extends XmallNetworkResponse {

        public static final int constructor = 1879801856;

        /** 商品VO列表 **/
        public List<ShopCartGoodsVO> goodsItemList;

        /**
         * Returns the same number as the constant on the line above, as a long literal kept equal
         * to it by hand.
         */
        @Override
        public long getConstructor() {
            return 1879801856L;
        }
    }

    /**
     * Holds both a raw data string and a typed bannerList. They are independent fields, and
     * nothing here derives one from the other or checks that they agree.
     */
    public static class GetIndexCarouselPhotoResp extends XmallNetworkResponse {

        public static final int constructor = 1879736326;

        /**
         * Left as an unparsed string; any structure inside it must be decoded by the caller.
         */
        public String data;

        /**
         * Entries are Banner objects whose promoActivityId is a primitive long, reading 0 when
         * unset.
         */
        public List<Banner> bannerList;


        @Override
        public long getConstructor() {
            return 1879736326L;
        }

    }

    /**
     * Carries a single string payload named data, to be interpreted by the caller.
     */
    public static class GetCouponModuleByModuleIdResp extends XmallNetworkResponse {

        public static final int constructor = 1879736325;

        public String data;


        @Override
        public long getConstructor() {
            return 1879736325L;
        }

    }

    /**
     * Returns goods as GoodsListDataVO, the same item type used by most goods-list responses here,
     * so one list renderer can serve them all.
     */
    public static class GetGoodsListByCommonWayResp extends XmallNetworkResponse {

        public static final int constructor = 1879736324;

        public List<GoodsListDataVO> goodsList;


        @Override
        public long getConstructor() {
            return 1879736324L;
        }

    }

    /**
     * Returns category trees; each GoodsCategory may nest further GoodsCategory entries through
     * sonCategories.
     */
    public static class GetAllGoodsCategoriesResp extends XmallNetworkResponse {

        public static final int constructor = 1879736323;

        /**
         * Top-level categories only; deeper levels are reached through each entry's sonCategories
         * list.
         */
        public List<GoodsCategory> categories;


        @Override
        public long getConstructor() {
            return 1879736323L;
        }

    }

    /**
     * Same payload shape as GetGoodsListByCommonWayResp; only the constructor number tells the two
     * apart.
     */
    public static class GetGoodsListWithCategoryIdResp extends XmallNetworkResponse {

        public static final int constructor = 1879736322;

        public List<GoodsListDataVO> goodsList;


        @Override
        public long getConstructor() {
            return 1879736322L;
        }

    }

    /**
     * Returns page configuration with a version and a paging marker.
     */
    public static class GetSubjectModuleResp extends XmallNetworkResponse {

        public static final int constructor = 1879736321;

        /** 版本 **/
        public long indexVersion;

        /** 页面配置数据，json字符串  **/
        public String data;

        /** 是否还有数据 **/
        public int nextLoad;

        /**
         * Returns a long literal matching the constant; paging code should read nextLoad from the
         * instance, not this number.
         */
        @Override
        public long getConstructor() {
            return 1879736321L;
        }

    }

    /**
     * Pairs a navigation bar list with a version number; each NavigationBar pageId is a primitive
     * int that reads 0 when unset.
     */
    public static class GetXmallMainNavigationBarsResp extends XmallNetworkResponse {

        public static final int constructor = 1879736320;

        /** 版本 **/
        public long indexVersion;

        /** 菜单栏列表 **/
        public List<NavigationBar> list;

        @Override
        public long getConstructor() {
            return 1879736320L;
        }

    }

    /**
     * No data fields; receiving this type is its whole content.
     */
    public static class UserReportGoodsCommentResp extends XmallNetworkResponse {

        public static final int constructor = 1879670797;

        @Override
        public long getConstructor() {
            return 1879670797L;
        }

    }

    /**
     * Returns product info for a set of goods IDs as a list of GetGoodsInfoByGoodsIdsVo.
     */
    public static class GetGoodsInfoByGoodsIdsResp extends XmallNetworkResponse {

        public static final int constructor = 1879670796;

        /** 商品信息列表 **/
        public List<GetGoodsInfoByGoodsIdsVo> goodsIdsVoList;

        /**
         * Literal kept equal to the constant above by hand.
         */
        @Override
        public long getConstructor() {
            return 1879670796L;
        }

    }

    /**
     * goodsId and browseNumber are boxed and can be null, whereas favorites and favoritesCount are
     * primitives that read false and 0 when unset, so only the first two need null checks.
     */
    public static class GetGoodsInfoByGoodsIdsVo {

        /** 商品ID **/
        public Long goodsId;

        /** 商品名称 **/
        public String goodsName;

        /** 商品图片 **/
        public List<String> goodsUrlList;

        /** 是否收藏 **/
        public boolean favorites;

        /** 收藏数量 **/
        public long favoritesCount;

        /** 商品浏览次数 **/
        public Long browseNumber;
    }

    /**
     * Like the other praise, reply and comment mutations that follow, this response declares no
     * fields, so only its type and constructor number carry meaning.
     */
    public static class DeleteGoodsPraiseResp extends XmallNetworkResponse {

        public static final int constructor = 1879670795;

        @Override
        public long getConstructor() {
            return 1879670795L;
        }

    }

    /**
     * Empty body, matching DeleteGoodsPraiseResp above; the two differ only in their constructor
     * numbers.
     */
    public static class AddGoodsPraiseResp extends XmallNetworkResponse {

        public static final int constructor = 1879670794;

        @Override
        public long getConstructor() {
            return 1879670794L;
        }

    }

    public static class DeleteGoodsReplyResp extends XmallNetworkResponse {

        public static final int constructor = 1879670793;

        @Override
        public long getConstructor() {
            return 1879670793L;
        }

    }

    public static class DeleteGoodsCommentResp extends XmallNetworkResponse {

        public static final int constructor = 1879670792;

        @Override
        public long getConstructor() {
            return 1879670792L;
        }

    }

    /**
     * One page of replies; hasNextFlag is the paging signal, and because it is a primitive boolean
     * an unset value reads false, the same as a server reply of false.
     */
    public static class GoodsReplyListResp extends XmallNetworkResponse {
        public static final int constructor = 1879670791;

        /** 是否有下一页 **/
        public boolean hasNextFlag;

        /** 回复VOList **/
        public List<GoodsReplyVo> replyVoList;

        @Override
        public long getConstructor() {
            return 1879670791L;
        }
    }

    /**
     * A page of comments plus a total. commentTotal is a boxed Long while hasNextFlag is
     * primitive, so the total can be null even where the flag reads false.
     */
    public static class GoodsCommentListResp extends XmallNetworkResponse {
        public static final int constructor = 1879670790;

        /** 评论VO列表 **/
        public List<GoodsCommentVo> commentVoList;

        /** 是否有下一页 **/
        public boolean hasNextFlag;

        /** 总评论数 **/
        public Long commentTotal;

        /**
         * Literal kept equal to the constant above by hand.
         */
        @Override
        public long getConstructor() {
            return 1879670790L;
        }
    }

    //商品评论回复
    public static class GoodsReplyVo {

        /**
         * Same name and type as GoodsCommentVo.commentId.
         */
        public long commentId;

        /**
         * A long rather than a Date, unlike the Date fields of GameMallGoodsVO; its unit is not
         * fixed by this class.
         */
        public long createTime;

        /**
         * Boxed Long, so it can be null, unlike the primitive id fields beside it.
         */
        public Long goodsId;

        /**
         * Primitive boolean, false until set.
         */
        public boolean isLikeFlag;

        /**
         * An int code whose meaning this class does not define; the same holds for replySex.
         */
        public int repliedSex;

        public String repliedUserAvatarUrl;

        /**
         * Primitive long, so an unset id reads 0.
         */
        public long repliedUserId;

        public String repliedUserNickName;

        /**
         * Primitive long; an unset reply id reads 0.
         */
        public long replyId;

        /**
         * Primitive long count, 0 when unset.
         */
        public long replyLikeNum;

        public int replySex;

        public String replyUserAvatarUrl;

        public String replyUserNickName;

        /**
         * Free text, null until set; nothing here limits its length.
         */
        public String textContent;

        public long userId;
    }

    //商品评论
    public static class GoodsCommentVo {

        /**
         * Primitive long; an unset id reads 0.
         */
        public long commentId;

        /**
         * Primitive long count, 0 when unset.
         */
        public long commentLikeNum;

        public int commentSex;

        public String commentUserAvatarUrl;

        public String commentUserNickName;

        /**
         * Long timestamp with no unit fixed by this class, the same form as
         * GoodsReplyVo.createTime.
         */
        public long createTime;

        /**
         * Boxed Long, so it can be null, unlike commentId.
         */
        public Long goodsId;

        public boolean isLikeFlag;

        /**
         * Paging flag for the replies nested in this comment, separate from the hasNextFlag of the
         * enclosing response.
         */
        public boolean replyHasNextFlag;

        /**
         * Boxed Long, so it can be null even when replyVoList holds entries; nothing here ties it
         * to that list's size.
         */
        public Long replyTotal;

        /**
         * Embeds GoodsReplyVo entries directly in the comment, so replies can arrive inside a
         * comment as well as through GoodsReplyListResp.
         */
        public List<GoodsReplyVo> replyVoList;

        public String textContent;

        public long userId;
    }

    /**
     * No data fields; only the constructor number separates it from GoodsCommentResp below.
     */
    public static class GoodsReplyResp extends XmallNetworkResponse {
        public static final int constructor = 1879670789;

        @Override
        public long getConstructor() {
            return 1879670789L;
        }
    }


    public static class GoodsCommentResp extends XmallNetworkResponse {
        public static final int constructor = 1879670788;

        @Override
        public long getConstructor() {
            return 1879670788L;
        }
    }

    /**
     * Returns search words as SearchWordVO entries, each with a byte wordType code.
     */
    public static class SearchWordResp extends XmallNetworkResponse {
        public static final int constructor = 1879670787;

        /** 搜索词列表 **/
        public List<SearchWordVO> searchWordList;

        @Override
        public long getConstructor() {
            return 1879670787L;
        }
    }

    /**
     * Returns per-SKU GoodsSku entries; their money fields are primitive longs, so an unset
     * freight reads 0.
     */
    public static class QueryGoodsFreightWithPcaResp extends XmallNetworkResponse {

        public static final int constructor = 1879670786;

        /** SKU列表 **/
        public List<GoodsSku> skuList;

        @Override
        public long getConstructor() {
            return 1879670786L;
        }
    }


    /**
     * Shares the GoodsListDataVO item type with the other goods-list responses here.
     */
    public static class GetUserLikelyFavoriteGoodsResp extends XmallNetworkResponse {
        public static final int constructor = 1879670785;

        /** 用户可能喜欢的商品列表 **/
        public List<GoodsListDataVO> goodsList;

        @Override
        public long getConstructor() {
            return 1879670785L;
        }
    }

    /**
     * Same single-list payload as GetUserLikelyFavoriteGoodsResp; the constructor number is the
     * only difference in shape.
     */
    public static class SearchGoodsListWithParamsResp extends XmallNetworkResponse {
        public static final int constructor = 1879670784;

        /** 商品列表 **/
        public List<GoodsListDataVO> goodsList;

        @Override
        public long getConstructor() {
            return 1879670784L;
        }
    }

    /**
     * A goods list in GoodsListDataVO form, like the list responses before it.
     */
    public static class GetChosenGoodsPageResp extends XmallNetworkResponse {
        public static final int constructor = 1879277578;

        /** 推荐商品列表 **/
        public List<GoodsListDataVO> goodsList;

        @Override
        public long getConstructor() {
            return 1879277578L;
        }
    }

    /**
     * No data fields.
     */
    public static class UpdateGroupGoodsResp extends XmallNetworkResponse {

        public static final int constructor = 1879277575;

        @Override
        public long getConstructor() {
            return 1879277575L;
        }
    }

    /**
     * officialGoodsIdList holds bare IDs while officialGoodsList holds full records. Nothing here
     * keeps the two in step, so they may differ in size or order.
     */
    public static class GetGroupGoodsListResp extends XmallNetworkResponse {

        public static final int constructor = 1879277574;

        /** 官方商品ID列表 **/
        public List<Long> officialGoodsIdList;

        /** 官方商品列表 **/
        public List<GoodsListDataVO> officialGoodsList;

        /** 自定义商品列表 **/
        public List<GoodsListDataVO> selfDefinedGoodsList;

        /**
         * Literal kept equal to the constant above by hand.
         */
        @Override
        public long getConstructor() {
            return 1879277574L;
        }
    }

    /**
     * Returns the new goods id as a primitive long, which reads 0 if never assigned.
     */
    public static class AddSelfDefinedGroupGoodsResp extends XmallNetworkResponse {

        public static final int constructor = 1879277573;

        /** 商品ID **/
        public long goodsId;

        @Override
        public long getConstructor() {
            return 1879277573L;
        }
    }

    /**
     * No data fields.
     */
    public static class AddOfficialGroupGoodsResp extends XmallNetworkResponse {

        public static final int constructor = 1879277572;

        @Override
        public long getConstructor() {
            return 1879277572L;
        }
    }

    /**
     * A goods list in GoodsListDataVO form.
     */
    public static class GetGoodsListByTypeResp extends XmallNetworkResponse {

        public static final int constructor = 1879277571;

        /** 商品列表 **/
        public List<GoodsListDataVO> goodsList;

        @Override
        public long getConstructor() {
            return 1879277571L;
        }
    }

    /**
     * A goods list in GoodsListDataVO form; its constant is the lowest of the 18792775xx numbers
     * used here.
     */
    public static class GetGoodsListResp extends XmallNetworkResponse {

        public static final int constructor = 1879277568;

        /** 商品列表 **/
        public List<GoodsListDataVO> goodsList;

        @Override
        public long getConstructor() {
            return 1879277568L;
        }
    }

    /**
     * Wraps a GoodsDetailVO with favourite, group-buy, merchant, delivery and coupon data.
     * favorites and favoritesCount repeat the pair found in FindFavoritesGoodsResp and
     * GetGoodsInfoByGoodsIdsVo.
     */
    public static class GetGoodsDetailResp extends XmallNetworkResponse {

        public static final int constructor = 1879277569;

        /** 商品详情 **/
        public GoodsDetailVO goods;

        /** 是否收藏 **/
        public boolean favorites;

        /** 收藏数量 **/
        public long favoritesCount;

        /** 拼团人数 **/
        public int groupbuyUserNum;

        /** 拼团列表 **/
        public List<GroupbuyTeam> teams;

        /** 售罄提示 **/
        public String sellOutTips;

        /** 商家类型名称 **/
        public String merchantTypeName;

        /** 商家类型图标地址 **/
        public String merchantTypeIconUrl;

        /** 商家类型主页链接地址 **/
        public String merchantTypeHomePageLink;

        /**售罄推荐链接 **/
        public String sellOutLink;

        /** 不可派送地区列表 **/
        public List<Long> notDeliverPcaCodeList;

        /** 优惠券 **/
        public List<CouponSendInfoVO> couponSendList;

        /**
         * Literal kept equal to the constant above by hand.
         */
        @Override
        public long getConstructor() {
            return 1879277569L;
        }
    }

    /**
     * The shared list-item record returned by most goods-list responses here. Most prices and
     * counts are primitive long or int and read 0 when unset. salePrice, goodsStatus,
     * currencyType, valueStatus, skuId, presellFlag, merchantId, xlCommissionRate,
     * merchantGoodsNumber and the auction id, number and time fields are boxed and can be null, so
     * code treating them like primitives must null-check first.
     */
    public static class GoodsListDataVO {

        /** 品牌名称 **/
        public String brandName;

        /** 商品ID **/
        public long goodsId;

        /** 商品名称 **/
        public String goodsName;

        /** 一级类目 **/
        public int firstCategoryId;

        /**
         * Paired with firstCategoryId; the id reads 0 when unset, while this name reads null.
         */
        public String firstCategoryName;

        /** 二级类目 **/
        public int secondCategoryId;

        /**
         * Paired with secondCategoryId; the id reads 0 when unset, while this name reads null.
         */
        public String secondCategoryName;

        /** 三级类目 **/
        public int thirdCategoryId;

        /**
         * Paired with thirdCategoryId; the id reads 0 when unset, while this name reads null.
         */
        public String thirdCategoryName;

        /** 第三方商品标记 **/
        public boolean thirdFlag;

        /** 最低售价 **/
        public long minSalePrice;

        /** 最高售价 **/
        public long maxSalePrice;

        /** 标签价 **/
        public long relevantTagPrice;

        /** 利润  **/
        public long relevantGrossprofit;

        /** 佣金 **/
        public long relevantCommission;

        /** 拼团标签 **/
        public String groupbuyPriceAlias;

        /** 拼团利润  **/
        public long relevantGroupbuyGrossprofit;

        /** 拼团佣金 **/
        public long relevantGroupbuyCommission;

        /** 商品图片URL列表 **/
        public List<String> goodsPhotoUrlList;

        /** 商品主图URL列表 **/
        public List<String> mallPhotoUrlList;

        /** 商品描述图片URL列表 **/
        public List<String> descPhotoUrlList;

        /** 详情图片URL列表 **/
        public List<String> detailsPhotoUrlList;

        /** 优惠类型 **/
        public byte privilegeType;

        /** 金豆数量 **/
        public long goldenbeanNum;

        /** 最低拼团价 **/
        public long minGroupbuyPrice;

        /** 总SKU数量 **/
        public int totalSkuNumber;

        /** 总销量 **/
        public int totalSoldNumber;

        /** 有效性标记 **/
        public boolean validFlag;

        /** 是否有拼团 **/
        public boolean groupbuyFlag;

        /** 所属集团ID **/
        public long groupId;

        /** 最低权益价 **/
        public long minPrivilegePrice;

        /** 官店商品类型 **/
        public boolean mallFlag;

        /**是否为团长自建商品 **/
        public boolean selfDefinedFlag;

        /** 企业名称 **/
        public String enterpriseName;

        /** 企业Logo URL **/
        public String enterpriseIconUrl;

        /** 商品描述 **/
        public String description;

        /** 广告语 **/
        public String advertisement;

        /** 是否支持快递 **/
        public boolean expressFlag;

        /** 活动ID（即，限时购） **/
        public long promoActivityId;

        /** 售价 **/
        public Long salePrice;

        /** 活动价名称 **/
        public String activityPriceName;

        /** 开始时间 **/
        public long beginningTime;

        /** 结束时间 **/
        public long closingTime;

        /** 商品状态 **/
        public Byte goodsStatus;

        /** 上下架状态 **/
        public byte goodsProcessStatus;

        //币种
        public Integer currencyType;

        /** 价值状态 **/
        public Integer valueStatus;

        /** 自然属性 **/
        public String naturalProperties;

        /** 稀有度 **/
        public String rarity;

        /**
         * Plain string; nothing here computes or checks it.
         */
        public String hashValue;

        /** 认证时间 **/
        public long certificationTime;

        /** 商品SKU  **/
        public Long skuId;

        /**
         * Unparsed string; any structure inside it is left for the caller to decode.
         */
        public String skuPropValueInfo;

        /**
         * Boxed Boolean with three states, true, false and null; using it directly in an if
         * condition unboxes it and throws NullPointerException when it is null.
         */
        public Boolean presellFlag;

        /** 商家类型 **/
        public byte merchantType;

        /**
         * Boxed Long, so it can be null, unlike the primitive groupId and goodsId.
         */
        public Long merchantId;

        /**
         * Boxed Integer; reads null, not 0, when unset.
         */
        public Integer xlCommissionRate;

        /**
         * Boxed Long; reads null when unset.
         */
        public Long merchantGoodsNumber;

        /** H5链接 **/
        public String h5Url;

        /**
         * String paired with merchantId; either can be null on its own.
         */
        public String merchantName;

        /**
         * Nested PrivilegeInfo, null until set. Its minPrivilegePrice sits beside the top-level
         * minPrivilegePrice, and nothing here ties the two together.
         */
        public PrivilegeInfo privilege;

        /**
         * Primitive boolean, false until set.
         */
        public boolean ownOrNot;

        /**
         * Boxed Long; null when the record carries no auction data.
         */
        public Long auctionId;

        /**
         * Boxed Long, null when unset.
         */
        public Long auctionNum;

        /**
         * Boxed Long, unlike the primitive closingTime, so an unset end reads null, not 0.
         */
        public Long endTime;

        /**
         * Boxed Long, unlike the primitive beginningTime, so an unset start reads null, not 0.
         */
        public Long startTime;

        /**
         * Primitive long beside the boxed auction fields; it reads 0 even when auctionId is null.
         */
        public long marginAmount;

        /**
         * Primitive long, 0 when unset.
         */
        public long startingPrice;

        /**
         * Primitive boolean, false until set.
         */
        public boolean virtualFlag;

    }


    /**
     * Nested in GoodsListDataVO.privilege; every field is primitive, so an empty instance reads 0,
     * 0 and false.
     */
    public static class PrivilegeInfo {

        /**
         * Primitive long, 0 when unset.
         */
        public long minPrivilegePrice;

        /**
         * Declared int here, while most ids in this file are long.
         */
        public int privilegeId;

        /**
         * Primitive boolean, false until set.
         */
        public boolean validFlag;
    }


    /**
     * One navigation entry: a display name and a primitive int pageId that reads 0 when unset.
     */
    public static class NavigationBar {
        /** 菜单名称 **/
        public String name;

        /** 页面ID **/
        public int pageId;
    }

    /**
     * Returns image URLs as a list of strings, null until assigned.
     */
    public static class GetPromoActivityLinkInfomationResp extends XmallNetworkResponse {
        public static final int constructor = 1879605250;

        /** 活动链接图片URL列表 **/
        public List<String> linkPhotoUrlList;

        @Override
        public long getConstructor() {
            return 1879605250L;
        }
    }


    /**
     * A goods list in GoodsListDataVO form.
     */
    public static class GetActivityGoodsPageResp extends XmallNetworkResponse {
        public static final int constructor = 1879605249;

        /**
         * Null until assigned; callers must check before iterating.
         */
        public List<GoodsListDataVO> goodsList;

        @Override
        public long getConstructor() {
            return 1879605249L;
        }
    }

    //banner
    public static class Banner {

        /**
         * String, null until set.
         */
        public String linkUrl;

        /**
         * String, null until set.
         */
        public String photoUrl;

        /**
         * Primitive long, so a banner with no activity reads 0.
         */
        public long promoActivityId;
    }


    /**
     * Bundles the parts of the mall home screen: an advertisement module, banners, module rows, a
     * type list and three separate goods lists. Each part is its own field and is null until
     * assigned, so a screen built from it must cope with any part being absent.
     */
    public static class EnterXmallMainResp extends XmallNetworkResponse {
        public static final int constructor = 1879277570;

        /** 广告模块 **/
        public PromoActivityModule advertisement;

        /** 轮播图 **/
        public List<Banner> bannerList;

        /** 模块图列表 **/
        public List<PromoActivityModuleRow> activityModuleRows;

        /** 商品分类列表 **/
        public List<GoodsType> typeList;

        /** 自定义商品列表 **/
        public List<GoodsListDataVO> selfDefinedGoodsList;

        /** 一般商品列表 **/
        public List<GoodsListDataVO> goodsList;

        /** 官方商品列表 **/
        public List<GoodsListDataVO> officialGoodsList;

        /** 商家已选中商品数量 **/
        public int ownerSelectedGoodsNum;

        /**
         * Primitive long with no description in this class; 0 when unset.
         */
        public long speed;

        /**
         * Literal kept equal to the constant above by hand.
         */
        @Override
        public long getConstructor() {
            return 1879277570L;
        }
    }


    /**
     * One goods type entry with name, id, icon and link, plus a byte groupMode code.
     */
    public static class GoodsType {
        /**
         * String, null until set.
         */
        public String name;
        
        /**
         * Primitive int id, 0 when unset.
         */
        public int typeId;

        /**
         * String URL, null until set.
         */
        public String iconUrl;

        /**
         * String, null until set; separate from iconUrl.
         */
        public String url;

        /** 分组模式 **/
        public byte groupMode;
        
    }

    /**
     * One row of activity modules; rowType is a byte code whose meaning this class does not fix.
     */
    public static class PromoActivityModuleRow {

        /** 模块列表 **/
        public List<PromoActivityModule> activityModules;

        /** 模块行类型 **/
        public byte rowType;

    }

    /**
     * Activity header used by EnterActivityModuleResp; promoActivityId is a primitive long, so it
     * reads 0 when unset.
     */
    public static class PromoActivity {
        /** 活动ID **/
        public long promoActivityId;

        /** 活动名称 **/
        public String name;

        /** 链接名称 **/
        public String linkName;

        /** banner图片链接 **/
        public String bannerUrl;

        /** banner跳转H5地址 **/
        public String linkH5Url;
    }

    //活动模块
    public static class PromoActivityModule {
        /** 活动ID **/
        public long promoActivityId;

        /** 模块ID **/
        public int moduleId;

        /** 照片地址 **/
        public String photoUrl;

        /** H5模块地址 **/
        public String h5Url;

        /** 模块标题 **/
        public String title;

    }

    /**
     * Returns one activity header together with its goods list; the two are separate fields and
     * either can be null.
     */
    public static class EnterActivityModuleResp extends XmallNetworkResponse {
        public static final int constructor = 1879605248;

        /** 活动 **/
        public PromoActivity activity;

        /** 商品列表 **/
        public List<GoodsListDataVO> goodsList;

        @Override
        public long getConstructor() {
            return 1879605248L;
        }
    }

    /**
     * A goods list in GoodsListDataVO form.
     */
    public static class QueryGoodsListByCouponTypeResp extends XmallNetworkResponse {
        public static final int constructor = 1879474185;

        /** 商品列表 **/
        public List<GoodsListDataVO> goodsList;

        @Override
        public long getConstructor() {
            return 1879474185L;
        }
    }

    /**
     * Returns CouponSendInfoVO entries, each with its own nested CouponTemplateInfoVO.
     */
    public static class QueryCouponSendListByGoodsIdResp extends XmallNetworkResponse {
        public static final int constructor = 1879474184;

        /** 赠券列表 **/
        public List<CouponSendInfoVO> couponSendList;

        @Override
        public long getConstructor() {
            return 1879474184L;
        }
    }

    /**
     * Returns CouponReceiveInfoVO entries in voList.
     */
    public static class QueryCouponReceiveDetailResp extends XmallNetworkResponse {
        public static final int constructor = 1879474183;

        /** 单张赠券信息 **/
        public List<CouponReceiveInfoVO> voList;

        @Override
        public long getConstructor() {
            return 1879474183L;
        }
    }


    /**
     * Same field name voList as QueryCouponReceiveDetailResp but a different element type,
     * CouponSendInfoVO.
     */
    public static class QueryCouponSendDetailResp extends XmallNetworkResponse {
        public static final int constructor = 1879474182;

        /** 单张赠券信息 **/
        public List<CouponSendInfoVO> voList;

        @Override
        public long getConstructor() {
            return 1879474182L;
        }
    }

    /**
     * Counts and lists are separate fields. Nothing here ties a count to its list's size, so code
     * must not assume totalUsableCouponNum equals usableCouponList.size().
     */
    public static class GetCouponReceiveListByGoodsListResp extends XmallNetworkResponse {
        public static final int constructor = 1879474181;

        /** 可用优惠券数量*/
        public int totalUsableCouponNum;

        /** 可用优惠券列表*/
        public List<CouponReceiveInfoVO> usableCouponList;

        /** 不可用优惠券数量*/
        public int totalUnusableCouponNum;

        /** 不可用优惠券列表*/
        public List<CouponReceiveInfoVO> unusableCouponList;


        /**
         * Literal kept equal to the constant above by hand.
         */
        @Override
        public long getConstructor() {
            return 1879474181L;
        }
    }

    /**
     * Returns CouponReceiveInfoVO entries in voList.
     */
    public static class QueryCouponReceiveListResp extends XmallNetworkResponse {
        public static final int constructor = 1879474180;

        /** 赠券列表 **/
        public List<CouponReceiveInfoVO> voList;

        @Override
        public long getConstructor() {
            return 1879474180L;
        }
    }

    /**
     * Returns CouponGroupInfoVO entries in voList.
     */
    public static class QueryCouponGroupListResp extends XmallNetworkResponse {
        public static final int constructor = 1879474179;

        /** 赠券列表 **/
        public List<CouponGroupInfoVO> voList;

        @Override
        public long getConstructor() {
            return 1879474179L;
        }
    }

    /**
     * The two status fields are byte codes whose meanings this class does not define; both read 0
     * when unset.
     */
    public static class ReceiveCouponResp extends XmallNetworkResponse {
        public static final int constructor = 1879474178;

        /** 赠券接收ID **/
        public long receiverId;

        /** 赠券接收状态 **/
        public byte receiveStatus;

        /** 赠券状态 **/
        public byte status;

        /**
         * Literal kept equal to the constant above by hand.
         */
        @Override
        public long getConstructor() {
            return 1879474178L;
        }
    }

    /**
     * Two primitive flags plus template details; the flags read false when unset.
     */
    public static class GetCouponInfoReceiveBeforeResp extends XmallNetworkResponse {
        public static final int constructor = 1879474177;

        /** 赠券是否已使用 **/
        public boolean useFlag;

        /** 赠券是否可以领取 **/
        public boolean getFlag;

        /**
         * Null until assigned; readers must check it before reading template fields.
         */
        public CouponTemplateInfoVO couponTemplateInfoVO;


        @Override
        public long getConstructor() {
            return 1879474177L;
        }
    }

    /**
     * Four primitive long fields, all 0 when unset.
     */
    public static class SendCouponResp extends XmallNetworkResponse {
        public static final int constructor = 1879474176;

        /**
         * Primitive long; 0 when unset.
         */
        public long sendId;

        /**
         * Primitive long; 0 when unset.
         */
        public long groupId;

        /**
         * Primitive long; 0 when unset.
         */
        public long templateId;

        /**
         * Long timestamp with no unit fixed by this class.
         */
        public long createTime;

        @Override
        public long getConstructor() {
            return 1879474176L;
        }
    }

    /**
     * One tab entry: a primitive long tabId plus three strings.
     */
    public static class GoodsTypeTabIdVO {

        /**
         * Field name spelled activityDescption, as in several other classes here; JSON mapping
         * depends on that exact spelling.
         */
        public String activityDescption;

        /**
         * Primitive long; 0 when unset.
         */
        public long tabId;

        /**
         * String key, null until set.
         */
        public String tabKey;

        public String tabName;
    }

    /**
     * Returns GoodsTypeTabIdVO entries in tabList.
     */
    public static class GetGoodsTypeTabListIdlResp extends XmallNetworkResponse {
        public static final int constructor = 1879408648;

        /**
         * Null until assigned.
         */
        public List<GoodsTypeTabIdVO> tabList;

        @Override
        public long getConstructor() {
            return 1879408648L;
        }
    }

    /**
     * Returns VirtualGoodsCategoryVO entries in categoryVOList.
     */
    public static class GetQQServiceCategoryListResp extends XmallNetworkResponse {
        public static final int constructor = 1879408647;

        /**
         * Null until assigned.
         */
        public List<VirtualGoodsCategoryVO> categoryVOList;

        @Override
        public long getConstructor() {
            return 1879408647L;
        }
    }

    /**
     * Self-referencing tree: sonCategories holds children of the same type, so walking it needs
     * recursion or a stack, and a leaf may show either a null or an empty list.
     */
    public static class VirtualGamesCategoryVO {

        /**
         * Primitive long; 0 when unset.
         */
        public long gameId;

        /**
         * String, null until set.
         */
        public String gameName;

        /**
         * Same element type as the enclosing class, which is what makes this a tree.
         */
        public List<VirtualGamesCategoryVO> sonCategories;
    }

    /**
     * One purchasable virtual item with a primitive long id and price.
     */
    public static class VirtualGoodsItemVO {

        /**
         * Field name spelled activityDescption, matching the other classes.
         */
        public String activityDescption;

        /**
         * String, null until set.
         */
        public String description;

        /**
         * Primitive long; 0 when unset.
         */
        public long goodsId;

        /**
         * String, null until set.
         */
        public String goodsName;

        /**
         * Despite the plural name this is a single String, unlike the List<String> photo fields of
         * other classes.
         */
        public String goodsPhotoUrlList;

        /**
         * Primitive long price, 0 when unset.
         */
        public long salePrice;
    }

    /**
     * Category header shared by several category list responses and by GetVirtualGoodsItemVO.
     */
    public static class VirtualGoodsCategoryVO {

        /**
         * Field name spelled activityDescption, matching the other classes.
         */
        public String activityDescption;

        /**
         * String URL, null until set.
         */
        public String categoryIconUrl;

        /**
         * Primitive long; 0 when unset.
         */
        public long categoryId;

        /**
         * String, null until set.
         */
        public String categoryName;
    }

    /**
     * Groups one category with its charge types, game tree and item list; each of the four fields
     * can be null on its own.
     */
    public static class GetVirtualGoodsItemVO {

        /**
         * Null until assigned.
         */
        public VirtualGoodsCategoryVO categoryVO;

        /**
         * Plain strings, null list until assigned.
         */
        public List<String> chargeTypeList;

        /**
         * Roots of a VirtualGamesCategoryVO tree.
         */
        public List<VirtualGamesCategoryVO> gameList;

        /**
         * Items are VirtualGoodsItemVO, whose photo field is a single String.
         */
        public List<VirtualGoodsItemVO> itemVOList;
    }

    /**
     * Returns a list of GetVirtualGoodsItemVO groupings.
     */
    public static class GetVirtualGoodsItemListResp extends XmallNetworkResponse {
        public static final int constructor = 1879408646;

        /**
         * Field name repeats the get prefix; JSON mapping depends on that exact name.
         */
        public List<GetVirtualGoodsItemVO> getVirtualGoodsItemVOList;

        @Override
        public long getConstructor() {
            return 1879408646L;
        }
    }

    /**
     * Same shape as GetQQServiceCategoryListResp and GetGameCategoryListResp; only constructor
     * numbers differ.
     */
    public static class GetVideoVipCategoryListResp extends XmallNetworkResponse {
        public static final int constructor = 1879408645;

        public List<VirtualGoodsCategoryVO> categoryVOList;

        @Override
        public long getConstructor() {
            return 1879408645L;
        }
    }

    /**
     * Same shape as the two category list responses before it.
     */
    public static class GetGameCategoryListResp extends XmallNetworkResponse {
        public static final int constructor = 1879408644;

        public List<VirtualGoodsCategoryVO> categoryVOList;

        @Override
        public long getConstructor() {
            return 1879408644L;
        }
    }

    /**
     * Three strings describing a phone line, each null until set.
     */
    public static class MobileInfo {

        /**
         * String, null until set.
         */
        public String carrier;

        /**
         * String, separate from carrier.
         */
        public String operator;

        /**
         * String, null until set.
         */
        public String province;
    }

    /**
     * Groups VirtualGoodsVO entries under an int type code.
     */
    public static class GoodsItem {

        /**
         * Null until assigned.
         */
        public List<VirtualGoodsVO> goodsVOList;

        /**
         * The same int code also appears on each VirtualGoodsVO; nothing here makes the group's
         * value match its items' values.
         */
        public int virtualGoodsType;
    }

    /**
     * One virtual goods option; amount and salePrice are separate primitive longs, and nothing
     * here derives one from the other.
     */
    public static class VirtualGoodsVO {

        /**
         * Primitive long; 0 when unset.
         */
        public long amount;

        /**
         * Primitive long; 0 when unset.
         */
        public long goodsId;

        /**
         * String, null until set.
         */
        public String goodsName;

        /**
         * Primitive long; 0 when unset.
         */
        public long salePrice;

        /**
         * Per-item copy of the type code held by GoodsItem.
         */
        public int virtualGoodsType;
    }

    /**
     * Returns grouped goods plus MobileInfo; either field can be null on its own.
     */
    public static class GetMobileFlowListResp extends XmallNetworkResponse {
        public static final int constructor = 1879408643;

        /**
         * Null until assigned.
         */
        public List<GoodsItem> goodsItemList;

        /**
         * Null until assigned.
         */
        public MobileInfo mobileInfo;

        @Override
        public long getConstructor() {
            return 1879408643L;
        }
    }

    /**
     * Grouped goods only, without MobileInfo.
     */
    public static class EnterMobileFlowMainResp extends XmallNetworkResponse {
        public static final int constructor = 1879408642;

        public List<GoodsItem> goodsItemList;

        @Override
        public long getConstructor() {
            return 1879408642L;
        }
    }

    /**
     * Same two fields as GetMobileFlowListResp; only the constructor number differs.
     */
    public static class GetMobileFareListResp extends XmallNetworkResponse {
        public static final int constructor = 1879408641;

        public List<GoodsItem> goodsItemList;

        public MobileInfo mobileInfo;

        @Override
        public long getConstructor() {
            return 1879408641L;
        }
    }

    /**
     * A description string paired with a short goodsType code.
     */
    public static class ActivityDescptionIdlVO {

        /**
         * Field name spelled activityDescption, matching the other classes.
         */
        public String activityDescption;

        /**
         * Declared short, so its values lie from -32768 to 32767, unlike the int type codes
         * elsewhere.
         */
        public short goodsType;
    }

    /**
     * Description entries and grouped goods, held in two independent lists.
     */
    public static class EnterMobileFareMainResp extends XmallNetworkResponse {
        public static final int constructor = 1879408640;

        /**
         * Null until assigned.
         */
        public List<ActivityDescptionIdlVO> activityDescptionIdlVOList;

        /**
         * Null until assigned.
         */
        public List<GoodsItem> goodsItemList;

        @Override
        public long getConstructor() {
            return 1879408640L;
        }
    }

    /**
     * amount and currencyType are boxed and may be null, while paymentVisible is primitive and
     * reads false when unset.
     */
    public static class PaidContentJurisdictionResp extends XmallNetworkResponse {
        public static final int constructor = 1879343160;

        /**
         * Boxed Integer; reads null, not 0, when unset.
         */
        public Integer amount;

        /**
         * Boxed Integer code; null when unset.
         */
        public Integer currencyType;

        /**
         * Primitive boolean, false until set.
         */
        public boolean paymentVisible;

        @Override
        public long getConstructor() {
            return 1879343160L;
        }
    }

    /**
     * No data fields.
     */
    public static class PaidContentOrderCallbackResp extends XmallNetworkResponse {
        public static final int constructor = 1879343159;

        @Override
        public long getConstructor() {
            return 1879343159L;
        }
    }

    /**
     * Returns one order number string.
     */
    public static class PaidContentOrderSubmitResp extends XmallNetworkResponse {
        public static final int constructor = 1879343158;

        /** 订单号 **/
        public String orderNo;

        @Override
        public long getConstructor() {
            return 1879343158L;
        }
    }

    /**
     * No data fields.
     */
    public static class UpdateDiamondOrderResp extends XmallNetworkResponse {
        public static final int constructor = 1879343157;

        @Override
        public long getConstructor() {
            return 1879343157L;
        }
    }

    /**
     * Auction view of one SKU. Ids and times are mostly boxed and can be null, while the price
     * amounts, goodsNum and systemTime are primitives that read 0 when unset.
     */
    public static class AuctionGoodsSkuVO {

        /**
         * Boxed Long; null when unset.
         */
        public Long skuId;

        /**
         * String, null until set.
         */
        public String enterpriseName;

        /**
         * String, null until set.
         */
        public String goodsName;
        
        /**
         * Null until assigned.
         */
        public List<String> goodsPhotoUrlList;

        /**
         * Null until assigned.
         */
        public List<String> descPhotoUrlList;

        /**
         * Boxed Long, so it can be null, unlike startingPrice.
         */
        public Long salePrice;

        /**
         * Boxed Long; null when unset.
         */
        public Long auctionId;

        /**
         * Boxed Long; null when unset.
         */
        public Long goodsId;

        /**
         * Boxed Long; null when unset.
         */
        public Long merchantId;

        /**
         * Primitive int; 0 when unset.
         */
        public int goodsNum;

        /**
         * Primitive long; 0 when unset.
         */
        public long startingPrice;

        /**
         * Primitive long; 0 when unset.
         */
        public long addPriceAmplitude;

        /**
         * Primitive long; 0 when unset.
         */
        public long marginAmount;

        /**
         * Primitive long, so an unset value reads 0 while startTime and endTime read null.
         */
        public long systemTime;

        /**
         * Boxed Long; null when unset.
         */
        public Long startTime;

        /**
         * Boxed Long; null when unset.
         */
        public Long endTime;

        /**
         * Boxed Long; null when unset.
         */
        public Long supplierId;

        /**
         * Boxed Long; null when unset.
         */
        public Long auctionNum;
    }

    /**
     * Coupon batch summary. The three int counters are independent fields, and nothing here keeps
     * usedCouponNum or sentCouponNum at or below totalCouponNum.
     */
    public static class CouponGroupInfoVO {

        /**
         * Primitive long; 0 when unset.
         */
        public long rowId;

        /**
         * Primitive long; 0 when unset.
         */
        public long groupId;

        /**
         * Primitive long; compare with couponTemplateInfoVO.templateId, which is boxed.
         */
        public long templateId;

        /**
         * String, null until set.
         */
        public String couponTitle;

        /**
         * Primitive long; 0 when unset.
         */
        public long ownerId;

        /**
         * Primitive int; 0 when unset.
         */
        public int totalCouponNum;

        /**
         * Primitive int; 0 when unset.
         */
        public int usedCouponNum;

        /**
         * Primitive int; 0 when unset.
         */
        public int sentCouponNum;

        /**
         * Long timestamp with no unit fixed here.
         */
        public long createTime;

        /**
         * Null until assigned.
         */
        public CouponTemplateInfoVO couponTemplateInfoVO;
    }

    /**
     * Coupon record with ids, times and a nested template, all primitive except orderNo and the
     * template.
     */
    public static class CouponInfoVO {

        /** 发送id **/
        public long sendId;

        /** 模版id **/
        public long templateId;

        /** 集团id **/
        public long destGroupId;

        /** 创建时间 **/
        public long createTime;

        /** 发送人uid **/
        public long senderUid;

        /** 订单号 **/
        public String orderNo;

        /** 赠券信息 **/
        public CouponTemplateInfoVO couponTemplateInfoVO;
        
    }

    /**
     * Coupon send record. takenNumber and totalNumber are separate ints with no check that one
     * stays within the other.
     */
    public static class CouponSendInfoVO {

        /** 发送id **/
        public long sendId;

        /** 模版id **/
        public long templateId;

        /** 集团id **/
        public long groupId;

        /** 集团赠券id **/
        public long groupCouponId;

        /** 发送日期 **/
        public long sendTime;

        /** 发送人uid **/
        public long senderUid;

        /** 优惠券状态 **/
        public byte status;

        /** 目标平台 **/
        public short destPlatformType;

        /** 上次发券时间 **/
        public long lastCouponTime;
        
        /** 领取优惠卷状态 **/
        public byte receiveStatus;

        /** 已领取数量 **/
        public int takenNumber;

        /** 总数量 **/
        public int totalNumber;

        /** 创建时间 **/
        public long createTime;

        /** 优惠券信息 **/
        public CouponTemplateInfoVO couponTemplateInfoVO;
    }

    /**
     * Coupon receive record shared by several coupon and order responses; usedStatus is a byte
     * code that reads 0 when unset.
     */
    public static class CouponReceiveInfoVO {

        /** 接收id **/
        public long receiverId;

        /** 模版id **/
        public long templateId;

        /** 目标集团id **/
        public long destGroupId;

        /** 接受时间 **/
        public long receiveTime;

        /** 接受用户id **/
        public long receiverUid;

        /** 发送id **/
        public long sendId;

        /** 使用时间 **/
        public long usedTime;

        /** 使用状态 **/
        public byte usedStatus;
        
        /** 发送用户id **/
        public long senderUid;

        /** 创建时间 **/
        public long createTime;

        /** 订单号 */
        public String orderNo;

        /**
         * Null until assigned; holds the template details of this coupon.
         */
        public CouponTemplateInfoVO couponTemplateInfoVO;

        /**
         * String, null until set.
         */
        public String groupTitle;

        /**
         * String URL, null until set.
         */
        public String groupIconUrl;
    }

    
    
    /**
     * Coupon terms shared by the send, receive and group records. templateId, totalNum, grantNum
     * and costCouponFlag are boxed and can be null, whereas the amounts and times are primitives
     * that read 0 when unset.
     */
    public static class CouponTemplateInfoVO {

        /** 模版id **/
        public Long templateId;

        /** 赠券标题 **/
        public String couponTitle;

        /** 使用规则 **/
        public String useRules;

        /** 折扣金额 **/
        public long discountAmount;

        /** 阈值金额 **/
        public long thresholdAmount;

        /** 有效期开始时间 **/
        public long startTime;

        /** 时间类型 **/
        public byte timeType;

        /** 指定天数有效期 **/
        public int validDays;

        /** 有效期结束时间 **/
        public long endTime;

        /** 失效时间 **/
        public long invalidTime;

        /** 限制领取次数 **/
        public int limitNum;

        /** 赠券状态 **/
        public byte couponStatus;

        /** 优惠券描述 **/
        public String couponDesc;

        /** 总数量 **/
        public Integer totalNum;

        /** 已发券数量 **/
        public Integer grantNum;

        /** 使用产品范围 **/
        public int goodsScope;

        /** 优惠券使用场景 **/
        public byte couponScope;

        /** link **/
        public String link;

        /**优惠是否计入成本  **/
        public Boolean costCouponFlag;
    }

    /**
     * Price breakdown before payment, with goods lines, coupon and default address; every nested
     * object starts null.
     */
    public static class GetOrderActualPayAmountResp extends XmallNetworkResponse {

        /**
         * Kept equal to the literal in getConstructor by hand.
         */
        public static final int constructor = 1879343104;

        /** 实付总金额 **/
        public long actualTotalAmount;

        /** 优惠总金额 **/
        public long totalDiscountAmount;
        
        /** 优惠详情 **/
        public List<String> totalDiscountInfoList;

        /** 金币总数量 **/
        public long actualTotalGoldenbeanNum;

        /** 是否拼团订单 */
        public boolean hasGroupOrderFlag;

        /** 等待支付商品 **/
        public List<WaitPayGoodsItemVO> goodsItemList;

        /**
         * Null until assigned.
         */
        public CouponReceiveInfoVO couponReceiveInfoVO;

        /** 默认地址 **/
        public AddressVO defaultAddress;

        /** 权益优惠总金额 **/
        public long totalPreferentialAmount;

        /**
         * Literal kept equal to the constant above by hand.
         */
        @Override
        public long getConstructor() {
            return 1879343104L;
        }
    }


    /**
     * Postal address shared by order, address-book and group address responses; addressId and
     * pcaCode are primitive longs, so unset values read 0.
     */
    public static class AddressVO {
        /** 地址ID **/
        public long addressId;

        /** 省份 **/
        public String province;

        /** 姓名 **/
        public String realName;

        /** 城市 **/
        public String city;

        /** 区县 **/
        public String area;

        /** 详细地址 **/
        public String detailedAddress;

        /** 联系方式 **/
        public String mobile;

        /** 是否是默认地址 **/
        public boolean defaultFlag;

        /** 邮编 **/
        public String postcode;

        /** 行政区划码*/
        public long pcaCode;

        /** 区域code*/
        public String langCode;

        /** 地址类型*/
        public byte addressType;

    }

    /**
     * One goods line awaiting payment. Its amounts are primitive longs that read 0 when unset, and
     * it carries its own express options, group-buy team and pre-sale data.
     */
    public static class WaitPayGoodsItemVO {

        /**
         * Null until assigned.
         */
        public List<String> goodsPhotoUrlList;
        
        /**
         * String, null until set.
         */
        public String goodsName;

        /**
         * Primitive long; 0 when unset.
         */
        public long groupId;

        /** 商品ID **/
        public long goodsId;

        /** SKUID **/
        public long skuId;

        /** 商品最大可购买数量 **/
        public int availablePurchaseNum;

        /** 库存数量 **/
        public int stockNum;

        /**
         * Single URL for the SKU, separate from goodsPhotoUrlList.
         */
        public String skuPhotoUrl;

        /**
         * String, null until set.
         */
        public String skuProperties;

        /**
         * Primitive long; 0 when unset.
         */
        public long originalPayAmount;

        /**
         * Primitive long; nothing here derives it from originalPayAmount and actualPayAmount.
         */
        public long discountAmount;

        /** 是否含有折扣活动 **/
        public boolean discountFlag;

        /**
         * Primitive long; nothing here computes it from the other amounts.
         */
        public long actualPayAmount;

        /**
         * Primitive int; 0 when unset.
         */
        public int skuNum;

        /**
         * Primitive long; compare with totalGoldenbeanNum, which is a separate field.
         */
        public long goldenbeanNum;

        /**
         * Byte code, 0 when unset.
         */
        public byte privilegeType;

        /**
         * Each ExpressAmountVO carries its own selectedFlag, so more than one entry can read true;
         * nothing here limits that.
         */
        public List<ExpressAmountVO> expressAmountList;

        /**
         * Primitive long, separate from the amounts in expressAmountList.
         */
        public long expressFee;

        /** 一级类目 */
        public int firstCategoryId;

        /**
         * Paired with firstCategoryId.
         */
        public String firstCategoryName;

        /** 二级类目 **/
        public int secondCategoryId;
        /**
         * Paired with secondCategoryId.
         */
        public String secondCategoryName;

        /** 三级类目 **/
        public int thirdCategoryId;
        /**
         * Paired with thirdCategoryId.
         */
        public String thirdCategoryName;

        /**
         * Primitive long, separate from tagPrice and the pay amounts.
         */
        public long price;

        /** 折扣描述列表 **/
        public List<String> discountInfoList;

        //拼团信息
        public GroupbuyTeam groupbuyTeam;

        /** 总金币数 **/
        public long totalGoldenbeanNum;

        /** 服务列表 **/
        public List<String> serviceList;

        /** 优惠金额 **/
        public long preferentialAmount;

        /** 状态 **/
        public boolean validFlag;

        //扩展字段
        public PreSellData preSellDetail;

        /** 商品标签价 **/
        public long tagPrice;

        /** 商品服务承担者ID **/
        public long supportUid;

        /** 是否含有自定义, true 含有**/
        public boolean selfDefinedFlag;

        /** 是否支持H5，true 是 **/
        public boolean supportH5Flag;

        /** H5 支持应用ID **/
        public long h5SupportAppId;

        /** H5 支持应用密钥 **/
        public String h5SupportAppSecret;

        /** 是否允许快递 **/
        public boolean expressFlag;

        /** 区域限制 **/
        public List<Long> notDeliverDistricts;

        /** 虚拟商品标记 **/
        public boolean virtualFlag;

        /** 留言条目 */
        public List<MessageLimit> messageLimitList;

    }

    //留言条目
    public static class MessageLimit {

        /**
         * Primitive int; 0 when unset.
         */
        public int id; //Id 第几条

        /**
         * Primitive boolean, so an unset entry reads as not required.
         */
        public boolean requiredFlag; //是否必填写

        /**
         * String, null until set.
         */
        public String descAlias; // 描述

    }

    //拼团
    public static class GroupbuyTeam {

        /**
         * Primitive long; 0 when unset.
         */
        public long teamId;

        /** 拼团ID **/
        public long groupbuyId;

        /**
         * Primitive long; 0 when unset.
         */
        public long authorUid;

        /**
         * String, null until set.
         */
        public String authorOpenId;

        /**
         * String, null until set.
         */
        public String authorWxNickName;

        /**
         * String URL, null until set.
         */
        public String authorWxAvatarUrl;

        /**
         * Long timestamp with no unit fixed here.
         */
        public long teamStartTime;

        /**
         * Long timestamp in the same form as teamStartTime.
         */
        public long teamExpireTime;

        /**
         * Byte code whose meaning this class does not fix.
         */
        public byte teamStatus;

        /** 成员列表 **/
        public List<GroupbuyMemberPayData> memberUsers;

        /**
         * Primitive int. memberUsers and memberUids are separate lists, and nothing here ties
         * their sizes to this count.
         */
        public int realMemberNum;

        /**
         * Declared short, so it tops out at 32767, while realMemberNum is an int and
         * GetGroupbuyTeamDetailResp declares its own memberNumLimit as int.
         */
        public short memberNumLimit;

        /** 成员ID列表 **/
        public List<Long> memberUids;

    }


    /**
     * One group-buy member's payment entry; userId and payTime are primitive longs that read 0
     * when unset.
     */
    public static class GroupbuyMemberPayData {

        /** 成员用户ID **/
        public long userId;

        /** 微信昵称 **/
        public String wxNickName;

        /** 微信头像 **/
        public String wxAvatarUrl;

        /** 支付时间 **/
        public long payTime;

        /**
         * Primitive int; 0 when unset.
         */
        public int goodsNum;

        /** SKU属性 */
        public String skuProperties;

        /**
         * String, null until set.
         */
        public String openId;

    }


    /**
     * One express option: a byte type code, a primitive long amount and a selection flag, each 0
     * or false when unset.
     */
    public static class ExpressAmountVO {
        /** 快递类型 **/
        public byte expressType;

        /**
         * Primitive long; 0 when unset.
         */
        public long expressAmount;

        /**
         * Primitive boolean, false until set.
         */
        public boolean selectedFlag;

    }

    /**
     * Country entry with two names, a primitive long countryId and a langCode string.
     */
    public static class CountryVO {
        /** 国家名称 **/
        public  String chineseName;

        /**
         * String, null until set; separate from chineseName.
         */
        public  String englishName;

        /** 国家ID **/
        public  long countryId;

        /** 区域码 **/
        public  String langCode;
    }

    /**
     * A byte channel code paired with a display name.
     */
    public static class ChannelType {
        /** 渠道类型 **/
        public byte channelType;

        /** 渠道名称 **/
        public String channelName;

    }

    /**
     * Three independent lists of refund options, each null until assigned.
     */
    public static class GetRefundInfoBeforeSubmitResp extends XmallNetworkResponse {

        public static final int constructor = 1879343136;

        /** 退款原因列表 **/
        public List<OrderRefundReasonVO> refundReasonList;

        /** 退款快递状态 **/
        public List<OrderRefundExpressStatusVO> refundExpressStatusList;

        /** 类型 **/
        public List<OrderRefundAmountTypeVO> refundAmountTypeList;

        /**
         * Literal kept equal to the constant above by hand.
         */
        @Override
        public long getConstructor() {
            return 1879343136L;
        }
    }

    /**
     * A byte type id with its description.
     */
    public static class OrderRefundAmountTypeVO {

        /** 类型ID **/
        public byte typeId;

        /** 类型描述 **/
        public String typeDesc;

    }

    /**
     * A byte express status with its description.
     */
    public static class OrderRefundExpressStatusVO {

        /** 快递状态 **/
        public byte expressStatus;

        /** 快递状态描述 **/
        public String expressStatusDesc;

    }

    /**
     * One refund reason; expressStatus matches the byte type used in OrderRefundExpressStatusVO.
     */
    public static class OrderRefundReasonVO {

        /** 原因ID **/
        public long reasonId;

        /** 快递状态 **/
        public byte expressStatus;

        /** 原因描述 **/
        public String reasonDesc;
    }

    /**
     * Returns an order number plus payment request parameters as string key-value pairs; the map
     * is null until assigned.
     */
    public static class DiamondPlaceOrderResp extends XmallNetworkResponse {

        public static final int constructor = 1879343154;

        /**
         * 订单号
         */
        public String orderNo;

        /**
         * 返回的微信支付请求参数
         */
        public Map<String, String> wXParamsMap;

        /**
         * Literal kept equal to the constant above by hand.
         */
        @Override
        public long getConstructor() {
            return 1879343154L;
        }
    }

    /**
     * No data fields.
     */
    public static class BuyAppVerifyResp extends XmallNetworkResponse {

        public static final int constructor = 1879343155;

        @Override
        public long getConstructor() {
            return 1879343155L;
        }
    }


    /**
     * Returns one DiamondOrderInfoVo, null until assigned.
     */
    public static class GetDiamondOrderInfoResp extends XmallNetworkResponse {

        public static final int constructor = 1879343156;

        /**
         * Null until assigned.
         */
        public DiamondOrderInfoVo orderInfoVo;

        @Override
        public long getConstructor() {
            return 1879343156L;
        }
    }

    /**
     * Same single orderList shape as the other order list responses; only constructor numbers
     * differ.
     */
    public static class GetMyOrderListExVirtualResp extends XmallNetworkResponse {

        public static final int constructor = 1879343148;

        /** 订单列表 **/
        public List<OrderVO> orderList;

        @Override
        public long getConstructor() {
            return 1879343148L;
        }
    }

    /**
     * An order list in OrderVO form.
     */
    public static class GetMyOrderListBySellerResp extends XmallNetworkResponse {

        public static final int constructor = 1879343109;

        /** 订单列表 **/
        public List<OrderVO> orderList;

        @Override
        public long getConstructor() {
            return 1879343109L;
        }
    }

    /**
     * An order list in OrderVO form.
     */
    public static class SearchOrderListBySellerResp extends XmallNetworkResponse {

        public static final int constructor = 1879343114;

        /** 订单列表 **/
        public List<OrderVO> orderList;

        @Override
        public long getConstructor() {
            return 1879343114L;
        }
    }

    /**
     * An order list in OrderVO form.
     */
    public static class GetMyOrderListByDealerResp extends XmallNetworkResponse {

        public static final int constructor = 1879343149;

        /** 订单列表 **/
        public List<OrderVO> orderList;

        @Override
        public long getConstructor() {
            return 1879343149L;
        }
    }

    /**
     * An order list in OrderVO form.
     */
    public static class GetMyOrderListByBuyerResp extends XmallNetworkResponse {

        public static final int constructor = 1879343108;

        /** 订单列表 **/
        public List<OrderVO> orderList;

        @Override
        public long getConstructor() {
            return 1879343108L;
        }
    }

    /**
     * Full detail of one order as flat fields. Many of them repeat fields of OrderVO and AddressVO
     * at the top level, so the same value may appear both here and inside addressVO.
     */
    public static class ShowOrderResp extends XmallNetworkResponse {

        public static final int constructor = 1879343107;

        /**
         * Primitive boolean, false until set.
         */
        public boolean activityFlag;

        /**
         * Primitive long; 0 when unset.
         */
        public long activityId;

        /**
         * Null until assigned; separate from the flat province, city, area and detailedAddress
         * fields.
         */
        public AddressVO addressVO;

        /**
         * Kept as a String, not a long timestamp.
         */
        public String appointmentTime;

        /**
         * Flat copy beside addressVO; either may be null.
         */
        public String area;

        /**
         * Primitive long; 0 when unset.
         */
        public long buyerUserId;

        /**
         * String, null until set.
         */
        public String channelName;

        /**
         * String, null until set.
         */
        public String channelTransactionNo;

        /**
         * Flat copy beside addressVO.
         */
        public String city;

        /**
         * Null until assigned.
         */
        public CouponReceiveInfoVO couponReceiveInfoVO;

        /**
         * Flat copy beside addressVO.
         */
        public String detailedAddress;

        /**
         * Primitive boolean, false until set.
         */
        public boolean expressFlag;

        /**
         * Single string, not a structured object.
         */
        public String expressInfo;

        /**
         * Null until assigned; each entry is a GoodsItemDetailVO.
         */
        public List<GoodsItemDetailVO> goodsItemDetailList;

        /**
         * String URL, null until set.
         */
        public String groupIconUrl;

        /**
         * Primitive long; 0 when unset.
         */
        public long groupId;

        /**
         * String, null until set.
         */
        public String groupTitle;

        /**
         * Null until assigned.
         */
        public GroupbuyTeam groupbuyTeam;

        /**
         * Primitive boolean, false until set.
         */
        public boolean invoiceFlag;

        /**
         * Primitive long; 0 when unset.
         */
        public long invoiceId;

        /**
         * Flat copy beside addressVO.
         */
        public String mobile;

        /**
         * Unparsed string.
         */
        public String momentExtraInfo;

        /**
         * Byte code paired with orderBuyerStatusDesc.
         */
        public byte orderBuyerStatus;

        /**
         * Text paired with orderBuyerStatus.
         */
        public String orderBuyerStatusDesc;

        /**
         * Byte code, 0 when unset.
         */
        public byte orderGoodsType;

        /**
         * String, null until set.
         */
        public String orderNo;

        /**
         * Byte code paired with orderSellerStatusDesc.
         */
        public byte orderSellerStatus;

        /**
         * Text paired with orderSellerStatus.
         */
        public String orderSellerStatusDesc;

        /**
         * Primitive long; nothing here sums it from the goods lines.
         */
        public long orderTotalAmount;

        /**
         * Primitive long, separate from groupId.
         */
        public long originalGroupId;

        /**
         * Primitive long; nothing here derives it from the other amounts.
         */
        public long payAmount;

        /**
         * Long timestamp with no unit fixed here.
         */
        public long payTime;

        /**
         * Primitive long; 0 when unset.
         */
        public long preferentialAmount;

        /**
         * Byte code, 0 when unset.
         */
        public byte privilegeType;

        /**
         * Flat copy beside addressVO.
         */
        public String province;

        /**
         * Flat copy beside addressVO.
         */
        public String realName;

        /**
         * Primitive boolean, false until set.
         */
        public boolean refundLimitFlag;

        /**
         * Byte code, 0 when unset.
         */
        public byte refundStatus;

        /**
         * Long timestamp with no unit fixed here.
         */
        public long sellerExpireTime;

        /**
         * Primitive long; 0 when unset.
         */
        public long sellerUserId;

        /**
         * Long timestamp with no unit fixed here.
         */
        public long settleTime;

        /**
         * Long timestamp with no unit fixed here.
         */
        public long submitOrderTime;

        /**
         * Primitive long; not summed here from the per-line commission values.
         */
        public long totalCommission;

        /**
         * Primitive long; 0 when unset.
         */
        public long totalDiscountAmount;

        /**
         * Primitive long; 0 when unset.
         */
        public long totalGoldenbeanNum;

        @Override
        public long getConstructor() {
            return 1879343107L;
        }
    }

    //订单信息
    public static class OrderVO {

        /** 订单号 **/
        public String orderNo;

        /** 分组ID **/
        public long groupId;

        /** 下单时间 **/
        public long submitOrderTime;

        /** 原始分组ID **/
        public long originalGroupId;

        /**
         * Kept as a String, as in ShowOrderResp.
         */
        public String appointmentTime;

        /**
         * Unparsed string.
         */
        public String momentExtraInfo;

        /** 支付金额 **/
        public long payAmount;

        /** 买家用户ID **/
        public long buyerUserId;

        /**
         * Primitive long; 0 when unset.
         */
        public long invoiceId;

        /**
         * Primitive boolean, false until set.
         */
        public boolean invoiceFlag;

        /**
         * Byte code paired with orderSellerStatusDesc.
         */
        public byte orderSellerStatus;

        /**
         * Text paired with orderSellerStatus.
         */
        public String orderSellerStatusDesc;

        /**
         * Byte code paired with orderBuyerStatusDesc.
         */
        public byte orderBuyerStatus;

        /**
         * Text paired with orderBuyerStatus.
         */
        public String orderBuyerStatusDesc;

        /** 卖家用户ID **/
        public long sellerUserId;

        /**
         * String URL, null until set.
         */
        public String groupIconUrl;

        /**
         * String, null until set.
         */
        public String groupTitle;

        /**
         * Single string, not a structured object.
         */
        public String expressInfo;


        /** 商品金豆总数 **/
        public long totalGoldenbeanNum;

        /** groupbuy活动 **/
        public GroupbuyTeam groupbuyTeam;

        /** 退款状态 **/
        public byte refundStatus;

        /**
         * Null until assigned; each entry is a GoodsItemDetailVO.
         */
        public List<GoodsItemDetailVO> goodsItemDetailList;

        /** 商品总数 **/
        public int totalGoodsNum;

        //交易商ID
        public String firstDealerOpenId;

        //下级交易商ID
        public String secondDealerOpenId;

        /** 货币种类 **/
        public Integer currencyType;

        /** 特权商品类型 **/
        public byte privilegeType;

        /**
         * Primitive long, not summed here from the per-line commission values.
         */
        public long totalCommission;

        /**
         * String, null until set.
         */
        public String firstDealerInfo;

        /**
         * String, null until set.
         */
        public String secondDealerInfo;
    }

    //订单中单个商品信息
    public static class GoodsItemDetailVO {

        /** 商品SKUID **/
        public long skuId;

        /** 商品ID **/
        public long goodsId;

        /** SKU属性 **/
        public String skuProperties;

        /** 一级类目 **/
        public int firstCategoryId;

        /**
         * Paired with firstCategoryId.
         */
        public String firstCategoryName;

        /** 二级类目 **/
        public int secondCategoryId;

        /**
         * Paired with secondCategoryId.
         */
        public String secondCategoryName;

        /** 三级类目 **/
        public int thirdCategoryId;

        /**
         * Paired with thirdCategoryId.
         */
        public String thirdCategoryName;

        /** 商品名称 **/
        public String goodsName;

        /** SKU图片 **/
        public String skuPhotoUrl;

        /** 商品图片  **/
        public List<String> goodsPhotoUrlList;

        /** 描述图片  **/
        public List<String> descPhotoUrlList;

        /**
         * Boxed Long, so it can be null, unlike the primitive expressFee of WaitPayGoodsItemVO and
         * GoodsDetailVO.
         */
        public Long expressFee;


        /** 金豆数量 **/
        public long goldenbeanNum;

        /** 单价 */
        public long price;

        /**
         * Primitive int; 0 when unset.
         */
        public int skuNum;

        /** 实际支付金额 **/
        public long payAmount;

        /** 订单商品类型 **/
        public byte orderGoodsType;

        /**
         * Primitive boolean, false until set.
         */
        public boolean supportH5Flag;

        /** 用户id **/
        public long supportUid;

        /** H5 支持应用ID **/
        public long h5SupportAppId;

        /** H5 支持应用密钥 **/
        public String h5SupportAppSecret;

        /** 是否有自定义信息，true 有**/
        public boolean selfDefinedFlag;

        /** h5 url **/
        public String h5Url;

        /** 服务列表 **/
        public List<String> serviceList;

        //留言列表
        public List<MessageBoardInfoVO> messageBoardList;


        /**
         * The four goodsShow fields are all strings, including goodsShowAmount, so any number in
         * them must be parsed by the reader.
         */
        public String goodsShowChargeNo;

        /**
         * String, null until set.
         */
        public String goodsShowAccount;

        /**
         * A String, unlike the long mobileAmount below.
         */
        public String goodsShowAmount;

        /**
         * String, null until set.
         */
        public String goodsShowTitle;

        /**
         * Primitive long; 0 when unset.
         */
        public long tagPrice;

        /**
         * String, null until set.
         */
        public String gameServer;

        /**
         * Primitive boolean, false until set.
         */
        public boolean virtualFlag;

        /**
         * String, null until set.
         */
        public String mobileOperatorName;

        /**
         * String, null until set.
         */
        public String mobileProvince;

        /**
         * Primitive long; 0 when unset.
         */
        public long mobileAmount;

        //佣金
        public long commission;

        /** 预售信息 **/
        public PreSellData preSellDetail;

    }

    //留言信息
    public static class MessageBoardInfoVO {

        /**
         * Primitive int; the same field name as MessageLimit.id.
         */
        public int id;

        /**
         * String, null until set.
         */
        public String messageBoard;

        /** 描述 **/
        public String descAlias;

    }

    /**
     * No data fields.
     */
    public static class DeleteOrderByBuyerResp extends XmallNetworkResponse {

        public static final int constructor = 1879343111;

        @Override
        public long getConstructor() {
            return 1879343111L;
        }
    }

    /**
     * No data fields.
     */
    public static class DeleteOrderBySellerResp extends XmallNetworkResponse {

        public static final int constructor = 1879343112;

        @Override
        public long getConstructor() {
            return 1879343112L;
        }
    }

    /**
     * No data fields.
     */
    public static class CancelOrderResp extends XmallNetworkResponse {

        public static final int constructor = 1879343113;

        @Override
        public long getConstructor() {
            return 1879343113L;
        }
    }

    /**
     * Returns a list of order numbers, whereas SubmitOrderForMobileResp returns a single orderNo,
     * so code handling both must branch on the type.
     */
    public static class SubmitOrderResp extends XmallNetworkResponse {

        public static final int constructor = 1879343105;

        /** 批量支付Token **/
        public String payToken;

        /** 订单号列表 **/
        public List<String> orderNoList;

        /** 第三方支付流水号 **/
        public String transactionId;

        /**
         * Literal kept equal to the constant above by hand.
         */
        @Override
        public long getConstructor() {
            return 1879343105L;
        }
    }

    /**
     * Returns a payment token and transaction id, both strings that can be null.
     */
    public static class PayWaitingOrderResp extends XmallNetworkResponse {

        public static final int constructor = 1879343106;

        /** 批量支付Token **/
        public String payToken;
        /**
         * String, null until set.
         */
        public String transactionId;

        @Override
        public long getConstructor() {
            return 1879343106L;
        }
    }

    /**
     * No data fields.
     */
    public static class OrderPayCallbackResp extends XmallNetworkResponse {

        public static final int constructor = 1879343153;

        @Override
        public long getConstructor() {
            return 1879343153L;
        }
    }

    /**
     * Single orderNo plus token and transaction id, all strings.
     */
    public static class SubmitOrderForMobileResp extends XmallNetworkResponse {

        public static final int constructor = 1879343115;

        /** 第三方支付流水号 **/
        public String transactionId;

        /** 订单号 **/
        public String orderNo;

        /** 批量支付token **/
        public String payToken;

        @Override
        public long getConstructor() {
            return 1879343115L;
        }
    }

    /**
     * Token and transaction id only, without an order number.
     */
    public static class PayWaitingOrderForMobileResp extends XmallNetworkResponse {

        public static final int constructor = 1879343116;

        /** 流水号 **/
        public String transactionId;

        /** 支付token **/
        public String payToken;

        @Override
        public long getConstructor() {
            return 1879343116L;
        }
    }

    /**
     * Same three strings as SubmitOrderForMobileResp; only the constructor number differs.
     */
    public static class SubmitOrderForGameOrVideoResp extends XmallNetworkResponse {

        public static final int constructor = 1879343143;

        /** 第三方支付流水号 **/
        public String transactionId;

        /** 订单号 **/
        public String orderNo;

        /** 批量支付token **/
        public String payToken;

        @Override
        public long getConstructor() {
            return 1879343143L;
        }
    }

    /**
     * Same two strings as PayWaitingOrderForMobileResp.
     */
    public static class PayWaitingOrderForGameOrVideoResp extends XmallNetworkResponse {

        public static final int constructor = 1879343144;

        /** 流水号 **/
        public String transactionId;

        /** 支付token **/
        public String payToken;

        @Override
        public long getConstructor() {
            return 1879343144L;
        }
    }

    /**
     * Group-buy counterpart of GetOrderActualPayAmountResp, without totalPreferentialAmount.
     */
    public static class GetGroupbuyOrderActualPayAmountResp extends XmallNetworkResponse {

        public static final int constructor = 1879343145;

        /** 实付总金额 **/
        public long actualTotalAmount;

        /** 金币总数量 **/
        public long actualTotalGoldenbeanNum;

        /**
         * Null until assigned.
         */
        public CouponReceiveInfoVO couponReceiveInfoVO;

        /** 默认地址 **/
        public AddressVO defaultAddress;

        /** 等待支付商品 **/
        public List<WaitPayGoodsItemVO> goodsItemList;

        /**
         * Primitive boolean, false until set.
         */
        public boolean hasGroupOrderFlag;

        /** 优惠总金额 **/
        public long totalDiscountAmount;

        /** 优惠详情 **/
        public List<String> totalDiscountInfoList;

        @Override
        public long getConstructor() {
            return 1879343145L;
        }
    }

    /**
     * Adds a primitive long teamId to the order list, token and transaction id.
     */
    public static class SubmitGroupbuyOrderResp extends XmallNetworkResponse {

        public static final int constructor = 1879343146;

        /** 订单号列表 **/
        public List<String> orderNoList;

        /** 支付token **/
        public String payToken;

        /** 拼团ID **/
        public long teamId;

        /** 第三方支付流水号 **/
        public String transactionId;

        @Override
        public long getConstructor() {
            return 1879343146L;
        }
    }

    /**
     * Token and transaction id only.
     */
    public static class PayWaitingGroupbuyOrderResp extends XmallNetworkResponse {

        public static final int constructor = 1879343147;

        /** 支付token **/
        public String payToken;

        /** 流水号 **/
        public String transactionId;

        @Override
        public long getConstructor() {
            return 1879343147L;
        }
    }


    /**
     * Returns group ids as boxed Long, so an entry compared with == against another Long tests
     * identity, not value; use equals.
     */
    public static class GetGroupShopListResp extends XmallNetworkResponse {

        public static final int constructor = 1879343142;

        /** 集团ID列表 **/
        public List<Long> groupIdList;

        @Override
        public long getConstructor() {
            return 1879343142L;
        }
    }

    /**
     * Income totals as primitive longs and per-period order counts as ints, all 0 when unset.
     */
    public static class GetMyIncomeStatisticsResp extends XmallNetworkResponse {

        public static final int constructor = 1879343110;

        /** 预估总收入 **/
        public long totalEstimateIncome;

        /** 总收入 **/
        public long totalIncome;

        /** 今天预估收入 **/
        public long estimateIncomeToday;

        /**
         * int count paired with estimateIncomeToday.
         */
        public int payNumToday;

        /** 昨天预估收入 **/
        public long estimateIncomeYesterday;

        /**
         * int count paired with estimateIncomeYesterday.
         */
        public int payNumYesterday;

        /** 最近7天预估收入 **/
        public long estimateIncomeIn7days;

        /**
         * int count paired with estimateIncomeIn7days.
         */
        public int payNumIn7days;

        /** 最近30天预估收入 **/
        public long estimateIncomeIn30days;

        /**
         * int count paired with estimateIncomeIn30days.
         */
        public int payNumIn30days;

        @Override
        public long getConstructor() {
            return 1879343110L;
        }
    }

    /**
     * A search word with a link and a byte wordType code.
     */
    public static class SearchWordVO {

        /** 搜索词 **/
        public String searchWord;

        /** 搜索词链接 **/
        public String link;

        /** 搜索词类型  **/
        public byte wordType;

    }

    /**
     * No data fields.
     */
    public static class CancelOrderRefundResp extends XmallNetworkResponse {

        public static final int constructor = 1879343139;

        @Override
        public long getConstructor() {
            return 1879343139L;
        }
    }

    /**
     * 订单退款详情
     */
    public static class GetOrderRefundDetailResp extends XmallNetworkResponse {

        public static final int constructor = 1879343138;

        //退货快递公司电话号码
        public String mobile;

        /**
         * Primitive long; 0 when unset.
         */
        public long refundAmount;

        /**
         * Primitive long, separate from refundAmount.
         */
        public long refundExpressAmount;

        /**
         * String, null until set.
         */
        public String refundNo;

        //退款状态
        public byte refundStatus;

        //退款方式
        public byte refundType;

        /**
         * Text paired with refundType.
         */
        public String refundTypeDesc;

        /**
         * Long timestamp with no unit fixed here.
         */
        public long refundApplyTime;

        /**
         * Long timestamp with no unit fixed here.
         */
        public long refundEndTime;

        /**
         * String, null until set.
         */
        public String refundChannelName;

        /**
         * Long timestamp with no unit fixed here.
         */
        public long buyerExpireTime;

        /**
         * Long timestamp, same form as buyerExpireTime.
         */
        public long sellerExpireTime;

        //过期状态描述
        public String expressStatusDesc;

        //退款描述
        public String refundExplain;

        //退款失败原因
        public String refundFailExplain;

        /**
         * Despite the plural name this is a single String, not a List.
         */
        public String pictureUrlList;

        /** 退款原因 **/
        public String refundReasonDesc;

        /** 退款到账工作日 **/
        public String refundWorkingDays;

        /**
         * Null until assigned.
         */
        public RefundBuyerExpressVO buyerExpress;

        /**
         * Null until assigned.
         */
        public RefundSellerAddressVO sellerAddress;

        @Override
        public long getConstructor() {
            return 1879343138L;
        }
    }

    /**
     * Seller return address as seven strings, each null until set; it has no id or region code,
     * unlike AddressVO.
     */
    public static class RefundSellerAddressVO {

        public String detailedAddress;

        public String realName;

        public String mobile;

        public String city;

        public String province;

        public String area;

        public String postcode;

    }

    /**
     * Buyer return-shipment details as five strings.
     */
    public static class RefundBuyerExpressVO {

        public String expressNo;

        public String expressName;

        public String expressExplain;

        public String expressIconUrl;

        /**
         * A single String despite the plural name, as in GetOrderRefundDetailResp.
         */
        public String pictureUrlList;
    }

    /**
     * 提交订单退款
     */
    public static class SubmitOrderRefundResp extends XmallNetworkResponse {

        public static final int constructor = 1879343137;

        /**
         * Primitive long timestamp; 0 when unset.
         */
        public long sellerExpireTime;

        @Override
        public long getConstructor() {
            return 1879343137L;
        }
    }

    /**
     * Same single field as SubmitOrderRefundResp; only the constructor number differs.
     */
    public static class SubmitOrderRefundExpressInfoResp extends XmallNetworkResponse {

        public static final int constructor = 1879343141;

        /**
         * Primitive long timestamp; 0 when unset.
         */
        public long sellerExpireTime;

        @Override
        public long getConstructor() {
            return 1879343141L;
        }
    }

    /**
     * 获取xmall快递公司列表
     */
    public static class GetXmallExpressCompanyListResp extends XmallNetworkResponse {

        public static final int constructor = 1879343140;

        /**
         * Null until assigned.
         */
        public List<ExpressCompanyVO> expressCompanyList;

        @Override
        public long getConstructor() {
            return 1879343140L;
        }
    }

    /**
     * One express company with a primitive long id and three strings.
     */
    public static class ExpressCompanyVO {

        public String expressIconUrl;

        public long expressId;

        public String expressName;

        public String mobile;

    }

    /**
     * Buyer and seller counters plus a shop flag; either counter object can be null.
     */
    public static class GetOrderCountGroupingByStateResp extends XmallNetworkResponse {

        public static final int constructor = 1879343117;

        /** 买家订单数量 **/
        public BuyerOrderCountVO buyerVO;

        /** 卖家订单数量 **/
        public SellerOrderCountVO sellerVO;

        /**
         * Primitive boolean, false until set.
         */
        public boolean shopOpenFlag;

        @Override
        public long getConstructor() {
            return 1879343117L;
        }
    }

    /**
     * Three int counters, all 0 when unset.
     */
    public static class BuyerOrderCountVO {

        /** 未付款的订单数量 **/
        public int unPayedNumber;

        /** 未发货的订单数量 **/
        public int unDeliveredNumber;

        /** 待收货的订单数量 **/
        public int deliveredNumber;

    }

    /**
     * Three int counters, all 0 when unset.
     */
    public static class SellerOrderCountVO {

        /** 未结算订单数量 **/
        public int unSettledNumber;

        /** 未发货订单数量 **/
        public int unDeliveredNumber;

        /** 已发货订单数量 **/
        public int deliveredNumber;

    }

    /**
     * Team detail with its own status, times and member data beside a GoodsDetailVO.
     * memberNumLimit is an int here but a short in GroupbuyTeam.
     */
    public static class GetGroupbuyTeamDetailResp extends XmallNetworkResponse {

        public static final int constructor = 1879605251;

        /** 商品详情 **/
        public GoodsDetailVO goods;

        /**
         * Byte code, 0 when unset.
         */
        public byte teamStatus;

        /**
         * Long timestamp with no unit fixed here.
         */
        public long teamStartTime;

        /**
         * Long timestamp with no unit fixed here.
         */
        public long teamFinishTime;

        /**
         * Long timestamp with no unit fixed here.
         */
        public long teamExpireTime;

        /**
         * Primitive long; 0 when unset.
         */
        public long authorUid;

        /**
         * String, null until set.
         */
        public String authorOpenId;

        /**
         * Primitive int; nothing here ties it to payDataList's size.
         */
        public int realMemberNum;

        /**
         * Primitive int; 0 when unset.
         */
        public int memberNumLimit;

        /**
         * Null until assigned.
         */
        public List<GroupbuyMemberPayData> payDataList;

        @Override
        public long getConstructor() {
            return 1879605251L;
        }
    }

    /**
     * Full detail of one goods item, used by GetGoodsDetailResp and GetGroupbuyTeamDetailResp. It
     * mixes boxed fields that can be null (focusNumber, currencyType, merchantId, valueStatus,
     * skuId, merchantGoodsNumber, salePrice) with primitives that read 0 or false, and it nests
     * SKU, service, message, pre-sale and auction objects.
     */
    public static class GoodsDetailVO {

        /**
         * String, null until set.
         */
        public String brandName;

        /**
         * String, null until set.
         */
        public String advertisement;

        /**
         * String, null until set.
         */
        public String subtitle;

        /**
         * String, null until set.
         */
        public String ascription;

        /**
         * Single string, separate from the three category id and name pairs.
         */
        public String categoryInfo;

        /** 商品ID **/
        public long goodsId;

        /** 商品名称 **/
        public String goodsName;

        /** 一级类目 **/
        public int firstCategoryId;

        /**
         * Paired with firstCategoryId.
         */
        public String firstCategoryName;

        /** 二级类目 **/
        public int secondCategoryId;

        /**
         * Paired with secondCategoryId.
         */
        public String secondCategoryName;

        /** 三级类目 **/
        public int thirdCategoryId;

        /**
         * Paired with thirdCategoryId.
         */
        public String thirdCategoryName;

        /** 商品图片URL列表 **/
        public List<String> goodsPhotoUrlList;

        /** 商品主图URL列表 **/
        public List<String> mallPhotoUrlList;

        /** 商品描述图片URL列表 **/
        public List<String> descPhotoUrlList;

        /** 详情图片URL列表 **/
        public List<String> detailsPhotoUrlList;

        /**
         * Primitive long, so it reads 0 when unset, unlike the boxed expressFee of
         * GoodsItemDetailVO.
         */
        public long expressFee;

        /** 是否有拼团 **/
        public boolean groupbuyFlag;

        /**
         * Primitive long; 0 when unset.
         */
        public long groupbuyId;

        /** 所属集团ID **/
        public long groupId;

        /** 集团群主用户ID **/
        public long groupOwnerUserId;

        /** 浏览量 **/
        public long browseNumber;

        /** 关注数 **/
        public Integer focusNumber;

        /** 企业名称 **/
        public String enterpriseName;

        /**
         * String, separate from enterpriseName.
         */
        public String displayEnterpriseName;

        /** 拼团商品最小拼团金 **/
        public long minGroupPreferentialPrice;

        //币种
        public Integer currencyType;

        /**
         * String URL, null until set.
         */
        public String h5Url;

        /**
         * Primitive boolean, false until set.
         */
        public boolean supportH5Flag;

        /** H5 支持应用ID **/
        public long h5SupportAppId;

        /** H5 支持应用密钥 **/
        public String h5SupportAppSecret;

        /** 企业Logo URL **/
        public String enterpriseIconUrl;

        //经销商用户Uid
        public long supportUid;

        /** 活动ID（即，限时购） **/
        public long promoActivityId;

        /** 活动价名称 **/
        public String activityPriceName;

        //商家ID
        public Long merchantId;

        /**
         * String paired with the boxed merchantId.
         */
        public String merchantName;

        /** 商家类型 **/
        public byte merchantType;

        /**
         * Plain string; nothing here computes or checks it.
         */
        public String hashValue;

        /**
         * 商品详情
         */
        public String description;

        /**
         * String URL, null until set.
         */
        public String videoUrl;

        /**
         * String, null until set.
         */
        public String videoImage;

        /**
         * Boxed Integer; null when unset.
         */
        public Integer valueStatus;

        /** SKU ID **/
        public Long skuId;

        /**
         * String, null until set.
         */
        public String naturalProperties;

        /**
         * String, null until set.
         */
        public String rarity;

        /**
         * Unparsed string.
         */
        public String skuPropValueInfo;

        /**
         * Boxed Long; null when unset.
         */
        public Long merchantGoodsNumber;

        /**是否拥有 **/
        public boolean ownOrNot;

        /** 商品状态 上下架状态 ***/
        public byte goodsProcessStatus;

        /** 总销量 **/
        public int totalSoldNumber;

        /** 有效性标记 **/
        public boolean validFlag;

        /**
         * Each GoodsSku carries its own prices and counts; nothing here picks one entry as the
         * default.
         */
        public List<GoodsSku> skuList;

        /** 留言条目 **/
        public List<MessageLimit> messageLimitList;

        //扩展字段
        public PreSellData preSellDetail;

        /**
         * Byte code, 0 when unset.
         */
        public byte privilegeType;

        /**
         * Boxed Long, so it can be null, unlike selfDefinedPrice.
         */
        public Long salePrice;

        /** 自定义价格 **/
        public long selfDefinedPrice;

        /**
         * String, null until set.
         */
        public String groupbuyPriceAlias;

        /**
         * Primitive long; 0 when unset.
         */
        public long goldenbeanNum;

        /** 服务列表 **/
        public List<GoodsService> serviceList;

        /**
         * Null unless assigned; only items carrying auction data set it.
         */
        public AuctionGoodsSkuVO auctionGoodsSkuVO;

        /**
         * Long timestamp with no unit fixed here.
         */
        public long certificationTime;

        /**
         * Primitive boolean, false until set.
         */
        public boolean expressFlag;

        /**
         * Primitive boolean, false until set.
         */
        public boolean selfDefinedFlag;

        /**
         * Primitive boolean, false until set.
         */
        public boolean mallFlag;

        /** 虚拟商品标记 **/
        public boolean virtualFlag;
    }

    /**
     * A service name with its description.
     */
    public static class GoodsService {
        /**
         * String, null until set.
         */
        public String serviceName;

        /**
         * String, null until set.
         */
        public String description;
    }


    /**
     * Reduced SKU record with three prices, a count and pre-sale data, returned by
     * GetGoodsSkuSimpleDataByIdsResp.
     */
    public static class GoodsSkuSimpleData {

        /**
         * Primitive long; 0 when unset.
         */
        public long goodsId;

        /**
         * Primitive long; 0 when unset.
         */
        public long skuId;

        /** 标签价 **/
        public long tagPrice;

        /** sku价 **/
        public long origPrice;

        /** 实际售价 **/
        public long salePrice;

        /** sku总数 **/
        public int totalNumber;

        /** 状态 **/
        public boolean validFlag;

        /** 扩展 **/
        public PreSellData preSellDetail;
    }

    /**
     * Full SKU record; every price and count is primitive and reads 0 when unset, so a 0 price
     * cannot be told apart from a missing one.
     */
    public static class GoodsSku {
        /** 商品SKUID **/
        public long skuId;

        /** 商品ID **/
        public long goodsId;

        /** SKU属性 **/
        public String skuProperties;

        /** 销售状态 **/
        public byte saleStatus;

        /** 权益价 **/
        public long privilegePrice;

        /** 标签价 **/
        public long tagPrice;

        /** sku价 **/
        public long origPrice;

        /** 拼团价 **/
        public long groupbuyPrice;

        /** 实际售价 **/
        public long salePrice;

        /** sku总数 **/
        public int totalNumber;

        /** 已购多少个 **/
        public int soldNumber;

        /** sku图片Url  **/
        public String skuPhotoUrl;

        /** 物流费用 **/
        public long freight;

        /** 拼团团主佣金  **/
        public long groupOwnerCommission;

        /** 拼团佣金  **/
        public long groupbuyCommission;
    }

    /**
     * Pre-sale extension shared by cart, payment, order and SKU records.
     */
    public static class PreSellData {

        /**
         * Primitive long with no unit or meaning fixed by this class; 0 when unset.
         */
        public long value;

        /**
         * String, null until set.
         */
        public String deliveryTimeText;

        /** 送货类型  **/
        public byte deliveryType;

    }

    /**
     * Self-referencing tree: sonCategories holds children of the same type, so walking it needs
     * recursion or a stack.
     */
    public static class GoodsCategory {

        /**
         * Primitive long; 0 when unset.
         */
        public long categoryId;

        /**
         * String, null until set.
         */
        public String categoryName;

        /**
         * String URL, null until set.
         */
        public String imageUrl;

        /** 是否隐藏全部 **/
        public boolean hiddenAllFlag;

        /** 子分类 **/
        public List<GoodsCategory> sonCategories;
    }

    /**
     * Returns a category tree and a goods list together; the two are independent fields.
     */
    public static class GetCategoriesResp extends XmallNetworkResponse {

        public static final int constructor = 1879277581;

        /** 分类列表 **/
        public List<GoodsCategory> categories;

        /** 商品列表 **/
        public List<GoodsListDataVO> goodsList;

        @Override
        public long getConstructor() {
            return 1879277581L;
        }
    }

    /**
     * A goods list in GoodsListDataVO form.
     */
    public static class GetGoodsListByCategoryResp extends XmallNetworkResponse {

        public static final int constructor = 1879277582;

        /** 商品列表 **/
        public List<GoodsListDataVO> goodsList;

        @Override
        public long getConstructor() {
            return 1879277582L;
        }
    }

    /**
     * Returns DiamondExchangeConfigVo entries, null until assigned.
     */
    public static class DiamondExchangeConfigListResp extends XmallNetworkResponse {

        public static final int constructor = 1879277583;

        /** 配置列表 **/
        public List<DiamondExchangeConfigVo> diamondExchangeConfigVoList;

        @Override
        public long getConstructor() {
            return 1879277583L;
        }
    }

    /**
     * rmb is a BigDecimal, so compare amounts with compareTo rather than equals: 6.0 and 6.00 are
     * equal under compareTo but not under equals. The other numeric fields are boxed and can be
     * null.
     */
    public static class DiamondExchangeConfigVo {
        /**
         * 主键ID
         */
        public Long id;

        /**
         * 钻石数量
         */
        public Integer diamondNum;
        /**
         * 人民币
         */
        public BigDecimal rmb;
        /**
         * 内购商品ID
         */
        public String productId;
        /**
         * 图标地址
         */
        public String iconUrl;
        /**
         * 打折力度
         */
        public Integer discount;

    }

    /**
     * No data fields.
     */
    public static class DeleteGroupGoodsResp extends XmallNetworkResponse {

        public static final int constructor = 1879277576;

        @Override
        public long getConstructor() {
            return 1879277576L;
        }
    }


    /**
     * A primitive flag and day count, reading false and 0 when unset.
     */
    public static class QueryCloseGroupShopResp extends XmallNetworkResponse {

        public static final int constructor = 1879277577;

        /** true表示可以关闭 false表示不可关闭 **/
        public boolean flag;

        /** 需等待的天数 **/
        public int needOrderFinishedDays;

        @Override
        public long getConstructor() {
            return 1879277577L;
        }
    }


    /**
     * Price and time snapshot of a goods item or timed offer; all prices and times are primitive
     * longs that read 0 when unset.
     */
    public static class GetGoodsOrSpikeGoodsInfoResp extends XmallNetworkResponse {

        public static final int constructor = 1879277580;

        /** 实际售价 **/
        public long minSalePrice;

        /** 秒杀原价 **/
        public long spikeOrigPrice;

        /** 拼团价 **/
        public long minGroupbuyPrice;

        /** 拼团标签 **/
        public String groupbuyPriceAlias;

        /** 商品名称 **/
        public String goodsName;

        /** 商品促销/活动开始时间 **/
        public long spikeBeginningTime;

        /** 商品促销/活动结束时间 **/
        public long spikeClosingTime;

        /** 商品标签价 **/
        public long relevantTagPrice;

        /** 秒杀价 **/
        public long spikePrice;

        /** 商品图片URL列表 **/
        public List<String> goodsPhotoUrlList;

        /** 活动价名称 **/
        public String activityPriceName;

        /** 是否有拼团 **/
        public boolean groupbuyFlag;

        /** 链接地址 **/
        public String h5Url;

        /** ActivityId **/
        public long promoActivityId;

        @Override
        public long getConstructor() {
            return 1879277580L;
        }
    }

    /**
     * Returns GoodsSkuSimpleData entries in resultList.
     */
    public static class GetGoodsSkuSimpleDataByIdsResp extends XmallNetworkResponse {

        public static final int constructor = 1879277579;

        /** 列表 **/
        public List<GoodsSkuSimpleData> resultList;

        @Override
        public long getConstructor() {
            return 1879277579L;
        }
    }

    /**
     * No data fields.
     */
    public static class FavoritesGoodsResp extends XmallNetworkResponse {

        public static final int constructor = 1879212049;

        @Override
        public long getConstructor() {
            return 1879212049L;
        }
    }

    /**
     * No data fields.
     */
    public static class CancelFavoritesGoodsResp extends XmallNetworkResponse {

        public static final int constructor = 1879212050;

        @Override
        public long getConstructor() {
            return 1879212050L;
        }
    }

    /**
     * Same favourite flag and count pair as GetGoodsDetailResp.
     */
    public static class FindFavoritesGoodsResp extends XmallNetworkResponse {

        public static final int constructor = 1879212051;

        /** 是否收藏 **/
        public boolean favorites;

        /** 收藏数量 **/
        public long favoritesCount;

        @Override
        public long getConstructor() {
            return 1879212051L;
        }
    }


    /**
     * Returns region code entries, each linking to a parent through parentCode.
     */
    public static class GetRegionCodeResp extends XmallNetworkResponse {

        public static final int constructor = 1879212048;

        /** 区域码列表 **/
        public List<ReginoCodeVo> reginoCodeVoList;

        @Override
        public long getConstructor() {
            return 1879212048L;
        }
    }

    /**
     * Region entry; code and parentCode are primitive longs, so a top-level entry with no parent
     * reads parentCode 0.
     */
    public static class ReginoCodeVo {

        /** 区域码 **/
        public long code;

        /** 名称 **/
        public String name;

        /** 父级别  **/
        public long parentCode;

        /** 级别 **/
        public int level;

        /** 别名 **/
        public List<String> aliasList;

    }

    /**
     * Returns one AddressVO in a field named defaultAddress, the same field name that
     * GetDefaultAddressResp uses.
     */
    public static class GetAddressByIdResp extends XmallNetworkResponse {

        public static final int constructor = 1879212047;

        /** 地址 **/
        public AddressVO defaultAddress;

        @Override
        public long getConstructor() {
            return 1879212047L;
        }
    }

    /**
     * Returns one AddressVO, null until assigned.
     */
    public static class GetDefaultAddressResp extends XmallNetworkResponse {

        public static final int constructor = 1879212046;

        /** 默认地址 **/
        public AddressVO defaultAddress;

        @Override
        public long getConstructor() {
            return 1879212046L;
        }
    }

    /**
     * Paging data is boxed: currentPage and nextPage are Integer and hasNextLine is Boolean, so
     * all three can be null and unboxing them unchecked throws.
     */
    public static class FindUserBuyGoodsResp extends XmallNetworkResponse {

        public static final int constructor = 1879212044;

        /**
         * Boxed Integer; null when unset.
         */
        public Integer currentPage;

        /**
         * Boxed Integer; null when unset.
         */
        public Integer nextPage;

        /**
         * Boxed Boolean, so if (hasNextLine) throws NullPointerException when it is null.
         */
        public Boolean hasNextLine;

        /**
         * Null until assigned.
         */
        public List<FindUserBuyGoodsVo> buyGoodsVoList;

        @Override
        public long getConstructor() {
            return 1879212044L;
        }
    }

    /**
     * Goods record mixing boxed ids and flags with primitive favourite counters.
     */
    public static class FindUserBuyGoodsVo {

        /**
         * Boxed Long; null when unset.
         */
        public Long skuId;

        /** 商品ID **/
        public Long goodsId;

        /** 商品名称 **/
        public String goodsName;

        /**
         * Boxed Long here, while the category ids in GoodsListDataVO are primitive int.
         */
        public Long firstCategoryId;

        /**
         * Boxed Long; null when unset.
         */
        public Long secondCategoryId;

        /**
         * Boxed Byte; null when unset.
         */
        public Byte goodsStatus;

        /**
         * Boxed Boolean; null when unset.
         */
        public Boolean virtualFlag;

        /**
         * Null until assigned.
         */
        public List<String> goodsPhotoUrlList;

        /**
         * Primitive boolean, false until set.
         */
        public boolean favorites;

        /**
         * Boxed Integer; null when unset.
         */
        public Integer totalNumber;

        /** 收藏数量 **/
        public long favoritesCount;

        /** 商品浏览次数 **/
        public long browseNumber;

    }

    /**
     * Returns a map from boxed Long keys to Boolean values.
     */
    public static class FindUserBuyInfoResp extends XmallNetworkResponse {

        public static final int constructor = 1879212045;

        /**
         * Keys are Long, so buyInfo.get(5) passes an Integer and finds nothing; look up with
         * buyInfo.get(5L). A present key can also map to null.
         */
        public Map<Long, Boolean> buyInfo;

        @Override
        public long getConstructor() {
            return 1879212045L;
        }
    }


    /**
     * Returns dress-up records plus one string.
     */
    public static class FindUserDressUpResp extends XmallNetworkResponse {

        public static final int constructor = 1879212043;

        /**
         * Null until assigned.
         */
        public List<FindUserDressUpVo> userDressUpVoList;

        /**
         * Unparsed string.
         */
        public String initializeDressUp;

        @Override
        public long getConstructor() {
            return 1879212043L;
        }
    }

    /**
     * Record with boxed ids that can be null; the category ids are Integer here.
     */
    public static class FindUserDressUpVo {

        /**
         * Boxed Long; null when unset.
         */
        public Long skuId;

        /**
         * Boxed Long; null when unset.
         */
        public Long goodsId;

        /**
         * String, null until set.
         */
        public String enterpriseName;

        /**
         * Boxed Integer; null when unset.
         */
        public Integer firstCategoryId;

        /**
         * Boxed Integer; null when unset.
         */
        public Integer secondCategoryId;

        /**
         * String, null until set.
         */
        public String goodsName;

        /**
         * String, null until set.
         */
        public String rarity;

        /**
         * Null until assigned.
         */
        public List<String> descPhotoUrlList;

    }


    /**
     * Returns group ids as boxed Long values.
     */
    public static class GetGroupIdListForSubmitOrderResp extends XmallNetworkResponse {

        public static final int constructor = 1879212041;

        /** 集团ID列表 **/
        public List<Long> groupIdList;

        @Override
        public long getConstructor() {
            return 1879212041L;
        }
    }

    /**
     * Adds a primitive id and flag to the group id list; both read 0 or false when unset.
     */
    public static class QueryOpenShopGroupsResp extends XmallNetworkResponse {

        public static final int constructor = 1879212040;

        /** 集团ID列表 **/
        public List<Long> groupIdList;

        /** 佣金率最高的集团ID **/
        public long highestCommissionRateGroupId;

        /** 是否是群主 **/
        public boolean isOwner;

        @Override
        public long getConstructor() {
            return 1879212040L;
        }
    }


    /**
     * No data fields.
     */
    public static class DeleteOwnerGroupAddressResp extends XmallNetworkResponse {

        public static final int constructor = 1879212039;

        @Override
        public long getConstructor() {
            return 1879212039L;
        }
    }

    /**
     * No data fields.
     */
    public static class UpdateOwnerGroupAddressResp extends XmallNetworkResponse {

        public static final int constructor = 1879212038;

        @Override
        public long getConstructor() {
            return 1879212038L;
        }
    }

    /**
     * Address list plus a primitive id; nothing here checks that the id appears in the list.
     */
    public static class GetOwnerGroupAddressListResp extends XmallNetworkResponse {

        public static final int constructor = 1879212037;

        /** 地址列表 **/
        public List<AddressVO> addressList;

        /**
         * Primitive long; 0 when unset.
         */
        public long ownerCollectAddressId;

        @Override
        public long getConstructor() {
            return 1879212037L;
        }
    }

    /**
     * Returns the new address id as a primitive long.
     */
    public static class AddOwnerGroupAddressResp extends XmallNetworkResponse {

        public static final int constructor = 1879212036;

        /** 地址ID **/
        public long addressId;

        @Override
        public long getConstructor() {
            return 1879212036L;
        }
    }
    
    /**
     * No data fields.
     */
    public static class DeleteAddressResp extends XmallNetworkResponse {

        public static final int constructor = 1879212035;

        @Override
        public long getConstructor() {
            return 1879212035L;
        }
    }

    /**
     * No data fields.
     */
    public static class UpdateAddressResp extends XmallNetworkResponse {

        public static final int constructor = 1879212034;

        @Override
        public long getConstructor() {
            return 1879212034L;
        }
    }

    /**
     * Address list plus a primitive flag.
     */
    public static class GetAddressListResp extends XmallNetworkResponse {

        public static final int constructor = 1879212033;

        /** 地址列表 **/
        public List<AddressVO> addressList;

        /**
         * Primitive boolean, false until set.
         */
        public boolean groupAddressFlag;

        @Override
        public long getConstructor() {
            return 1879212033L;
        }
    }

    /**
     * Returns the new address id as a primitive long, which reads 0 if never assigned.
     */
    public static class AddAddressResp extends XmallNetworkResponse {

        public static final int constructor = 1879212032;

        /** 地址ID **/
        public long addressId;

        @Override
        public long getConstructor() {
            return 1879212032L;
        }
    }

    /**
     * No data fields.
     */
    public static class SaveUserDressUpResp extends XmallNetworkResponse {

        public static final int constructor = 1879212042;

        @Override
        public long getConstructor() {
            return 1879212042L;
        }
    }

    /**
     * No data fields.
     */
    public static class SaveUserBuyGoodsResp extends XmallNetworkResponse {

        public static final int constructor = 1879212045;

        @Override
        public long getConstructor() {
            return 1879212045L;
        }
    }

    /**
     * No data fields.
     */
    public static class AddUserBehaviorResp extends XmallNetworkResponse {

        public static final int constructor = 1879146510;

        @Override
        public long getConstructor() {
            return 1879146510L;
        }
    }

    /**
     * Returns CountryVO entries, null until assigned.
     */
    public static class GetCountryListResp extends XmallNetworkResponse {

        public static final int constructor = 1879146509;

        /**国家列表**/
        public List<CountryVO> countryList;

        @Override
        public long getConstructor() {
            return 1879146509L;
        }
    }

    /**
     * Returns region data as one string field, left for the caller to parse.
     */
    public static class GetAreaInfoResp extends XmallNetworkResponse {

        public static final int constructor = 1879146508;

        /** 行政区划数据 **/
        public String pcaCodeJsonStr;

        @Override
        public long getConstructor() {
            return 1879146508L;
        }
    }


    /**
     * Goods and offer snapshot with ids, prices and sharing data. promoActivityId and activityId
     * are two separate primitive longs, and nothing here makes them agree.
     */
    public static class QueryGoodsInfoByXCodeResp extends XmallNetworkResponse {

        public static final int constructor = 1879146503;

        /**
         * Primitive long; 0 when unset.
         */
        public long groupId;

        /**
         * Primitive long; 0 when unset.
         */
        public long goodsId;

        /**
         * Primitive long; 0 when unset.
         */
        public long promoActivityId;

        /** 商品名称 **/
        public String goodsName;

        /** 活动ID **/
        public long activityId;

        /** 实际售价 **/
        public long minSalePrice;

        /** 秒杀原价 **/
        public long spikeOrigPrice;

        /** 拼团价 **/
        public long minGroupbuyPrice;

        /** 拼团标签 **/
        public String groupbuyPriceAlias;

        /** 商品促销/活动开始时间 **/
        public long spikeBeginningTime;

        /** 商品促销/活动结束时间 **/
        public long spikeClosingTime;

        /** 商品标签价 **/
        public long relevantTagPrice;

        /** 秒杀价 **/
        public long spikePrice;

        /** 第一张商品图 **/
        public String firstGoodsPhotoUrl;

        /** 活动价名称 **/
        public String activityPriceName;

        /** 是否有拼团 **/
        public boolean groupbuyFlag;

        /** 拼团ID **/
        public long teamId;

        /** 分享用户ID **/
        public long shareUid;

        /** 朋友圈分享次数 **/
        public int momentShareTimes;

        /** 链接地址 **/
        public String h5Url;

        /**
         * Literal kept equal to the constant above by hand.
         */
        @Override
        public long getConstructor() {
            return 1879146503L;
        }
    }

    /**
     * Returns one content string.
     */
    public static class GenerateXCodeResp extends XmallNetworkResponse {

        public static final int constructor = 1879146502;

        /** 内容 **/
        public String content;

        @Override
        public long getConstructor() {
            return 1879146502L;
        }
    }

    /**
     * No data fields.
     */
    public static class CloseGroupShopFunctionResp extends XmallNetworkResponse {

        public static final int constructor = 1879146501;

        @Override
        public long getConstructor() {
            return 1879146501L;
        }
    }

    /**
     * Returns one name string.
     */
    public static class ApplyGroupShopFunctionResp extends XmallNetworkResponse {

        public static final int constructor = 1879146499;

        /** 供应商名称 **/
        public String supplierName;

        @Override
        public long getConstructor() {
            return 1879146499L;
        }
    }

    /**
     * A byte handleStatus that reads 0 when unset, plus a name string.
     */
    public static class GetGroupShopApplyStatusResp extends XmallNetworkResponse {

        public static final int constructor = 1879146498;

        /** 申请处理状态 **/
        public byte handleStatus;

        /** 供应商名称 **/
        public String supplierName;

        @Override
        public long getConstructor() {
            return 1879146498L;
        }
    }

    /**
     * Returns ChannelType entries, null until assigned.
     */
    public static class GetChannelTypeListResp extends XmallNetworkResponse {

        public static final int constructor = 1879146497;

        /** 渠道列表 **/
        public List<ChannelType> channelTypeList;

        @Override
        public long getConstructor() {
            return 1879146497L;
        }
    }

    /**
     * No data fields.
     */
    public static class SyncToXmallAfterRegisterResp extends XmallNetworkResponse {

        public static final int constructor = 1879146496;

        @Override
        public long getConstructor() {
            return 1879146496L;
        }
    }


    /**
     * Order record with boxed ids and status codes that can be null, a BigDecimal price compared
     * with compareTo, and a primitive createTime that reads 0 when unset.
     */
    public static class DiamondOrderInfoVo{
        /**
         * 主键ID
         */
        public Long id;

        /**
         * 订单id
         */
        public String orderNo;


        /**
         * 交易id
         */
        public String tradeId;

        /**
         * 支付收据
         */
        public String receipt;

        /**
         * 金额
         */
        public BigDecimal price;

        /**
         * 钻石数量
         */
        public Integer diamondNum;

        /**
         * 用戶id
         */
        public Long userId;

        /**
         * 订单状态
         */
        public Integer status;


        /**
         * 支付方式
         */
        public Integer paymentType;

        /**
         * 创建时间
         */
        public long createTime;

        /**
         * 钻石id
         */
        public Long diamondId;

        /**
         * 交易ID
         */
        public String transactionId;

        /**
         * 内购商品ID
         */
        public String productId;

        /**
         * 是否被删除
         */
        public Boolean deleteFlag;

        /**
         * 备注
         */
        public String remarks;

    }

    /**
     * Invoice details as flat fields; the byte codes read 0 when unset, and invoiceId,
     * orderAmount, applyTime and makeInvoiceTime are boxed and can be null.
     */
    public static class GetInvoiceDetailsByInvoiceIdResp extends XmallNetworkResponse {

        public static final int constructor = 1879343152;

        /**
         * Primitive long; 0 when unset.
         */
        public long invoiceHeaderId;

        /**
         * Byte code, 0 when unset.
         */
        public byte invoiceHeaderCategory;

        /**
         * String, null until set.
         */
        public String orderNo;

        /**
         * String, null until set.
         */
        public String name;

        /**
         * String, null until set.
         */
        public String taxNumber;

        /**
         * String, null until set.
         */
        public String expressName;

        /**
         * String, null until set.
         */
        public String expressNo;

        /**
         * Byte code, 0 when unset.
         */
        public byte invoiceStatus;

        /**
         * Boxed Long, unlike invoiceHeaderId.
         */
        public Long invoiceId;

        /**
         * Byte code, 0 when unset.
         */
        public byte invoiceContentType;

        /**
         * A single String despite the plural name.
         */
        public String invoiceNoList;

        /** 发票类别 */
        public byte invoiceCategory;

        /**
         * Boxed Long; null when unset.
         */
        public Long orderAmount;

        /** 手机号 **/
        public String phoneNum;

        /** 开户行 **/
        public String bank;

        /** 银行账户 **/
        public String bankAccount;

        /** 手机号码 **/
        public String receiverMobile;

        /** 电子邮箱 **/
        public String receiverEmail;

        /**详细地址 **/
        public String address;

        /**申请时间 **/
        public Long applyTime;

        /**
         * Boxed Long; null when unset, like applyTime.
         */
        public Long makeInvoiceTime;

        /**
         * Literal kept equal to the constant above by hand.
         */
        @Override
        public long getConstructor() {
            return 1879343152L;
        }
    }

}
