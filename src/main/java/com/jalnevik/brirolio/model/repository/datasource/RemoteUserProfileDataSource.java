/*
 * Loads the profile over the network and writes each successful result into the shared cache, so
 * later selections can be served by the cached source. A response with success false becomes a
 * ResponseException in the stream.
 */
package com.jalnevik.brirolio.model.repository.datasource;

import com.jalnevik.brirolio.bean.user.UserProfileBean;
import com.jalnevik.brirolio.model.cache.UserProfileCache;
import com.jalnevik.brirolio.model.network.retrofit.ResponseException;
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.api.UserApi;
import com.jalnevik.brirolio.model.network.retrofit.response.Response;
import com.jalnevik.brirolio.model.network.retrofit.response.user.UserProfileResponse;

import io.reactivex.functions.Function;

import io.reactivex.Observable;

public class RemoteUserProfileDataSource implements UserProfileDataSource{
    private final UserApi userApi;
    private final UserProfileCache userCache;

    public RemoteUserProfileDataSource(RetrofitClient retrofitClient, UserProfileCache userCache) {
        // The API is fetched once at construction from the given client.
        this.userApi = retrofitClient.getUserApi();
        this.userCache = userCache;
    }
    @Override
    public Observable<UserProfileBean> getUserProfile(String userId) {
        return userApi.getProfile().toObservable().map(new Function<Response<UserProfileResponse>, UserProfileBean>() {
            @Override
            public UserProfileBean apply(Response<UserProfileResponse> userProfileResponseResponse) throws Exception {
                // Throwing inside map turns a server-side failure into an onError signal instead
                // of an emitted bean.
                if (!userProfileResponseResponse.success){
                    throw new ResponseException(userProfileResponseResponse);
                }
                UserProfileBean user = userProfileResponseResponse.data.user;
                // Saving before returning means the cache is filled before any subscriber sees the
                // user.
                userCache.save(user);
                return user;
            }
        });
    }
}
