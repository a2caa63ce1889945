/*
 * Holds one novel's listing fields, filled from JSON through Gson names and passed between Android
 * components as a Parcelable; updateDate reformats the raw last-update text for display.
 */
package com.galsara.naroreader.data.model

import android.os.Parcelable

import androidx.databinding.ObservableBoolean

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * All parameters have defaults, so Gson can use the no-arg constructor; it skips the transient
 * isBookmark, which stays ObservableBoolean(false).
 */
@Parcelize
data class Novel constructor(
    val allcount: Int? = null,
    var title: String? = null,
    val ncode: String? = null,
    @SerializedName("userid")
    val userId: Int? = null,
    var writer: String? = null,
    var story: String? = null,
    val genre: Int? = null,
    val keyword: String? = null,
    @SerializedName("novel_type")
    val novelType: Int? = null,
    val end: Int? = null,
    @SerializedName("general_all_no")
    val generalAllNo: Int? = null,
    @SerializedName("global_point")
    val globalPoint: Int? = null,
    @SerializedName("general_lastup")
    val generalLastup: String? = null,
    @Transient
    val isBookmark: ObservableBoolean = ObservableBoolean(false),
) : Parcelable {

    /**
     * Recomputed on each read: text matching yyyy-MM-dd HH:mm:ss comes back as yyyy/MM/dd HH:mm,
     * dropping seconds.
     */
    val updateDate: String?
        get() = generalLastup?.let { lastUp ->
            runCatching {
                // runCatching turns a parse failure into null, so the elvis returns the raw text
                // unchanged.
                SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.JAPAN,
                ).parse(lastUp)
            }.getOrNull()?.let { date ->
                SimpleDateFormat(
                    "yyyy/MM/dd HH:mm",
                    Locale.JAPAN,
                ).format(date)
            } ?: lastUp
        }
}
