package com.jalnevik.brirolio.sdk;

import android.location.Address;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.prefs.GlobalPrefs;

import com.jalnevik.brirolio.bean.otc.Stage;
import com.jalnevik.brirolio.lib.utils.DeviceUtils;
import com.jalnevik.brirolio.model.db.otc.OtcConversation;
import com.jalnevik.brirolio.receiver.PushNotifier;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过神策，收集用户使用APP产生的日志
 * 方法：track**，在发生事件时打点
 */
public class AnalyticsTracker {
	/**
	 * Every track method prints and swallows JSONException, so a failed build drops the event
	 * without telling the caller. A null object argument that gets dereferenced still throws out
	 * of the method.
	 */
	public static final String SCREEN_NAME_PROPERTY = "$screen_name";
	public static final String HOME_PAGE_SCREEN = "home_page";
	public static final String REGISTER_PAGE_SCREEN = "register_page";
	public static final String PHONE_LOGIN_SCREEN = "phone_login_screen";
	public static final String OTC_AD_PUBLISH_SCREEN = "otc_ad_publish_screen";
	public static final String OTC_AD_MANAGE_SCREEN = "otc_ad_manage_screen";
	public static final String OTC_TRUST_MANAGE_SCREEN = "otc_trust_manage_screen";
	public static final String OTC_AD_DETAIL_SCREEN = "otc_ad_detail_screen";
	public static final String OTC_TRADE_CHAT_SCREEN = "otc_trade_chat_screen";
	public static final String OTC_ORDER_MANAGE_SCREEN = "otc_order_manage_screen";
	public static final String INVALID_CODE_1 = "-1";
	public static final String INVALID_CODE_2 = "-2";
	public static final String INVALID_CODE_3 = "-3";


	public static void trackLiveDetection(String error_msg) {
		// Null or empty messages are not reported at all.
		if (TextUtils.isEmpty(error_msg)) {
			return;
		}
		try {
			JSONObject props = new JSONObject();
			props.put("error_msg", error_msg);
			// success is true only for the exact, case-sensitive string "OK". Any other message
			// counts as a failure.
			props.put("success", TextUtils.equals("OK", error_msg));
			SensorsDataAPI.sharedInstance().track("live_detection", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The older KYC chain: the liveness check's result code, the face verification's outcome per
	 * country, the document's country, a country's verify step and the start of a mainland check.
	 */
	public static void trackLivenessResult(String resultCode) {
		Tracker.trackLivenessResult(resultCode);
	}

	public static void trackKycVerifyResult(String countryCode, int errorCode, boolean success) {
		try {
			JSONObject props = new JSONObject();
			props.put("country_code", countryCode);
			props.put("error_code", errorCode);
			props.put("success", success);
			SensorsDataAPI.sharedInstance().track("kyc_verify_result", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void trackKycCountry(String countryCode) {
		trackCountryEvent(countryCode, "kyc_country");
	}

	public static void trackVerifyStart(String countryCode) {
		trackCountryEvent(countryCode, "verify_start");
	}

	public static void trackCountryEvent(String countryCode, String eventName) {
		try {
			JSONObject props = new JSONObject();
			props.put("country_code", countryCode);
			SensorsDataAPI.sharedInstance().track(eventName, props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/** A popup of the app's own (not a pictured one) shown, by its name. */
	public static void trackPopupView(String popupName) {
		trackPopupShow(popupName, null);
	}

	public static void trackPopupShow(String popupName) {
		trackPopupShow(popupName, null);
	}


	public static void trackGpsReport(Address address) {
		// The address must be non-null; a NullPointerException here is not caught. A null country,
		// state or city value makes the JSON put drop that key rather than store null.
		try {
			JSONObject props = new JSONObject();
			props.put("country_by_gps", address.getCountryName());
			props.put("state_by_gps", address.getAdminArea());
			// The sub-admin area, not the locality, is what gets reported as the city.
			props.put("city_by_gps", address.getSubAdminArea());
			SensorsDataAPI.sharedInstance().track("gps_report", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	public static void trackNftShare(String nft_token_id, String nft_collection_id) {
		try {
			JSONObject props = new JSONObject();
			// Uses the same "share" event as trackShare, with share_content fixed to "nft_photo"
			// to tell NFT shares apart.
			props.put("share_content", "nft_photo");
			props.put("nft_token_id", nft_token_id);
			props.put("nft_collection_id", nft_collection_id);
			SensorsDataAPI.sharedInstance().track("share", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	public static void trackChatParticipant(OtcConversation conversation, boolean sellerIsMe) {
		try {
			JSONObject props = new JSONObject();
			props.put("chat_id", conversation.id);
			props.put("order_id", conversation.orderId);
			props.put("ad_form", conversation.remark);
			// A missing stage and Stage.NONE are both reported as PENDING_ORDER, so the dashboard
			// never sees a null or NONE status.
			if (conversation.stage != null && conversation.stage != Stage.NONE) {
				props.put("status", conversation.stage.name());
			} else {
				props.put("status", "PENDING_ORDER");
			}
			// Whole seconds since the conversation was created, truncated. For example, 90,500 ms
			// gives 90.
			props.put("elapsed", (System.currentTimeMillis() - conversation.createdAt) / 1000);
			// The same properties go to one of two event names, depending on whether the current
			// user is the seller.
			if (sellerIsMe) {
				SensorsDataAPI.sharedInstance().track("chat_vendor", props);
			} else {
				SensorsDataAPI.sharedInstance().track("chat_retailer", props);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 带广告形式的点击事件
	 *
	 * @param elementId elementId
	 * @param otcAdForm 广告形式
	 */
	public static void trackAdFormElementClick(String elementId, String otcAdForm) {
		try {
			JSONObject props = new JSONObject();
			props.put("ad_form", otcAdForm);
			trackElementClickWithProperties(elementId, props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 取消申请点击（错误码、交易阶段、广告形式）
	 */
	public static void trackOtcCancelRequest(int code, String tradeStage, String otcAdForm) {
		try {
			JSONObject props = new JSONObject();
			// The int code is stringified, so -1 is sent as "-1" to match the string error_code
			// used by other events.
			props.put("error_code", String.valueOf(code));
			props.put("trade_stage", tradeStage);
			props.put("ad_form", otcAdForm);
			SensorsDataAPI.sharedInstance().track("otc_cancel_request", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 支付方式用户选择
	 */
	public static void trackPaymentSelect(String select_from, String select_type, String payment) {
		try {
			JSONObject props = new JSONObject();
			props.put("select_from", select_from);
			props.put("select_type", select_type);
			props.put("payment", payment);
			props.put("platform", "Android");
			SensorsDataAPI.sharedInstance().track("payment_select", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 弹窗点击
	 */
	public static void trackPopupClick(String pic_id, String pic_site) {
		try {
			JSONObject props = new JSONObject();
			props.put("pic_id", pic_id);
			props.put("pic_site", pic_site);
			SensorsDataAPI.sharedInstance().track("popup_click", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 弹窗关闭
	 */
	public static void trackPopupClose(String pic_id, String pic_site) {
		try {
			JSONObject props = new JSONObject();
			props.put("pic_id", pic_id);
			props.put("pic_site", pic_site);
			SensorsDataAPI.sharedInstance().track("popup_close", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 弹窗展现
	 */
	public static void trackPopupShow(String pic_id, String pic_site) {
		try {
			JSONObject props = new JSONObject();
			props.put("pic_id", pic_id);
			props.put("pic_site", pic_site);
			SensorsDataAPI.sharedInstance().track("popup_show", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 推送到达
	 *
	 * @param push_id 推送ID
	 * @param channel 推送渠道
	 */
	public static void trackPushArrive(String push_id, String channel) {
		try {
			JSONObject props = new JSONObject();
			props.put("push_id", push_id);
			props.put("channel", channel);
			SensorsDataAPI.sharedInstance().track("push_arrive", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 推送点击统计
	 *
	 * @param push_id 推送ID
	 * @param channel 推送渠道
	 */
	public static void trackPushClick(String push_id, String channel) {
		try {
			JSONObject props = new JSONObject();
			props.put("push_id", push_id);
			props.put("channel", channel);
			SensorsDataAPI.sharedInstance().track("push_click", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 推送注册ID上报
	 *
	 * @param push_type 推送渠道名
	 */
	private static void trackPushRegister(String push_type, String reg_id) {
		// Catches every Exception, not only JSONException, so a failure inside the SDK call is
		// also printed and swallowed here.
		try {
			JSONObject props = new JSONObject();
			props.put("push_type", push_type);
			props.put("reg_id", reg_id);
			SensorsDataAPI.sharedInstance().track("push_register", props);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * 发红包
	 *
	 * @param code 0为成功
	 */
	public static void trackRedpacketCreate(int code) {
		try {
			JSONObject props = new JSONObject();
			// Success is derived only from code == 0, and the code is also sent as a string. For
			// example, 0 gives success=true with error_code "0".
			props.put("success", code == 0);
			props.put("error_code", String.valueOf(code));
			SensorsDataAPI.sharedInstance().track("redpacket_create", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 注册统计
	 *
	 * @param register_type 注册用户类型
	 * @param error_code    错误码
	 */
	public static void trackRegisterRequest(String register_type, int error_code) {
		try {
			JSONObject props = new JSONObject();
			props.put("register_type", register_type);
			props.put("error_code", String.valueOf(error_code));
			SensorsDataAPI.sharedInstance().track("register_request", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 主动上报页面浏览事件
	 *
	 * @param screenName screenName
	 */
	public static void trackScreenView(String screenName) {
		try {
			JSONObject props = new JSONObject();
			props.put("screen_name", screenName);
			SensorsDataAPI.sharedInstance().track("view_screen", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 主动上报页面浏览事件，带自定义属性
	 *
	 * @param screenName screenName
	 * @param props      自定义属性
	 */
	public static void trackScreenViewWithProperties(String screenName, JSONObject props) {
		try {
			// The caller's JSONObject is modified in place, and any existing screen_name is
			// overwritten. A null props throws a NullPointerException, which is not caught.
			props.put("screen_name", screenName);
			SensorsDataAPI.sharedInstance().track("view_screen", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 主动上报分享事件
	 *
	 * @param share_medium  分享渠道，可为空
	 * @param share_content 分享的内容
	 * @param campaign      营销活动
	 */
	public static void trackShare(@Nullable String share_medium, String share_content, String campaign) {
		try {
			JSONObject props = new JSONObject();
			// A null medium leaves the key out, so the event has no share_medium at all rather
			// than an empty one.
			if (share_medium != null) {
				props.put("share_medium", share_medium);
			}
			props.put("share_content", share_content);
			props.put("campaign", campaign);

			SensorsDataAPI.sharedInstance().track("share", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 分享按钮点击
	 */
	public static void trackShareButtonClick(String share_type, String campaign) {
		try {
			JSONObject props = new JSONObject();
			props.put("share_type", share_type);
			props.put("campaign", campaign);

			trackElementClickWithProperties("share_button", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 开屏广告点击
	 */
	public static void trackStartupImageClick(String pic_id, String element_id) {
		try {
			JSONObject props = new JSONObject();
			props.put("pic_id", pic_id);
			props.put("element_id", element_id);
			SensorsDataAPI.sharedInstance().track("startup_image_click", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 开屏展示
	 *
	 * @param code 错误码
	 */
	public static void trackStartupImageShow(int code, String pic_id) {
		try {
			JSONObject props = new JSONObject();
			// error_code is sent as a JSON number here, while most other events send it as a
			// string via String.valueOf.
			props.put("error_code", code);
			props.put("pic_id", pic_id);
			SensorsDataAPI.sharedInstance().track("startup_image_show", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 记录页面停留时间
	 *
	 * @param screenName screenName
	 */
	public static void trackScreenDurationEnd(String screenName) {
		// A fresh object is passed so that no caller state is modified.
		trackScreenDurationEndWithProperties(screenName, new JSONObject());
	}


	/**
	 * 记录页面停留时间
	 *
	 * @param props 自定义属性
	 */
	public static void trackScreenDurationEndWithProperties(String screenName, JSONObject props) {
		try {
			props.put("screen_name", screenName);
			// Ends the timer started by beginScreenDuration. Both must use the same event name,
			// "view_screen_duration", or the duration will not be paired.
			SensorsDataAPI.sharedInstance().trackTimerEnd("view_screen_duration", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * @param event_duration 事件的时长
	 */
	public static void trackEventDuration(String event_name, double event_duration) {
		try {
			JSONObject props = new JSONObject();
			props.put("event_duration", event_duration);
			SensorsDataAPI.sharedInstance().track(event_name, props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * An event with no properties, by its name.
	 */
	public static void trackEvent(String eventName) {
		SensorsDataAPI.sharedInstance().track(eventName, null);
	}

	/**
	 * An event with its properties, by its name.
	 */
	public static void trackEvent(String eventName, JSONObject props) {
		SensorsDataAPI.sharedInstance().track(eventName, props);
	}

	/**
	 * Sends the events queued so far.
	 */
	public static void flushEvents() {
		SensorsDataAPI.sharedInstance().flush();
	}


	/**
	 * 开始记录页面浏览时间
	 */
	public static void beginScreenDuration() {
		// Must be matched by trackScreenDurationEnd or trackScreenDurationEndWithProperties using
		// the same event name.
		SensorsDataAPI.sharedInstance().trackTimerStart("view_screen_duration");
	}


	/**
	 * 小米推送注册ID
	 */
	public static void setXmPushId(String regId) {
		try {
			// The Xiaomi ID is written and the other channel properties are set to empty strings,
			// so the profile keeps only this channel's ID.
			JSONObject propertyJson = new JSONObject();
			propertyJson.put("xmId", regId);
			propertyJson.put("jgid_android", "");
			propertyJson.put("hmsId", "");
			propertyJson.put("fcmId", "");
			SensorsDataAPI.sharedInstance().profileSet(propertyJson);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Runs even when profileSet failed above, because it sits outside the try block.
		syncPushRegistration(PushNotifier.PushChannel.MI, regId);
	}


	/**
	 * Google推送注册ID
	 */
	public static void setFcmPushId(String regId) {
		try {
			// Unlike the Xiaomi and Huawei setters, this writes only fcmId and leaves any other
			// channel IDs in the profile unchanged.
			JSONObject propertyJson = new JSONObject();
			propertyJson.put("fcmId", regId);
			SensorsDataAPI.sharedInstance().profileSet(propertyJson);
		} catch (Exception e) {
			e.printStackTrace();
		}
		syncPushRegistration(PushNotifier.PushChannel.FCM, regId);
	}


	/**
	 * 华为推送注册ID
	 */
	public static void setHmsPushId(String regId) {
		try {
			// As with Xiaomi, the other channel properties are blanked so only the Huawei ID
			// remains on the profile.
			JSONObject propertyJson = new JSONObject();
			propertyJson.put("hmsId", regId);
			propertyJson.put("jgid_android", "");
			propertyJson.put("xmId", "");
			propertyJson.put("fcmId", "");
			SensorsDataAPI.sharedInstance().profileSet(propertyJson);
		} catch (Exception e) {
			e.printStackTrace();
		}
		syncPushRegistration(PushNotifier.PushChannel.HMS, regId);
	}


	/**
	 * 推送注册ID变化时保存并上报
	 *
	 * @param channel 推送渠道
	 */
	private static void syncPushRegistration(PushNotifier.PushChannel channel, String regId) {
		// Nothing happens unless the ID differs from the one saved for this channel, so repeat
		// callbacks with the same token do not re-report. When it does change, the saved ID is
		// replaced and push_register is sent. The channel's tracked-account set is then reset to a
		// single entry: the login ID, or the anonymous ID when no one is logged in. Any accounts
		// recorded earlier for this channel are dropped, so syncAllPushRegistrations will report
		// the new ID for them again.
		if (!TextUtils.equals(regId, GlobalPrefs.getPushRegId(channel))) {
			GlobalPrefs.setPushRegId(channel, regId);
			trackPushRegister(channel.name(), regId);
			String accountId = SensorsDataAPI.sharedInstance().getLoginId();
			GlobalPrefs.setPushTracks(channel, Collections.singleton(TextUtils.isEmpty(accountId) ?
				SensorsDataAPI.sharedInstance().getAnonymousId() : accountId));
		}
	}


	/**
	 * 记录交易付款按钮点击
	 *
	 * @param order_id        交易订单ID
	 * @param ad_type         广告类型
	 * @param crypto_currency 加密货币币种
	 * @param ad_form         广告形式
	 */
	public static void trackTradePaidClick(String order_id, String ad_type, String crypto_currency, String ad_form) {
		try {
			JSONObject props = new JSONObject();
			props.put("order_id", order_id);
			props.put("ad_type", ad_type);
			props.put("crypto_currency", crypto_currency);
			props.put("ad_form", ad_form);
			SensorsDataAPI.sharedInstance().track("trade_paid_btn_click", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * OTC报盘筛选
	 */
	public static void trackOtcOfferFilter(String offer_form, String currency, String crypto_currency, String offer_side,
	                                       @Nullable Boolean is_all_quantity, String payment, @Nullable String amount,
	                                       @Nullable String quantity, @Nullable String country, @Nullable String label) {
		try {
			JSONObject props = new JSONObject();
			props.put("offer_form", offer_form);
			props.put("filter_site", "OTC");
			props.put("currency", currency);
			props.put("crypto_currency", crypto_currency);
			props.put("offer_side", offer_side);
			props.put("platform", "Android");
			// Each optional filter is added only when non-empty, so unset filters are absent from
			// the event rather than sent as blanks.
			if (!TextUtils.isEmpty(payment)) {
				props.put("payment", payment);
			}
			if (!TextUtils.isEmpty(amount)) {
				props.put("amount", amount);
			}
			if (!TextUtils.isEmpty(quantity)) {
				props.put("quantity", quantity);
			}
			if (!TextUtils.isEmpty(country)) {
				props.put("country", country);
			}
			if (!TextUtils.isEmpty(label)) {
				props.put("label", label);
			}
			// Sent only when the caller made a choice; null means no choice was made, and the key
			// is omitted.
			if (is_all_quantity != null) {
				props.put("is_all_quantity", is_all_quantity.booleanValue());
			}
			SensorsDataAPI.sharedInstance().track("otc_offer_filter", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 交易密码填写后的确定按钮点击
	 *
	 * @param ad_form 广告形式
	 */
	public static void trackTradePasswordConfirmClick(String order_id, String ad_type, String crypto_currency, String ad_form) {
		try {
			JSONObject props = new JSONObject();
			props.put("order_id", order_id);
			props.put("ad_type", ad_type);
			props.put("crypto_currency", crypto_currency);
			props.put("ad_form", ad_form);
			SensorsDataAPI.sharedInstance().track("trade_password_confirm_click", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 广告发布点击
	 *
	 * @param order_type  下单类型
	 * @param elapsed     耗时
	 * @param tried_times 尝试次数
	 * @param code        错误码
	 */
	public static void trackOtcAdPublishClick(String order_type, long elapsed, int tried_times, int code) {
		try {
			JSONObject props = new JSONObject();
			props.put("order_type", order_type);
			props.put("elapsed", elapsed);
			props.put("tried_times", tried_times);
			props.put("error_code", String.valueOf(code));
			SensorsDataAPI.sharedInstance().track("otc_ad_publish_click", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 交易确认按钮点击
	 *
	 * @param ad_form 广告形式
	 */
	public static void trackTradeConfirmClick(String order_id, String ad_type, String crypto_currency, String ad_form) {
		try {
			JSONObject props = new JSONObject();
			props.put("order_id", order_id);
			props.put("ad_type", ad_type);
			props.put("crypto_currency", crypto_currency);
			props.put("ad_form", ad_form);
			SensorsDataAPI.sharedInstance().track("trade_confirm_btn_click", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 广告发布入口
	 */
	public static void trackAdPublishFrom(String element_id) {
		try {
			JSONObject props = new JSONObject();
			props.put("element_id", element_id);
			SensorsDataAPI.sharedInstance().track("ad_publish_from", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 上报活体识别错误码
	 */
	public static void trackLivenessDetection(int code) {
		try {
			JSONObject props = new JSONObject();
			props.put("error_code", String.valueOf(code));
			SensorsDataAPI.sharedInstance().track("liveness_detection", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 广告创建
	 *
	 * @param ad_form         广告形式
	 * @param ad_publish_step 广告创建步骤
	 * @param code            错误码
	 */
	public static void trackAdPublish(String ad_form, String ad_publish_step, int code) {
		try {
			JSONObject props = new JSONObject();
			props.put("ad_form", ad_form);
			props.put("ad_publish_step", ad_publish_step);
			props.put("error_code", String.valueOf(code));
			SensorsDataAPI.sharedInstance().track("ad_publish", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 认证信息点击
	 *
	 * @param country_code 国籍
	 */
	public static void trackMineVerifyInfoClick(String country_code) {
		try {
			JSONObject props = new JSONObject();
			props.put("country_code", country_code);
			trackElementClickWithProperties("mine_verify_info", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 根据事件名称上报url
	 *
	 * @param eventName : 事件名称
	 * @param url       : url
	 */
	public static void trackUrlEvent(String eventName, String url) {
		try {
			JSONObject props = new JSONObject();
			props.put("url", url);
			SensorsDataAPI.sharedInstance().track(eventName, props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 认证开始点击
	 *
	 * @param country_code 国籍
	 * @param verify_type  验证方式
	 * @param page_name    跳转的页面
	 */
	public static void trackMineVerifyStart(String country_code, String verify_type, String page_name) {
		String verifyType;
		//身份证特殊处理
		if(TextUtils.equals(verify_type,"IDENTITY_CARD")){
			if(TextUtils.equals(country_code,"CN")){
				verifyType = "IDENTITY_CARD_CN";
			}else{
				verifyType = "IDENTITY_CARD_OVERSEAS";
			}
		}else{
			verifyType = verify_type;
		}
		JSONObject props = new JSONObject();
		try {
			props.put("country_code", country_code);
			props.put("verify_type", verifyType);
			props.put("go_to", page_name);
			trackElementClickWithProperties("mine_verify_start", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 注册页面智能验证开始
	 *
	 * @param register_type 注册类型
	 * @param process_type  流程类型
	 * @param account       账号
	 */
	public static void trackRegisterCaptchaStart(String register_type, String process_type, String account) {
		try {
			JSONObject props = new JSONObject();
			props.put("service_provider", "GOOGLE");//设置固定值
			props.put("register_type", register_type);
			props.put("process_type", process_type);
			props.put("account", account);
			SensorsDataAPI.sharedInstance().track("register_captcha_start", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 点击上传拍照
	 *
	 * @param country_code 国籍
	 * @param page_name    跳转的页面
	 */
	public static void trackMineVerifyUploadPhoto(String country_code, String page_name) {
		JSONObject props = new JSONObject();
		try {
			props.put("go_to", page_name);
			props.put("country_code", country_code);
			trackElementClickWithProperties("mine_verify_upload_photo", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 记录otc买卖聊天
	 */
	public static void trackChatEvent(OtcConversation chat, @Nullable String targetId, String otcAdForm) {
		try {
			JSONObject props = new JSONObject();
			props.put("chat_id", chat.id);
			// order_id and ad_id are sent only when non-empty, so a chat without an order carries
			// neither key.
			if (!TextUtils.isEmpty(chat.orderId)) {
				props.put("order_id", chat.orderId);
			}
			if (!TextUtils.isEmpty(targetId)) {
				props.put("ad_id", targetId);
			}
			long chatCurTime = System.currentTimeMillis();//当前时间
			long chatCreatedAt = chat.createdAt;//创建时间
			// Integer division drops the remainder. For example, a chat created 59,999 ms ago
			// reports 59.
			long chatDurationTime/*时间差/秒*/ = (chatCurTime - chatCreatedAt) / 1000;
			props.put("elapsed", chatDurationTime);
			if (chat.stage != null && chat.stage != Stage.NONE) {
				props.put("status", chat.stage.name());
			} else {
				props.put("status", "PENDING_ORDER");
			}
			props.put("ad_form", otcAdForm);//广告形式，买还是卖
			SensorsDataAPI.sharedInstance().track("chat", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 为当前账号补报各渠道已保存的推送注册ID，
	 * 没有任何渠道可用时上报未知设备
	 */
	public static void syncAllPushRegistrations(String accountId) {
		// Stays true only if no channel either already lists this account or has a saved
		// registration ID to report. A channel with no saved ID is skipped without clearing the
		// flag.
		boolean notFilled = true;
		for (PushNotifier.PushChannel channel : PushNotifier.PushChannel.values()) {
			Set<String> regs = GlobalPrefs.getPushTracks(channel);
			// Reports each channel's saved ID at most once per account. The account is added to
			// the channel's set after reporting, so a second call for the same account sends
			// nothing for that channel.
			if (!regs.contains(accountId)) {
				String regId = GlobalPrefs.getPushRegId(channel);
				if (!TextUtils.isEmpty(regId)) {
					trackPushRegister(channel.name(), regId);
					regs.add(accountId);
					GlobalPrefs.setPushTracks(channel, regs);
				} else {
					continue;
				}
			}
			notFilled = false;
		}
		// When no channel could be reported, a placeholder push_register is still sent. Its type
		// is "Unknown-" plus the device name, and its reg_id is empty, so the account is not left
		// without a registration event.
		if (notFilled) {
			trackPushRegister("Unknown-" + DeviceUtils.getName(), "");
		}
	}


	/**
	 * 带勾选状态的点击事件
	 *
	 * @param elementId   元素ID
	 * @param is_complete 是否勾选
	 */
	public static void trackElementCheck(String elementId, boolean is_complete) {
		try {
			JSONObject props = new JSONObject();
			props.put("element_id", elementId);
			props.put("check", is_complete);
			// Uses the element_click event name with an extra check flag, so it is counted
			// alongside ordinary clicks.
			SensorsDataAPI.sharedInstance().track("element_click", props);

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 点击社区入口
	 *
	 * @param elementId 元素ID
	 */
	public static void trackCommunityClick(String elementId) {
		try {
			JSONObject props = new JSONObject();
			props.put("element_id", elementId);
			SensorsDataAPI.sharedInstance().track("community_click", props);

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 用户币种选择
	 *
	 * @param select_from 从哪里点击
	 * @param select_type 选择方式
	 * @param currency    币种
	 */
	public static void trackCurrencySelect(String select_from, String select_type, String currency) {
		try {
			JSONObject props = new JSONObject();
			props.put("select_from", select_from);
			props.put("select_type", select_type);
			props.put("currency", currency);
			props.put("platform", "Android");
			SensorsDataAPI.sharedInstance().track("currency_select", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * An event with no properties of its own.
	 */
	public static void track(String eventName) {
		SensorsDataAPI.sharedInstance().track(eventName, new JSONObject());
	}


	/**
	 * 点击事件
	 */
	public static void trackElementClick(String elementId) {
		try {
			JSONObject props = new JSONObject();
			props.put("element_id", elementId);
			SensorsDataAPI.sharedInstance().track("element_click", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 点击事件
	 *
	 * @param props 自定义属性
	 */
	public static void trackElementClickWithProperties(String elementId, JSONObject props) {
		try {
			// Mutates the caller's props and overwrites any element_id they set. All the
			// element-click helpers in this class funnel through here.
			props.put("element_id", elementId);
			SensorsDataAPI.sharedInstance().track("element_click", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 人脸识别挑战
	 */
	public static void trackFaceChallenge(String challenge_scene, long event_duration, int error_code) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("challenge_scene", challenge_scene);
			// The "$" prefix sets this key apart from the plain event_duration used by
			// trackEventDuration; the two are separate properties.
			jsonObject.put("$event_duration", event_duration);
			// error_code is sent as a number here, while trackFaceVerification sends it as a
			// string.
			jsonObject.put("error_code", error_code);
			SensorsDataAPI.sharedInstance().track("face_challenge", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 人脸KYC验证
	 */
	public static void trackFaceVerification(String country_code, int error_code, boolean success) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("country_code", country_code);
			jsonObject.put("error_code", String.valueOf(error_code));
			jsonObject.put("success", success);
			SensorsDataAPI.sharedInstance().track("face_verification", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * OTC广告按条件搜索
	 */
	public static void trackAdSearch(String ad_type, String country_code, String currency, String crypto_currency, int offset, String payment) {
		try {
			JSONObject props = new JSONObject();
			props.put("ad_type", ad_type);
			props.put("country_code", country_code);
			props.put("currency", currency);
			props.put("crypto_currency", crypto_currency);
			props.put("offset", offset);
			props.put("payment", payment);
			SensorsDataAPI.sharedInstance().track("otc_ad_search", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * OTC广告按广告主昵称搜索
	 */
	public static void trackUserSearch(String ad_type, String crypto_currency, String advertiser_name, int offset) {
		try {
			JSONObject props = new JSONObject();
			props.put("ad_type", ad_type);
			props.put("crypto_currency", crypto_currency);
			props.put("advertiser_name", advertiser_name);
			props.put("offset", offset);
			SensorsDataAPI.sharedInstance().track("otc_user_search", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void trackGridClick(String gridId) {
		try {
			JSONObject props = new JSONObject();
			props.put("element_id", gridId);
			SensorsDataAPI.sharedInstance().track("grid_click", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	public static void trackGuideClick(String element_id) {
		try {
			JSONObject props = new JSONObject();
			props.put("element_id", element_id);
			SensorsDataAPI.sharedInstance().track("guide_click", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 点击输入框
	 */
	public static void trackInput(String inputId) {
		try {
			JSONObject props = new JSONObject();
			props.put("input_id", inputId);
			SensorsDataAPI.sharedInstance().track("input", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 点击输入框
	 *
	 * @param props 自定义属性
	 */
	public static void trackInputWithProperties(String inputId, JSONObject props) {
		try {
			// Mutates the caller's props in place; an existing input_id is replaced.
			props.put("input_id", inputId);
			SensorsDataAPI.sharedInstance().track("input", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * KYC资料填写提交
	 *
	 * @param process_type  流程类型
	 * @param country       国籍
	 * @param document_type 证件类型
	 * @param success       是否成功提交
	 * @param error_code    错误码，为空且成功时上报 0
	 * @param error_msg     错误信息，可为空
	 */
	public static void trackKycProcess(String process_type, String country, String document_type, boolean success, @Nullable String error_code, @Nullable String error_msg) {
		try {
			JSONObject props = new JSONObject();
			props.put("process_type", process_type);
			props.put("kyc_country", country);
			props.put("document_type", document_type);
			props.put("success", success);
			// A null error_code on success is reported as "0". A null error_code on failure leaves
			// the key out entirely.
			if (error_code != null) {
				props.put("error_code", error_code);
			} else if (success) {
				props.put("error_code", "0");
			}
			if (error_msg != null) {
				props.put("error_msg", error_msg);
			}
			SensorsDataAPI.sharedInstance().track("kyc_process", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * KYC提交
	 *
	 * @param selfie_type   照片类型
	 * @param country       国籍
	 * @param document_type 证件类型
	 * @param success       是否成功提交
	 * @param error_code    错误码，为空且成功时上报 0
	 * @param error_msg     错误信息，可为空
	 */
	public static void trackKycSelfie(String selfie_type, String country, String document_type, boolean success, @Nullable String error_code, @Nullable String error_msg) {
		try {
			JSONObject props = new JSONObject();
			props.put("selfie_type", selfie_type);
			props.put("kyc_country", country);
			props.put("document_type", document_type);
			props.put("success", success);
			// Same rule as trackKycProcess: a null code with success becomes "0", and with failure
			// the key is absent.
			if (error_code != null) {
				props.put("error_code", error_code);
			} else if (success) {
				props.put("error_code", "0");
			}
			if (error_msg != null) {
				props.put("error_msg", error_msg);
			}
			SensorsDataAPI.sharedInstance().track("kyc_selfie", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 礼品卡买币筛选，各项只上报第一个值，为空时上报 ALL
	 *
	 * @param ad_type         广告类型
	 * @param currencyName    法币名
	 * @param giftcard_type   礼品卡
	 * @param giftcard_labels 礼品卡标签
	 */
	public static void trackGiftcardAdFilter(String ad_type, @Nullable String[] currencyName, @Nullable String[] giftcard_type, @Nullable String[] giftcard_labels) {
		try {
			JSONObject props = new JSONObject();
			props.put("ad_type", ad_type);
			// Only the first selected value is sent. For example, {"USD","EUR"} reports "USD". A
			// null or empty array reports "ALL".
			if (currencyName != null && currencyName.length != 0) {
				props.put("currency", currencyName[0]);
			} else {
				props.put("currency", "ALL");
			}
			if (giftcard_type != null && giftcard_type.length != 0) {
				props.put("giftcard_type", giftcard_type[0]);
			} else {
				props.put("giftcard_type", "ALL");
			}
			if (giftcard_labels != null && giftcard_labels.length != 0) {
				props.put("giftcard_label", giftcard_labels[0]);
			} else {
				props.put("giftcard_label", "ALL");
			}
			SensorsDataAPI.sharedInstance().track("giftcard_ad_filter", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * add list item click tracking for gift card ads
	 *
	 * @param position           位置
	 * @param transfer_direction 广告类型
	 * @param currency           交易币种
	 * @param payment_providers  礼品卡品牌
	 */
	public static void trackGiftcardListClick(int position, String transfer_direction, String currency, String[] payment_providers) {
		try {
			JSONObject props = new JSONObject();
			props.put("element_position", position);
			props.put("ad_type", transfer_direction);
			props.put("currency", currency);
			// A null array removes the key rather than storing JSON null, so the event arrives
			// without payment_providers.
			props.put("payment_providers", payment_providers == null ? null : new JSONArray(Arrays.asList(payment_providers)));
			SensorsDataAPI.sharedInstance().track("giftcard_list_click", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * OTC广告列表项点击
	 *
	 * @param ad_type         广告类型
	 * @param crypto_currency 交易币种
	 * @param country_code    国家代码
	 */
	public static void trackOtcAdListItemClick(int position, String ad_type, String crypto_currency, String country_code) {
		try {
			JSONObject props = new JSONObject();
			props.put("element_position", position);
			props.put("ad_type", ad_type);
			props.put("crypto_currency", crypto_currency);
			props.put("country_code", country_code);
			// Reported as an element_click whose element_id is "otc_ad_list_item_click", not as
			// its own event name.
			trackElementClickWithProperties("otc_ad_list_item_click", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 页面浏览: an $AppViewScreen event with the page's $screen_name, as Tracker.trackPage sends it.
	 */
	public static void trackPageView(String screenName) {
		try {
			JSONObject props = new JSONObject();
			props.put(SCREEN_NAME_PROPERTY, screenName);
			SensorsDataAPI.sharedInstance().track("$AppViewScreen", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
