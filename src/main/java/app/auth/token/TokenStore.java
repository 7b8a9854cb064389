package app.auth.token;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * token 仓库.
 *
 */
@KeepForSdk
public interface TokenStore {
    /** 获取唯一 id.
     *
     */
    @KeepForSdk
    String getId();

    /**
     * 获取缓存的 token.
     *
     */
    @Nullable
    @KeepForSdk
    String readCachedToken();

    /**
     * 存储 token.
     *
     */
    @KeepForSdk
    void store(@NonNull String id, @NonNull String token) throws IOException;

    /**
     * 获取 token.
     *
     */
    @NonNull
    @KeepForSdk
    Task<String> fetchToken();

    /**
     * token 变化监听器.
     *
     */
    @KeepForSdk
    interface TokenListener {

        /**
         * token 变化.
         *
         */
        @KeepForSdk
        void onTokenChanged(String token);
    }

    /**
     * 添加监听器.
     *
     */
    @KeepForSdk
    void addListener(TokenListener listener);
}
