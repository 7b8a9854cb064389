package com.jalnevik.brirolio.data.country;

import android.content.Context;
import android.text.TextUtils;

import com.jalnevik.brirolio.lib.utils.PathManager;
import com.jalnevik.brirolio.lib.utils.Utils;
import com.jalnevik.brirolio.support.AppContextHelper;
import com.jalnevik.brirolio.support.country.CountryBean;

import io.reactivex.Observable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * The country list of the pickers and lookups, read from country_list.csv: the copy that
 * UpdateCountryListWorker keeps in the config cache, else the one bundled in the assets. The
 * first line names the columns after CountryBean's fields; a column "name_LANG" holds the name in
 * that language. Entries are keyed by code, in file order; the list of the last language read is
 * kept in memory until clearCache().
 */
public final class CountryRepository {
    private static final String FILE_NAME = "country_list.csv";

    private static String cachedLanguage;
    private static Map<String, CountryBean> cachedCountries;

    private CountryRepository() {
    }

    /** All countries by code, with names in the given language where the list has them. */
    public static Observable<Map<String, CountryBean>> load(String language) {
        return Observable.fromCallable(() -> read(language));
    }

    public static Observable<Map<String, CountryBean>> loadCountries(String language) {
        return load(language);
    }

    /** The country of the code, in the app's language; an error when the list has no such code. */
    public static Observable<CountryBean> getCountry(Context context, String code) {
        return load(AppContextHelper.getLanguage(context)).flatMap(countries -> {
            CountryBean country = countries.get(code);
            return country == null
                    ? Observable.<CountryBean>error(new NoSuchElementException("no country " + code))
                    : Observable.just(country);
        });
    }

    public static Observable<CountryBean> loadCountry(Context context, String code) {
        return getCountry(context, code);
    }

    /** Drops the list held in memory, so the next load reads the file again. */
    public static synchronized void clearCache() {
        cachedLanguage = null;
        cachedCountries = null;
    }

    private static synchronized Map<String, CountryBean> read(String language) throws IOException {
        if (cachedCountries != null && TextUtils.equals(cachedLanguage, language)) {
            return cachedCountries;
        }
        Map<String, CountryBean> countries = new LinkedHashMap<>();
        File cached = new File(PathManager.getConfigCachePath(), FILE_NAME);
        try (InputStream in = cached.isFile() ? new FileInputStream(cached)
                : Utils.getContext().getAssets().open(FILE_NAME);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            List<String> header = split(reader.readLine());
            String line;
            while ((line = reader.readLine()) != null) {
                if (TextUtils.isEmpty(line.trim())) {
                    continue;
                }
                CountryBean country = parse(header, split(line), language);
                if (!TextUtils.isEmpty(country.code)) {
                    countries.put(country.code, country);
                }
            }
        }
        cachedLanguage = language;
        cachedCountries = Collections.unmodifiableMap(countries);
        return cachedCountries;
    }

    private static CountryBean parse(List<String> header, List<String> values, String language) {
        CountryBean country = new CountryBean();
        String localName = null;
        for (int i = 0; i < header.size() && i < values.size(); i++) {
            String column = header.get(i);
            String value = values.get(i);
            if (TextUtils.equals(column, "name_" + language)) {
                localName = value;
                continue;
            }
            try {
                Field field = CountryBean.class.getField(column);
                if (field.getType() == String.class) {
                    field.set(country, value);
                }
            } catch (NoSuchFieldException | IllegalAccessException ignored) {
                // a column CountryBean has no field for
            }
        }
        if (!TextUtils.isEmpty(localName)) {
            country.name = localName;
            country.countryName = localName;
        }
        return country;
    }

    /** One CSV line into its fields; a field in double quotes may hold commas and "" for a quote. */
    private static List<String> split(String line) {
        List<String> fields = new ArrayList<>();
        if (line == null) {
            return fields;
        }
        StringBuilder field = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (c == '"') {
                if (quoted && i + 1 < line.length() && line.charAt(i + 1) == '"') {
                    field.append('"');
                    i++;
                } else {
                    quoted = !quoted;
                }
            } else if (c == ',' && !quoted) {
                fields.add(field.toString().trim());
                field.setLength(0);
            } else {
                field.append(c);
            }
        }
        fields.add(field.toString().trim());
        return fields;
    }
}
