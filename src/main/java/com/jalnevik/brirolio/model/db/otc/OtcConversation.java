/*
 * Room entity for one row of the otc_conversation table, keyed by a non-null string id and indexed
 * on the opposite party's IM and user ids. Most fields are public columns; converters for its enum
 * fields and its payment provider list are defined in OtcTypeConverters, which store them as
 * constant names and JSON text.
 */
package com.jalnevik.brirolio.model.db.otc;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.jalnevik.brirolio.bean.otc.OldPaymentProvider;
import com.jalnevik.brirolio.bean.otc.RawStage;
import com.jalnevik.brirolio.bean.otc.Stage;
import com.jalnevik.brirolio.bean.otc.StageContent;

import java.util.List;

@Entity(tableName = "otc_conversation",
        indices = {
                @Index(value = {"id"}, unique = true),
                @Index(value = {"opposite_im_id", "opposite_user_id"})
        })
public class OtcConversation {

    @NonNull
    @PrimaryKey
    public String id;

    public String orderId;
    public String orderNo;
    public String orderStatus;
    // These NONE defaults hold only for objects built in code; a stored name the converters cannot
    // resolve loads as null.
    public Stage stage = Stage.NONE;
    public RawStage rawStage = RawStage.NONE;
    public StageContent stageContent = StageContent.NONE;

    public long createdAt;
    public long updatedAt;

    public String lastMessage;
    // Not a column, so both counts are 0 after a load until other code sets them.
    @Ignore
    public int messageCount;
    @Ignore
    public int unreadCount;
    public String title;

    public String oppositeNickname;
    public String oppositeUserId;
    public String oppositeImId;
    public String oppositeAvatar;
    public String paymentMethod;
    @Nullable
    public String extra;

    public String remark;

    public String amount;
    public String currency;
    public List<OldPaymentProvider> paymentProviders;

    private String type;

    public OtcConversation(@NonNull String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
