/*
 * Converts NovelEntity's list and date fields to text columns and back, using one shared Gson
 * instance.
 */
package dao;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.threeten.bp.LocalDateTime;

/**
 * Column types of NovelEntity: the read-page list is stored as a JSON array of strings, the dates
 * as ISO-8601 text (LocalDateTime.toString, as DateTimeMigration writes them).
 */
public final class NovelConverters {
    private static final Gson GSON = new Gson();

    public static String fromPageList(List<String> pages) {
        return GSON.toJson(pages);
    }

    public static List<String> toPageList(String json) {
        // The TypeToken carries List<String> past erasure; without it Gson would not know the
        // element type.
        return GSON.fromJson(json, new TypeToken<List<String>>() {}.getType());
    }

    public static String fromDateTime(LocalDateTime dateTime) {
        // toString drops seconds that are zero and parse accepts both forms, so a value
        // round-trips unchanged.
        return dateTime.toString();
    }

    public static LocalDateTime toDateTime(String text) {
        return LocalDateTime.parse(text);
    }
}
