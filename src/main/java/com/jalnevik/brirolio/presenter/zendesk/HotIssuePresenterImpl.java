/*
 * Loads hot-issue data for the home and FAQ screens from the cache first and then from the
 * network. Each load reads the disk cache under the current language tag and shows the cached list
 * if it is not empty. It then fetches from the server, writes a successful response back under the
 * same key, and shows the fresh result. Reads and fetches run on the I/O scheduler, and view calls
 * run on the main thread. Views are held only between attachView and detachView, and each callback
 * checks for a null view because results can arrive after detaching.
 */
package com.jalnevik.brirolio.presenter.zendesk;

import com.jalnevik.brirolio.model.network.retrofit.ApiCallback;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.model.network.retrofit.response.zendesk.HotIssueResponse;
import com.jalnevik.brirolio.presenter.zendesk.HotIssueContract.FaqView;
import com.jalnevik.brirolio.presenter.zendesk.HotIssueContract.HomeView;
import com.jalnevik.brirolio.presenter.zendesk.HotIssueContract.HotIssuePresenter;
import com.jalnevik.brirolio.presenter.zendesk.HotIssueContract.HotIssueView;
import com.jalnevik.brirolio.support.LanguageUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class HotIssuePresenterImpl implements HotIssuePresenter {

    private HomeView homeView;
    private FaqView faqView;
    private RetrofitClient retrofitClient;
    private RequestCache requestCache;

    @Inject
    public HotIssuePresenterImpl(RetrofitClient retrofitClient, RequestCache requestCache) {
        this.retrofitClient = retrofitClient;
        this.requestCache = requestCache;
    }

    /**
     * 获取缓存数据
     */
    private Single<HotIssueResponse> getCachedHotIssues(final String language) {
        return Single.create(emitter -> {
            // This key must match the one built in fetchHotIssues. For example, language "en"
            // gives "w/help-center?lang=en" for both the read and the write.
            String path = "w/help-center?lang=" + language;
            HotIssueResponse hotIssueResponse = requestCache.getObject(path, HotIssueResponse.class);
            // A cache miss produces an empty response instead of an error, so the chain always
            // goes on to the network fetch.
            if (hotIssueResponse == null) {
                hotIssueResponse = new HotIssueResponse();
            }
            emitter.onSuccess(hotIssueResponse);
        });
    }

    /**
     * 获取后台Hot Issues
     */
    private Single<Response<HotIssueResponse>> fetchHotIssues(final String language) {
        return retrofitClient.getWebApi()
                .getHotIssueList(language)
                .doOnSuccess(hotIssueResponseResponse -> {
                    // Only responses flagged as success are cached. This runs on the I/O thread
                    // before the result is passed on, so a failed fetch leaves the earlier cache
                    // entry in place.
                    if (hotIssueResponseResponse.success) {
                        // 写入缓存
                        String path = "w/help-center?lang=" + language;
                        requestCache.putObject(path, hotIssueResponseResponse.data);
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public void loadFaq() {
        final String language = LanguageUtils.getCurrentLanguageTag();
        // The first observeOn moves the cached result to the main thread so the flatMap can touch
        // the view. The second observeOn brings the network result, which was subscribed on I/O,
        // back to the main thread.
        getCachedHotIssues(language)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<HotIssueResponse, SingleSource<Response<HotIssueResponse>>>) hotIssueResponse -> {
                    // 首先展示缓存数据
                    if (hotIssueResponse.faq != null && !hotIssueResponse.faq.isEmpty()) {
                        if (null != faqView) {
                            faqView.showFaq(hotIssueResponse.faq);
                        }
                    }
                    // 然后获取后台最新数据
                    return fetchHotIssues(language);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<HotIssueResponse, Response<HotIssueResponse>>() {
                    @Override
                    public void onSuccess(HotIssueResponse hotIssueResponse) {
                        // The fresh list is shown without the emptiness check used for cached
                        // data, and it replaces whatever the cache showed.
                        if (null != faqView) {
                            faqView.showFaq(hotIssueResponse.faq);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != faqView) {
                            faqView.onError(e);
                        }
                    }
                });
    }

    @Override
    public void loadHome() {
        final String language = LanguageUtils.getCurrentLanguageTag();
        // Same flow as loadFaq, but it checks and shows the home list together with the help link.
        getCachedHotIssues(language)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<HotIssueResponse, SingleSource<Response<HotIssueResponse>>>) hotIssueResponse -> {
                    // 首先展示缓存数据
                    if (hotIssueResponse.home != null && !hotIssueResponse.home.isEmpty()) {
                        if (null != homeView) {
                            homeView.showHome(hotIssueResponse.home, hotIssueResponse.zendeskLink);
                        }
                    }
                    // 然后获取后台最新数据
                    return fetchHotIssues(language);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<HotIssueResponse, Response<HotIssueResponse>>() {
                    @Override
                    public void onSuccess(HotIssueResponse hotIssueResponse) {
                        if (null != homeView) {
                            homeView.showHome(hotIssueResponse.home, hotIssueResponse.zendeskLink);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != homeView) {
                            homeView.onError(e);
                        }
                    }
                });
    }

    @Override
    public void detachView() {
        // Clears both views so that late callbacks from an earlier load do nothing.
        homeView = null;
        faqView = null;
    }

    @Override
    public void attachView(HotIssueView view) {
        // The view is stored by its subtype. A view that implements both subtypes is stored only
        // as the home view, and any other HotIssueView is ignored.
        if (view instanceof HomeView) {
            this.homeView = (HomeView) view;
        } else if (view instanceof FaqView) {
            this.faqView = (FaqView) view;
        }
    }
}
