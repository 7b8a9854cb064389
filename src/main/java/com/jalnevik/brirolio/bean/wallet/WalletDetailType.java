/*
 * Source-only annotation listing the type strings that wallet detail entries are filtered by. Each
 * constant's value equals its own name, so a matching string compares by plain text. Most values
 * come in direction pairs, such as deposit and withdraw, in and out, receive and send, or income
 * and outcome, and ALL is an extra value.
 */
package com.jalnevik.brirolio.bean.wallet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 钱包详情列表的明细类型。
 */
@Retention(RetentionPolicy.SOURCE)
public @interface WalletDetailType {
	String ALL = "ALL";
	String EXTERNAL_DEPOSIT = "EXTERNAL_DEPOSIT"; // 外部转入
	String EXTERNAL_WITHDRAW = "EXTERNAL_WITHDRAW"; // 对外转出
	String INTERNAL_DEPOSIT = "INTERNAL_DEPOSIT"; // 内部转入
	String INTERNAL_WITHDRAW = "INTERNAL_WITHDRAW"; // 内部转出
	String NETWORK_IN = "NETWORK_IN"; // 网络转入
	String NETWORK_OUT = "NETWORK_OUT"; // 网络转出
	String PLATFORM_IN = "PLATFORM_IN";     // 平台转入
	String PLATFORM_OUT = "PLATFORM_OUT";   // 平台转出
	String USER_RED_PACKET = "USER_RED_PACKET"; //用户红包
	String USER_RED_PACKET_RECEIVE = "USER_RED_PACKET_RECEIVE"; //用户红包领取
	String USER_RED_PACKET_SEND = "USER_RED_PACKET_SEND"; // 用户红包发送红包
	String USER_RED_PACKET_REFUND = "USER_RED_PACKET_REFUND"; // 用户红包退回
	String ADMIN_REWARD = "ADMIN_REWARD"; //管理员奖励
	/**
	 * COMBO stands beside COMBO_INCOME and COMBO_OUTCOME as a value with no direction, and
	 * CAMPAIGN below follows the same pattern.
	 */
	String COMBO = "COMBO";
	String COMBO_INCOME = "COMBO_INCOME"; //收入
	String COMBO_OUTCOME = "COMBO_OUTCOME"; //支出
	String BUY = "BUY"; //买入
	String SELL = "SELL"; //卖出

	String ACTIVITY_REWARD = "ACTIVITY_REWARD"; // 活动奖励

	String CAMPAIGN = "CAMPAIGN"; // 活动
	String CAMPAIGN_INCOME = "CAMPAIGN_INCOME"; // 收入
	String CAMPAIGN_OUTCOME = "CAMPAIGN_OUTCOME"; // 支出

	String RECEIVED = "RECEIVED";
	String SENT = "SENT";

	String TRANSFER_FROM_EXCHANGE = "TRANSFER_FROM_EXCHANGE";   // 交易所划转出
	String TRANSFER_TO_EXCHANGE = "TRANSFER_TO_EXCHANGE";       // 转入交易所
	String TRANSFER_FROM_OTC = "TRANSFER_FROM_OTC";             // OTC转出
	String TRANSFER_TO_OTC = "TRANSFER_TO_OTC";                 // OTC转入
	String TRANSFER_BETWEEN_OTC_AND_EXCHANGE = "TRANSFER_BETWEEN_OTC_AND_EXCHANGE"; // 交易所和OTC内部划转
	String FEE="FEE";   // 手续费
	String TRADE_IN="TRADE_IN"; //交易转入
	String TRADE_OUT="TRADE_OUT"; //交易转出
	String TRADING_COMMISSION = "TRADING_COMMISSION";//交易佣金
}
