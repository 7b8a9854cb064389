package com.jalnevik.brirolio.bean.config;

import java.util.List;
import java.util.Map;

/**
 * Remote config "important_notes": KYC notes per locale and certificate type.
 */
public class ImportantNotesConfigRoot {
    public Map<String, LocaleNotes> important_notes;

    public static class LocaleNotes {
        public Map<String, List<String>> notes;
    }
}
