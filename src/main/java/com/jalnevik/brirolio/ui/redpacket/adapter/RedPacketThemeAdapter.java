/*
 * Feeds a ViewPager with red packet theme cards, each with a thumbnail image, a QR code and
 * positioned from and wishes texts. With more than one theme it reports ITEM_SIZE_MAX pages and
 * maps each page to a theme by position modulo the theme count, so paging cycles through the
 * themes. Pages removed by destroyItem are parked in a cache and reused by instantiateItem, which
 * resets the card's images, visibility and layout. Positions come from ViewParams in a 280 by 440
 * reference space, scaled to a card size computed from the screen on first use.
 */
package com.jalnevik.brirolio.ui.redpacket.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.redpacket.RedPacketThemeBean;
import com.jalnevik.brirolio.bean.redpacket.ViewParams;
import com.jalnevik.brirolio.lib.utils.SystemUtils;
import com.jalnevik.brirolio.sdk.ImageLoader;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class RedPacketThemeAdapter extends PagerAdapter {
    /**
     * BASIC_WIDTH and BASIC_HIGH are the reference size that ViewParams coordinates are measured
     * against; their 7:11 ratio equals the card's width-to-height ratio, so scaling keeps
     * proportions.
     */
    private final static int BASIC_WIDTH = 280;
    private final static int BASIC_HIGH = 440;
    private Context context;
    private LayoutInflater inflater;
    private List<RedPacketThemeBean> redPacketThemeBeans;
    /**
     * Page count reported in looping mode; e.g. with 3 themes, page 299 maps to theme 299 % 3 = 2.
     */
    public static final int ITEM_SIZE_MAX = 300;
    //缓存View
    private LinkedList<View> mViewCache;
    private float parentWidth;
    private float parentHeight;

    public RedPacketThemeAdapter(Context context, List<RedPacketThemeBean> redPacketThemeBeans) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        mViewCache = new LinkedList<>();
        // The beans are copied into a list the adapter owns, so later changes to the caller's list
        // do not reach the pager until setRedPacketThemeBeans is called.
        this.redPacketThemeBeans = new ArrayList<>();
        this.redPacketThemeBeans.addAll(redPacketThemeBeans);
    }

    @Override
    public int getCount() {
        // One or zero themes report the real size so a single card does not cycle; two or more
        // report ITEM_SIZE_MAX.
        return redPacketThemeBeans.size() > 1 ? ITEM_SIZE_MAX : redPacketThemeBeans.size();
    }

    /**
     * Converts a pager position to a theme index; with an empty list the modulo throws
     * ArithmeticException.
     */
    public int getItemIndexForPosition(int position) {
        return position % redPacketThemeBeans.size();
    }

    public int getRealCount() {
        return redPacketThemeBeans.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Card width is element 0 of getScreenDisplay minus SystemUtils.dip2px(90), and the height
        // is 11/7 of that width; e.g. a width of 700 gives a height of 1100.
        if (parentWidth == 0) {
            parentWidth = SystemUtils.getScreenDisplay(context)[0] - SystemUtils.dip2px(90);
            parentHeight = parentWidth * 11.0F / 7.0F;
        }
        View inflate;
        ViewHolder holder;
        // A cached page is reused when one exists; its ViewHolder travels in the view tag, so
        // findViewById runs only for freshly inflated pages.
        if (mViewCache.size() == 0) {
            inflate = inflater.inflate(R.layout.item_red_packet_share_theme, container, false);
            holder = new ViewHolder();
            holder.themeImage = inflate.findViewById(R.id.iv_red_packet_theme);
            holder.fromText = inflate.findViewById(R.id.tv_red_packet_from);
            holder.qrCodeImage = inflate.findViewById(R.id.iv_qr_code);
            holder.wishesText = inflate.findViewById(R.id.tv_red_packet_wishes);
            holder.scanText = inflate.findViewById(R.id.tv_scan);
            inflate.setTag(holder);
        } else {
            inflate = mViewCache.removeFirst();
            holder = (ViewHolder) inflate.getTag();
        }

        //红包主题
        RedPacketThemeBean.Theme thumbnailTheme = redPacketThemeBeans.get(position % redPacketThemeBeans.size()).thumbnailTheme;

        RedPacketThemeBean.Theme shareTheme = redPacketThemeBeans.get(position % redPacketThemeBeans.size()).shareTheme;
        // An empty image URL selects the bundled imageRes; otherwise the URL is loaded with a
        // bundled placeholder.
        if (TextUtils.isEmpty(thumbnailTheme.themeParams.imageUrl)) {
            holder.themeImage.setImageResource(thumbnailTheme.themeParams.imageRes);
        } else {
            ImageLoader.with(context)
                    .load(thumbnailTheme.themeParams.imageUrl)
                    .placeholder(R.drawable.red_packet_theme_1)
                    .into(holder.themeImage);
        }

        if (!TextUtils.isEmpty(shareTheme.themeParams.imageUrl)) {
            // The share theme image is only preloaded with DiskCacheStrategy.RESOURCE, not shown,
            // so a later load of the same URL can be served from the disk cache.
            ImageLoader.with(context)
                    .load(shareTheme.themeParams.imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .preload();
        }

        //二维码
        Bitmap imageData = thumbnailTheme.qrImageParams.imageData;
        if (imageData != null) {
            holder.qrCodeImage.setImageBitmap(imageData);
        } else {
            holder.qrCodeImage.setImageDrawable(null);
        }

        if (thumbnailTheme.scanTextParams == null) {
            holder.scanText.setVisibility(View.GONE);
        } else {
            holder.scanText.setVisibility(View.VISIBLE);
        }

        setQRCodeImageViewLayoutParams(holder.qrCodeImage, thumbnailTheme.qrImageParams);

        //姓名
        setRedPacketFromViewLayoutParams(holder.fromText, thumbnailTheme.fromTextParams);

        //祝福语
        setRedPacketWishesViewLayoutParams(holder.wishesText, thumbnailTheme.wishesTextParams);

        container.addView(inflate);
        return inflate;
    }

    private void setQRCodeImageViewLayoutParams(ImageView iamgeView, ViewParams params) {
        // A constraint value of 0 is the parent id, placing the QR code from the parent's
        // top-start corner; the height stays 0, so the 1:1 ratio sizes it from the width set
        // below, keeping it square.
        ConstraintLayout.LayoutParams lpCodeImage = new ConstraintLayout.LayoutParams(0, 0);
        lpCodeImage.startToStart = 0;
        lpCodeImage.topToTop = 0;
        lpCodeImage.dimensionRatio = "1:1";
        lpCodeImage.width = (int) ((params.right - params.left) / BASIC_WIDTH * parentWidth);
        lpCodeImage.topMargin = (int) (parentHeight * (params.top / BASIC_HIGH));
        lpCodeImage.leftMargin = (int) (parentWidth * (params.left / BASIC_WIDTH));
        iamgeView.setLayoutParams(lpCodeImage);
        // A backgroundColor of 0 means no frame, with a transparent background and no padding;
        // otherwise the code gets a rounded rectangle of that color, radius dip2px(2), with
        // dip2px(4) padding.
        if (params.backgroundColor == 0) {
            iamgeView.setBackgroundColor(0);
            iamgeView.setPadding(0, 0, 0, 0);
        } else {
            iamgeView.setBackground(getDrawable(params.backgroundColor, SystemUtils.dip2px(2)));
            int padding = SystemUtils.dip2px(4);
            iamgeView.setPadding(padding, padding, padding, padding);
        }
    }

    private void setRedPacketFromViewLayoutParams(TextView textView, ViewParams params) {
        // Without params the text is hidden with INVISIBLE, which, unlike GONE, keeps its space in
        // the layout.
        if (params == null) {
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setText(params.text);
            textView.setVisibility(View.VISIBLE);
            // -2 is WRAP_CONTENT; the width starts at 0, so the last branch below stretches the
            // text between both parent edges.
            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(0, -2);
            lp.topToTop = 0;
            lp.topMargin = (int) (parentHeight * (params.top / BASIC_HIGH));
            // A positive right wins over left: the text is pinned to the parent end with a right
            // margin of the remaining reference width, parentWidth * (280 - right) / 280.
            if (params.right > 0) {
                lp.width = -2;
                lp.rightMargin = (int) (parentWidth * ((BASIC_WIDTH - params.right) / BASIC_WIDTH));
                lp.endToEnd = 0;
            } else if (params.left > 0) {
                lp.width = -2;
                lp.leftMargin = (int) (parentWidth * (params.left / BASIC_WIDTH));
                lp.startToStart = 0;
            } else {
                lp.startToStart = 0;
                lp.endToEnd = 0;
            }
            // A text color of 0 falls back to the yellow_3 resource, and a size of 0 or less falls
            // back to 15 sp, the default unit of setTextSize(float).
            if (params.textColor == 0) {
                textView.setTextColor(context.getResources().getColor(R.color.yellow_3));
            } else {
                textView.setTextColor(params.textColor);
            }
            if (params.textSize > 0) {
                textView.setTextSize(params.textSize);
            } else {
                textView.setTextSize(15f);
            }
            textView.setLayoutParams(lp);
        }
    }

    private void setRedPacketWishesViewLayoutParams(TextView textView, ViewParams params) {
        if (params == null) {
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setVisibility(View.VISIBLE);
            // Unlike the from text, an empty wishes text falls back to the
            // red_packet_greetings_default string, and the default color is yellow_6.
            if (TextUtils.isEmpty(params.text)) {
                textView.setText(R.string.red_packet_greetings_default);
            } else {
                textView.setText(params.text);
            }
            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(0, -2);
            lp.topToTop = 0;
            lp.topMargin = (int) (parentHeight * (params.top / BASIC_HIGH));
            if (params.right > 0) {
                lp.width = -2;
                lp.rightMargin = (int) (parentWidth * ((BASIC_WIDTH - params.right) / BASIC_WIDTH));
                lp.endToEnd = 0;
            } else if (params.left > 0) {
                lp.width = -2;
                lp.leftMargin = (int) (parentWidth * (params.left / BASIC_WIDTH));
                lp.startToStart = 0;
            } else {
                lp.startToStart = 0;
                lp.endToEnd = 0;
            }
            if (params.textColor != 0) {
                textView.setTextColor(params.textColor);
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.yellow_6));
            }
            if (params.textSize > 0) {
                textView.setTextSize(params.textSize);
            } else {
                textView.setTextSize(15f);
            }
            textView.setLayoutParams(lp);
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The removed page goes to the tail of the cache and instantiateItem takes from the head,
        // so the oldest parked page is reused first.
        View view = (View) object;
        container.removeView(view);
        mViewCache.add(view);
    }

    public GradientDrawable getDrawable(int color, float radius) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(radius);
        return shape;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes notifyDataSetChanged discard and recreate every page, so
        // all pages are rebound after the theme list changes.
        return POSITION_NONE;
    }

    /**
     * Replaces the themes in place but does not notify the pager; callers must call
     * notifyDataSetChanged afterwards for the pages and count to update.
     */
    public void setRedPacketThemeBeans(List<RedPacketThemeBean> redPacketThemeBeans) {
        this.redPacketThemeBeans.clear();
        this.redPacketThemeBeans.addAll(redPacketThemeBeans);
    }

    public final class ViewHolder {
        ImageView themeImage;
        TextView fromText;
        ImageView qrCodeImage;
        TextView wishesText;
        TextView scanText;
    }
}
