/*
 * Checks Novel.updateDate: a parseable lastup loses its seconds and gets slashes as separators,
 * text that cannot be parsed passes through unchanged, and a missing value gives null.
 */
package com.galsara.naroreader.data.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class NovelTest {
    @Test
    fun updateDateDropsSecondsAndKeepsTextItCannotParse() {
        assertEquals("2024/03/05 07:08", Novel(generalLastup = "2024-03-05 07:08:09").updateDate)
        assertEquals("yesterday", Novel(generalLastup = "yesterday").updateDate)
        assertNull(Novel().updateDate)
    }
}
