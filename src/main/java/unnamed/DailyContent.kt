package unnamed

/** Where a daily content came from: the backend (or its cached copy) or the local Proverbios list. */
enum class DailySource { REMOTE, LOCAL }

/** The content of the day as the screen shows it. */
data class DailyContent(
    val verse: Verse,
    val reflection: String?,
    val prayer: String?,
    val proverb: String?,
    val hymnTitle: String?,
    val hymnAuthor: String?,
    val liturgical: String?,
    val source: DailySource,
)
