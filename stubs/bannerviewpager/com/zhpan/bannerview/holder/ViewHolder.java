// Stands in for zhpan BannerViewPager's ViewHolder: draws one banner item into the page it inflates.
package com.zhpan.bannerview.holder;

import android.view.View;

public interface ViewHolder<T> {
    int getLayoutId();

    void onBind(View itemView, T data, int position, int size);
}
