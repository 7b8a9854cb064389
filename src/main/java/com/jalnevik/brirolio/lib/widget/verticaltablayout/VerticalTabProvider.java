package com.jalnevik.brirolio.lib.widget.verticaltablayout;

/**
 * the interface of TabLayout's data source
 */

public interface VerticalTabProvider {
    /**
     * the count of tabs
     *
     * @return Tab's count
     */
    int getCount();

    /**
     * return the data of tab's icon
     *
     * @param position tab's position
     * @return tab's icon data
     */
    QTabView.TabBadge getTabIcon(int position);

    /**
     * return the data of tab's Title and badge
     *
     * @param position tab's position
     * @return tab's title and badge data
     */
    QTabView.TabItem getTabBadge(int position);

    /**
     * 获取Tab 默认样式
     *
     * @param position tab's position
     */
    int getTabStyle(int position);

    /**
     * 获取Tab 比重
     *
     * @param position tab's position
     */
    int getTabWeight(int position);
}
