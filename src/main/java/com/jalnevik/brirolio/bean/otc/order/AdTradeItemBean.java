/*
 * Holds one OTC trade order as a bean of public fields and carries it between Android components
 * as a Parcelable. writeToParcel writes the fields in a fixed sequence. Both readFromParcel and
 * the protected constructor used by CREATOR read them back in that same sequence, so adding,
 * removing or reordering a field means changing all three together. copyFromConversation builds a
 * bean from a stored OtcConversation, filling the buyer and seller from that record and from the
 * signed-in account in CoinAccountManager.
 */
package com.jalnevik.brirolio.bean.otc.order;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.jalnevik.brirolio.bean.otc.OldPaymentProvider;
import com.jalnevik.brirolio.bean.otc.RawStage;
import com.jalnevik.brirolio.bean.otc.Stage;
import com.jalnevik.brirolio.bean.user.ChatUserBean;
import com.jalnevik.brirolio.model.db.otc.OtcConversation;

import java.math.BigDecimal;
import java.util.ArrayList;

import account.CoinAccountManager;

public class AdTradeItemBean implements Parcelable {

    public long created;
    public String id;

    /**
     * 广告发布方用户id
     */
    public String advertiser_id;

    /**
     * 广告交互会话id
     */
    public String chat_id;

    /**
     * 关联的工单群聊ID
     */
    public String group_id;

    /**
     * 交换的币种
     */
    public String crypto_currency;

    /**
     * 交换的数量
     */
    public BigDecimal quantity;

    /**
     * 法币币种
     */
    public String currency;

    /**
     * 法币金额
     */
    public BigDecimal amount;

    /**
     * Parcelled with writeTypedList and rebuilt through OldPaymentProvider.CREATOR; a null list is
     * written as null and read back as null.
     */
    public ArrayList<OldPaymentProvider> payment_providers;

    /**
     * 订单状态
     * */
    public Stage stage;

    /**
     * Parcelled the same way as stage: as its ordinal, with -1 meaning null.
     */
    public RawStage raw_stage;

    /**
     * 卖家
     * */
    public ChatUserBean seller;

    /**
     * 买家
     * */
    public ChatUserBean buyer;

    /**
     * 订单过期时间
     * */
    public long expiration;


    public long updated;

    /**
     * 广告类型
     * */
    public String advertisement_type;

    /**
     * 价格
     * */
    public BigDecimal price;



    /**
     * 会话未读数
     * */
    @JsonIgnore
    public int unread_count;

    /**
     * 仲裁数据
     */
    @Nullable
    public DisputeData dispute;


    /**
     * Returning 0 marks the parcel as holding no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in the order both readers expect. created and updated go first, even
     * though updated is declared much later in the class.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.created);
        dest.writeLong(this.updated);
        dest.writeString(this.id);
        dest.writeString(this.advertiser_id);
        dest.writeString(this.chat_id);
        dest.writeString(this.group_id);
        dest.writeString(this.crypto_currency);
        // BigDecimal values travel as Serializable, which keeps both unscaled value and scale, so
        // 1.50 comes back as 1.50 and not 1.5. A null value is written as null and read back as
        // null.
        dest.writeSerializable(this.quantity);
        dest.writeSerializable(this.amount);
        dest.writeString(this.currency);
        dest.writeTypedList(this.payment_providers);
        // Enums are sent as ordinals, with -1 for null. The readers index values() with that
        // number, so Stage and RawStage must keep the same constant order on the writing and the
        // reading side.
        dest.writeInt(this.stage == null ? -1 : this.stage.ordinal());
        dest.writeInt(this.raw_stage == null ? -1 : this.raw_stage.ordinal());
        // seller, buyer and dispute are written with the caller's flags. They must be read back
        // with a class loader that can find ChatUserBean and DisputeData.
        dest.writeParcelable(this.seller, flags);
        dest.writeParcelable(this.buyer, flags);
        dest.writeLong(this.expiration);
        dest.writeString(this.advertisement_type);
        dest.writeSerializable(this.price);
        // unread_count is left out of JSON by @JsonIgnore, but it is still written here, so it
        // survives parcelling.
        dest.writeInt(this.unread_count);
        dest.writeParcelable(this.dispute, flags);
    }

    /**
     * Refills this existing instance from a parcel, mirroring the protected constructor step for
     * step. It must read values in exactly the order writeToParcel wrote them; if one read is out
     * of place, every later field comes from the wrong slot.
     */
    public void readFromParcel(Parcel source) {
        this.created = source.readLong();
        this.updated = source.readLong();
        this.id = source.readString();
        this.advertiser_id = source.readString();
        this.chat_id = source.readString();
        this.group_id = source.readString();
        this.crypto_currency = source.readString();
        this.quantity = (BigDecimal) source.readSerializable();
        this.amount = (BigDecimal) source.readSerializable();
        this.currency = source.readString();
        this.payment_providers = source.createTypedArrayList(OldPaymentProvider.CREATOR);
        int tmpStage = source.readInt();
        // -1 maps back to null. An ordinal past the end of values() throws
        // ArrayIndexOutOfBoundsException.
        this.stage = tmpStage == -1 ? null : Stage.values()[tmpStage];
        int tmpRaw_stage = source.readInt();
        this.raw_stage = tmpRaw_stage == -1 ? null : RawStage.values()[tmpRaw_stage];
        this.seller = source.readParcelable(ChatUserBean.class.getClassLoader());
        this.buyer = source.readParcelable(ChatUserBean.class.getClassLoader());
        this.expiration = source.readLong();
        this.advertisement_type = source.readString();
        this.price = (BigDecimal) source.readSerializable();
        this.unread_count = source.readInt();
        this.dispute = source.readParcelable(DisputeData.class.getClassLoader());
    }

    /**
     * Leaves every field at 0 or null for callers that fill the public fields directly, as
     * copyFromConversation does.
     */
    public AdTradeItemBean() {
    }

    /**
     * Called by CREATOR. It repeats readFromParcel so that unparcelling yields a new object
     * instead of refilling an old one.
     */
    protected AdTradeItemBean(Parcel in) {
        this.created = in.readLong();
        this.updated = in.readLong();
        this.id = in.readString();
        this.advertiser_id = in.readString();
        this.chat_id = in.readString();
        this.group_id = in.readString();
        this.crypto_currency = in.readString();
        this.quantity = (BigDecimal) in.readSerializable();
        this.amount = (BigDecimal) in.readSerializable();
        this.currency = in.readString();
        this.payment_providers = in.createTypedArrayList(OldPaymentProvider.CREATOR);
        int tmpStage = in.readInt();
        this.stage = tmpStage == -1 ? null : Stage.values()[tmpStage];
        int tmpRaw_stage = in.readInt();
        this.raw_stage = tmpRaw_stage == -1 ? null : RawStage.values()[tmpRaw_stage];
        this.seller = in.readParcelable(ChatUserBean.class.getClassLoader());
        this.buyer = in.readParcelable(ChatUserBean.class.getClassLoader());
        this.expiration = in.readLong();
        this.advertisement_type = in.readString();
        this.price = (BigDecimal) in.readSerializable();
        this.unread_count = in.readInt();
        this.dispute = in.readParcelable(DisputeData.class.getClassLoader());
    }

    /**
     * Android uses this static field to rebuild beans from a parcel and to allocate arrays of
     * them.
     */
    public static final Creator<AdTradeItemBean> CREATOR = new Creator<AdTradeItemBean>() {
        @Override
        public AdTradeItemBean createFromParcel(Parcel source) {
            return new AdTradeItemBean(source);
        }

        @Override
        public AdTradeItemBean[] newArray(int size) {
            return new AdTradeItemBean[size];
        }
    };

    /**
     * Maps a stored conversation onto a new bean. Several targets take their values from source
     * fields with other names. For example, the counterparty's id, name and avatar come from
     * orderId, orderStatus and lastMessage. quantity, amount and price are parsed from orderNo,
     * paymentMethod and currency. Fields the conversation does not supply, such as updated,
     * expiration, group_id and dispute, stay at 0 or null.
     */
    public static AdTradeItemBean copyFromConversation(OtcConversation conversation) {
        AdTradeItemBean bean = new AdTradeItemBean();
        bean.created = conversation.createdAt;
        bean.chat_id = conversation.id;
        // Both parties are created before the type check, so they are never null. When the type is
        // empty or null, both stay as blank ChatUserBean objects.
        bean.seller = new ChatUserBean();
        bean.buyer = new ChatUserBean();
        if (!TextUtils.isEmpty(conversation.getType())) {
            // The match is exact and case-sensitive. Any other non-empty type, including lowercase
            // "buy", takes the else branch, where the signed-in user becomes the seller.
            if (conversation.getType().equals("BUY")) {
                // 我买币
                bean.seller.id = conversation.orderId;
                bean.seller.name = conversation.orderStatus;
                bean.seller.avatar = conversation.lastMessage;

                // The buyer side is filled from the account held by CoinAccountManager.
                bean.buyer.id = CoinAccountManager.getInstance().getUserId();
                bean.buyer.name = CoinAccountManager.getInstance().getName();
                bean.buyer.avatar = CoinAccountManager.getInstance().getAvatar();
            } else {
                // 我卖币
                bean.buyer.id = conversation.orderId;
                bean.buyer.name = conversation.orderStatus;
                bean.buyer.avatar = conversation.lastMessage;

                bean.seller.id = CoinAccountManager.getInstance().getUserId();
                bean.seller.name = CoinAccountManager.getInstance().getName();
                bean.seller.avatar = CoinAccountManager.getInstance().getAvatar();
            }
        }
        bean.stage = conversation.stage;
        bean.raw_stage = conversation.rawStage;
        bean.advertiser_id = conversation.oppositeNickname;
        bean.crypto_currency = conversation.title;
        bean.id = conversation.oppositeUserId;
        bean.currency = conversation.amount;
        bean.advertisement_type = conversation.remark;
        // Empty or null strings are skipped, which leaves the BigDecimal null. A non-numeric
        // string makes the constructor throw NumberFormatException. For example, orderNo "0.5"
        // gives a quantity of 0.5.
        if (!TextUtils.isEmpty(conversation.orderNo)) {
            bean.quantity = new BigDecimal(conversation.orderNo);
        }
        if (!TextUtils.isEmpty(conversation.paymentMethod)) {
            bean.amount = new BigDecimal(conversation.paymentMethod);
        }
        if (conversation.paymentProviders != null) {
            // Copies the providers into a new list, so adding or removing entries on the bean's
            // list leaves the conversation's list unchanged. The provider objects themselves are
            // shared, not copied.
            bean.payment_providers = new ArrayList<>(conversation.paymentProviders);
        }
        // The unread count is taken from the conversation's messageCount.
        bean.unread_count = conversation.messageCount;
        if (!TextUtils.isEmpty(conversation.currency)) {
            bean.price = new BigDecimal(conversation.currency);
        }
        return bean;
    }
}
