/*
 * Declares the Retrofit calls behind ad lists, ad search, price rank, gift-card ads and the user's
 * own ads. Each returns an RxJava Single of the shared Response wrapper, which ApiCallback or
 * RetrofitObserver unpacks. Form-encoded calls send each @Field as one key/value pair, and
 * Retrofit leaves out a field whose String value is null, while int limit and offset always go
 * out. Paths have no leading slash, so they resolve under the base URL's path. The
 * X-FaceChallengeDesc header carries an int, sent as its decimal text.
 */
package com.jalnevik.brirolio.model.network.retrofit.api;

import com.jalnevik.brirolio.model.network.retrofit.request.AdPublishRequest;
import com.jalnevik.brirolio.model.network.retrofit.request.GiftCardAdListRequest;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.model.network.retrofit.response.otc.ad.AdvertiserDetailResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.otc.ad.AdListResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.otc.ad.AdPriceRankListResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.otc.ad.AdPublishResponse;
import com.jalnevik.brirolio.model.network.retrofit.response.otc.ad.MyAdvertiserResponse;

import java.util.Map;

import com.jalnevik.brirolio.model.network.retrofit.response.CryptoCurrencyPriceResponse;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Advertisement calls of the Java (RxJava) screens: lists, search, publish and edit.
 */
public interface AdvertiseApi {
    /**
     * Offset goes out exactly as the caller passes it and no page arithmetic happens here, so
     * limit 20 with offset 40 is sent as written.
     */
    @FormUrlEncoded
    @POST("v3/advertisement/list")
    Single<Response<AdListResponse>> getAdList(@Field("country_code") String countryCode,
                                               @Field("crypto_currency") String cryptoCurrency,
                                               @Field("limit") int limit,
                                               @Field("offset") int offset,
                                               @Field("type") String adType,
                                               @Field("trade_type") String tradeType);

    /**
     * Shares its endpoint with advertisementSearchByAdvertiser; which filters are sent depends on
     * which String arguments are non-null, since null ones are omitted.
     */
    @FormUrlEncoded
    @POST("advertisement/search")
    Single<Response<AdListResponse>> advertisementSearchByConditions(@Field("country_code") String countryCode,
                                                                     @Field("crypto_currency") String cryptoCurrency,
                                                                     @Field("currency") String currency,
                                                                     @Field("limit") int limit,
                                                                     @Field("offset") int offset,
                                                                     @Field("max_price") String maxPrice,
                                                                     @Field("min_price") String minPrice,
                                                                     @Field("payment_provider") String paymentProvider,
                                                                     @Field("type") String adType);

    /**
     * Same endpoint as the search by conditions, but advertiser_name replaces the country,
     * currency, price and payment filters.
     */
    @FormUrlEncoded
    @POST("advertisement/search")
    Single<Response<AdListResponse>> advertisementSearchByAdvertiser(@Field("crypto_currency") String cryptoCurrency,
                                                                     @Field("limit") int limit,
                                                                     @Field("offset") int offset,
                                                                     @Field("advertiser_name") String advertiserName,
                                                                     @Field("type") String adType);

    /**
     * Takes no paging fields; every filter is a String and is dropped from the form when null.
     */
    @FormUrlEncoded
    @POST("advertisement/price_rank")
    Single<Response<AdPriceRankListResponse>> getAdPriceRankList(@Field("trade_type") String tradeType,
                                                                 @Field("country_code") String countryCode,
                                                                 @Field("crypto_currency") String cryptoCurrency,
                                                                 @Field("currency") String currency,
                                                                 @Field("payment_provider") String paymentProvider);

    /**
     * Both fields are Strings, so a null currency sends only crypto_currency.
     */
    @FormUrlEncoded
    @POST("v1/price")
    Single<Response<CryptoCurrencyPriceResponse>> getCryptoCurrencyPrice(@Field("crypto_currency") String cryptoCurrency,
                                                                         @Field("currency") String currency);

    /**
     * The id is URL-encoded into the path; ApiService.getAdvertisement posts to the same endpoint
     * but parses the reply as AdDetailResponse instead.
     */
    @POST("v2/advertisement/{id}")
    Single<Response<AdvertiserDetailResponse>> getAdvertisement(@Path("id") String id);

    /**
     * Not form-encoded: the request object becomes the body through the converter configured on
     * the Retrofit instance.
     */
    @POST("gift_card/advertisement/list")
    Single<Response<AdListResponse>> getGiftCardAdList(@Body GiftCardAdListRequest request);

    /**
     * Paged by limit and offset; status and type narrow the list only when non-null.
     */
    @FormUrlEncoded
    @POST("advertisement/me")
    Single<Response<MyAdvertiserResponse>> getMyAdvertisementList(@Field("crypto_currency") String cryptoCurrency,
                                                                  @Field("limit") int limit,
                                                                  @Field("offset") int offset,
                                                                  @Field("status") String status,
                                                                  @Field("type") String type);

    @FormUrlEncoded
    @POST("v3/advertisement/publish")
    Single<Response<AdPublishResponse>> publishAdvertisement(@FieldMap Map<String, String> request,
                                                             @Header("X-FaceChallengeDesc") int faceDescResId);

    /**
     * Sends a request body instead of form fields, with the same face-challenge header as the form
     * publish.
     */
    @POST("v1/gift_card/advertisement/publish")
    Single<Response<AdPublishResponse>> publishGiftCardAdvertisement(@Body AdPublishRequest request,
                                                                     @Header("X-FaceChallengeDesc") int faceDescResId);

    /**
     * Unlike publish and republish, edit carries no face-challenge header; the id goes into the
     * path and the changed fields into the map.
     */
    @FormUrlEncoded
    @POST("v3/advertisement/{id}/edit")
    Single<Response<AdPublishResponse>> editAdvertisement(@Path("id") String id, @FieldMap Map<String, String> request);

    /**
     * Body counterpart of editAdvertisement, also without the face-challenge header.
     */
    @POST("v1/gift_card/advertisement/{id}/edit")
    Single<Response<AdPublishResponse>> editGiftCardAdvertisement(@Path("id") String id, @Body AdPublishRequest request);

    /**
     * The data type is Void, so onSuccess or onResult receives null; only the success flag tells
     * the outcome.
     */
    @POST("advertisement/{id}/unpublish")
    Single<Response<Void>> unpublishAdvertise(@Path("id") String id);

    /**
     * Republish carries the face-challenge header, while unpublish does not.
     */
    @POST("advertisement/{id}/republish")
    Single<Response<Void>> republishAdvertise(@Path("id") String id, @Header("X-FaceChallengeDesc") int faceDescResId);

    /**
     * The country code of the caller's IP (same endpoint as OthersApi.getCountryCodeByIp), for the
     * Rx ad lists of logged-out users.
     */
    @POST("v2/ip_country_code/get")
    Single<Response<String>> getCountryCodeByIp();
}
