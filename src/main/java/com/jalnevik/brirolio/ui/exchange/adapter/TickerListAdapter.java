/*
 * Feeds a ListView with one row per ticker: symbol, optional leverage, last price and change
 * percent, with the selected symbol highlighted. While no tickers are loaded, the list reports
 * five placeholder rows whose cells show --, so it keeps its shape. setTickers and
 * setSelectedSymbol both refresh all rows, and getView reuses rows through the binding stored in
 * each view's tag.
 */
package com.jalnevik.brirolio.ui.exchange.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import app.binding.ExchangeTradeSymbolItemBinding;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.exchange.TickerBean;
import com.jalnevik.brirolio.model.config.ConfigManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * 交易 币种列表
 */
public class TickerListAdapter extends BaseAdapter {
    /**
     * Row count while the ticker list is empty. getItem returns null for these positions, so
     * getView draws placeholders.
     */
    private static final int EMPTY_ROW_COUNT = 5;

    private final List<TickerBean> tickers;
    private final Context context;
    private final boolean showLeverage;
    private String selectedSymbol;

    public TickerListAdapter(Context context, boolean isShowLeverage) {
        this.context = context;
        tickers = new ArrayList<>();
        this.showLeverage = isShowLeverage;
    }

    @Override
    public TickerBean getItem(int position) {
        // Returns null only when nothing is loaded, and with data an out-of-range position throws
        // from the list.
        if (tickers.size() == 0) return null;
        return tickers.get(position);
    }

    public void setSelectedSymbol(String symbol) {
        selectedSymbol = symbol;
        notifyDataSetChanged();
    }

    public void setTickers(Collection<TickerBean> data) {
        tickers.clear();
        // A null collection just clears the list, which brings the placeholder rows back.
        if (data != null) {
            tickers.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (tickers.size() == 0) {
            return EMPTY_ROW_COUNT;
        }
        return tickers.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ExchangeTradeSymbolItemBinding binding;
        if (convertView == null) {
            binding = ExchangeTradeSymbolItemBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            // Keeping the binding in the tag lets a recycled row skip inflation.
            convertView.setTag(binding);
        } else {
            binding = (ExchangeTradeSymbolItemBinding) convertView.getTag();
        }

        TickerBean ticker = getItem(position);
        if (ticker == null) {
            // Placeholder rows must reset every cell, since a recycled view may still hold a real
            // ticker's text.
            binding.tvSymbol.setText("--");
            binding.tvLeverage.setVisibility(View.GONE);
            binding.tvPrice.setText("--");
            binding.tvChangePercent.setText("--");
            return convertView;
        }

        binding.tvSymbol.setText(ticker.symbol.replace("_", "/"));
        if (TextUtils.equals(ticker.symbol, this.selectedSymbol)) {
            binding.tvSymbol.setTextColor(ContextCompat.getColor(context, R.color.blue_primary));
        } else {
            binding.tvSymbol.setTextColor(ContextCompat.getColor(context, R.color.dark_primary));
        }

        if (showLeverage) {
            // Leverage is looked up from remote config per symbol on every bind and shown as, for
            // example, 10X.
            int leverage = ConfigManager.getInstance().getRemoteConfigs().getLeverage(ticker.symbol);
            binding.tvLeverage.setVisibility(View.VISIBLE);
            binding.tvLeverage.setText(leverage + "X");
        } else {
            binding.tvLeverage.setVisibility(View.GONE);
        }
        binding.tvPrice.setText(ticker.price);


        int priceChangeColor;
        double priceChange = ticker.priceChange;
        // The color follows the absolute price change, not the percentage: zero is neutral,
        // positive green, negative red.
        if (priceChange == 0) {
            priceChangeColor = ContextCompat.getColor(context, R.color.dark_primary);
        } else if (priceChange > 0) {
            priceChangeColor = ContextCompat.getColor(context, R.color.exchange_green_primary);
        } else {
            priceChangeColor = ContextCompat.getColor(context, R.color.exchange_red_primary);
        }


        double priceChangePercent = ticker.priceChangePercent;
        binding.tvChangePercent.setTextColor(priceChangeColor);
        // priceChangePercent is a fraction, so 0.0123 becomes 1.23% and then +1.23% after the sign
        // step. Negatives keep the minus from formatting, and zero shows 0.00%. Locale.US keeps a
        // dot as the decimal separator.
        String priceChangePercentStr = String.format(Locale.US, "%.2f", priceChangePercent * 100) + "%";
        if (priceChangePercent > 0) {
            priceChangePercentStr = "+" + priceChangePercentStr;
        }
        binding.tvChangePercent.setText(priceChangePercentStr);
        return convertView;
    }
}
