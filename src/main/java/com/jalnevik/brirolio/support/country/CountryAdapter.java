/*
 * Feeds an AdapterView picker from a list of CountryBean entries and builds each row in code as a
 * vertical header text above a label text. selectType is fixed at construction and decides whether
 * rows read the currency fields or the country fields. The same choice picks the section used for
 * headers and for getPositionForSection. A header marks only a change from the row above, so the
 * list should already be sorted by that section, or headers repeat. setData swaps the list and
 * redraws.
 */
package com.jalnevik.brirolio.support.country;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the country / currency picker, each under its section header (shown on the first row
 * of a section). Types 2 and 3 list currencies, the others countries with their dialling code.
 */
public class CountryAdapter extends BaseAdapter {
    private final Context context;
    private final int selectType;
    private List<CountryBean> items;

    public CountryAdapter(Context context, List<CountryBean> items, int selectType) {
        this.context = context;
        // A null list becomes an empty one, so later calls never see null; a non-null list is kept
        // by reference, not copied.
        this.items = items == null ? new ArrayList<>() : items;
        this.selectType = selectType;
    }

    public void setData(List<CountryBean> items) {
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    private boolean isCurrency() {
        return selectType == 2 || selectType == 3;
    }

    private String sectionOf(CountryBean bean) {
        String s = isCurrency() ? bean.currencySection : bean.countrySection;
        // A missing section reads as empty, which hides the header and never matches a letter in
        // getPositionForSection.
        return s == null ? "" : s;
    }

    /** First row whose section starts with the letter, or -1. */
    public int getPositionForSection(char section) {
        for (int i = 0; i < items.size(); i++) {
            String s = sectionOf(items.get(i));
            // Only the first character is compared, upper-cased on both sides, so with sections
            // "B" and "Ba" a search for 'b' returns whichever row comes first.
            if (!s.isEmpty() && Character.toUpperCase(s.charAt(0)) == Character.toUpperCase(section)) return i;
        }
        return -1;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a LinearLayout, and its children 0 and 1 are
        // taken to be the header and label that newRow built.
        LinearLayout row = convertView instanceof LinearLayout ? (LinearLayout) convertView : newRow();
        TextView header = (TextView) row.getChildAt(0);
        TextView label = (TextView) row.getChildAt(1);
        CountryBean bean = items.get(position);
        String section = sectionOf(bean);
        // A row opens a section when it is row 0 or its section differs from the previous row's;
        // with sections A, A, B the header shows on rows 0 and 2.
        boolean first = position == 0 || !TextUtils.equals(section, sectionOf(items.get(position - 1)));
        header.setVisibility(first && !section.isEmpty() ? View.VISIBLE : View.GONE);
        header.setText(section);
        if (isCurrency()) {
            label.setText(TextUtils.isEmpty(bean.currencyName) ? bean.currencyCode : bean.currencyCode + "  " + bean.currencyName);
        } else {
            String name = TextUtils.isEmpty(bean.name) ? bean.countryName : bean.name;
            String dial = TextUtils.isEmpty(bean.dialCode) ? bean.phoneCode : bean.dialCode;
            // The name falls back from name to countryName, and the code from dialCode to
            // phoneCode; name "Peru" with dialCode "51" reads "Peru  +51".
            label.setText(TextUtils.isEmpty(dial) ? name : name + "  +" + dial);
        }
        return row;
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels; at density 2, pad is 32, so the header gets 32/16/32/8 padding.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        TextView header = new TextView(context);
        header.setPadding(pad, pad / 2, pad, pad / 4);
        row.addView(header);
        TextView label = new TextView(context);
        label.setPadding(pad, pad / 2, pad, pad / 2);
        row.addView(label);
        return row;
    }
}
