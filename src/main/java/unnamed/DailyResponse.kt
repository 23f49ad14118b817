package unnamed

/** Body of GET /api/senderocr/daily, as fetchDailyContent reads it (empty texts are null). */
data class DailyResponse(
    val date: String,
    val liturgical: String?,
    val verseText: String,
    val verseRef: String,
    val reflection: String?,
    val prayer: String?,
    val proverb: String?,
    val hymnTitle: String?,
    val hymnAuthor: String?,
)
