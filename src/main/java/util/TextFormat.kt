package util

import org.jsoup.parser.Parser

/** Turns the HTML entities that the API leaves in titles, writers and stories into characters. */
fun String.decodeText(): String = Parser.unescapeEntities(this, false)

/** Trims an episode or chapter title and folds the white space inside it into single spaces. */
fun String.formatTitle(): String = trim().replace(Regex("\\s+"), " ")
