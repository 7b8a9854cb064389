/*
 * Lets a RollPagerView loop endlessly by reporting a huge page count and mapping each virtual
 * position onto the subclass's real pages with a modulo. Created views are cached per real index
 * and reused when detached. When the adapter is attached or its data changes, the pager's current
 * item is moved near the middle of the range so it can scroll both ways. A delegate registered on
 * the pager translates virtual positions for the hint indicator.
 */
package com.jalnevik.brirolio.view.rollviewpager.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalnevik.brirolio.view.rollviewpager.HintView;
import com.jalnevik.brirolio.view.rollviewpager.RollPagerView;

import java.lang.reflect.Field;
import java.util.ArrayList;

public abstract class LoopPagerAdapter extends PagerAdapter {
    private RollPagerView pager;
    /**
     * Cache of created views, each tagged with its real index; it is cleared in
     * notifyDataSetChanged and kept across destroyItem.
     */
    private ArrayList<View> views = new ArrayList<>();

    public LoopPagerAdapter(RollPagerView viewPager) {
        this.pager = viewPager;
        viewPager.setHintViewDelegate(new HintViewDelegate());
    }

    private View obtainView(ViewGroup container, int position) {
        for(View view:views){
            int id = (int) view.getTag();
            // A cached view still attached to the pager is skipped, so with one or two real pages,
            // neighbouring virtual positions get separate views for the same index.
            if(id==position && view.getParent()==null){
                return view;
            }
        }
        View view = createView(container,position);
        view.setTag(position);
        views.add(view);
        return view;
    }

    public abstract View createView(ViewGroup container, int position);

    public abstract int getRealCount();

    private class HintViewDelegate implements RollPagerView.OnHintChangeListener {

        @Override
        public void initHint(int size, int gravity, HintView hintView) {
            if (hintView != null) {
                // The size argument is ignored; the indicator always gets the real page count.
                hintView.initIndicator(getRealCount(), gravity);
            }
        }

        @Override
        public void onPageChanged(int position, HintView hintView) {
            if (hintView != null && getRealCount()>0) {
                // Maps a virtual position to its real page, e.g. 1073741821 with four pages gives
                // 1.
                hintView.setCurrent(position % getRealCount());
            }
        }
    }

    public @Nullable View getViewAt(int index){
        for(View view:views){
            int id = ((Integer) view.getTag()).intValue();
            if(id == index){
                return view;
            }
        }
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    @Deprecated
    public final int getCount() {
        // A non-positive real count is passed through as is; any real page makes the range
        // Integer.MAX_VALUE virtual pages.
        return getRealCount()<=0 ? getRealCount(): Integer.MAX_VALUE;
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes ViewPager drop and re-instantiate every page on notifyDataSetChanged, matching the
        // cleared cache.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = obtainView(container,position % getRealCount());
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * 清空缓存的视图，并在当前位置为 0 时重新居中
     */
    @Override
    public void notifyDataSetChanged() {
        views.clear();
        centerCurrentItem();
        super.notifyDataSetChanged();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
        // ViewPager registers its observer when the adapter is set, so this also centres the start
        // position at attach time.
        centerCurrentItem();
    }

    private void centerCurrentItem() {
        if(pager.getViewPager().getCurrentItem()==0 && getRealCount()>0){
            // Half of Integer.MAX_VALUE; rounding down to a multiple of the real count lands on
            // real page 0, e.g. four pages give 1073741823 - 3 = 1073741820.
            int center = 1073741823;
            int position = center - center % getRealCount();
            setViewPagerItem(position);
        }
    }

    // 通过反射直接写入 ViewPager 的当前位置
    private void setViewPagerItem(int position) {
        try {
            // Writes ViewPager's private mCurItem directly instead of calling setCurrentItem; if
            // the field can't be reached, the stack trace is printed and the position stays
            // unchanged.
            Field field = ViewPager.class.getDeclaredField("mCurItem");
            field.setAccessible(true);
            field.set(pager.getViewPager(), position);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
