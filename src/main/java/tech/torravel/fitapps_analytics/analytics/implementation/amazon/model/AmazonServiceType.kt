package tech.torravel.fitapps_analytics.analytics.implementation.amazon.model

/**
 * The Amazon services AmazonAnalytics can send to; sourceName is sent as the event's delivery_source.
 */
enum class AmazonServiceType(val sourceName: String) {
    PINPOINT("pinpoint"),
    KINESIS("kinesis");

    companion object {
        val ALL: List<AmazonServiceType> = entries.toList()
    }
}
