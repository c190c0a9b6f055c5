package tech.torravel.fitapps_billing.utils

import kotlinx.serialization.json.Json

/**
 * The Json used for every subscription manager request and response. Unknown keys in responses
 * are ignored; the class discriminator stays the default "type".
 */
internal val appJson: Json = Json {
    ignoreUnknownKeys = true
    encodeDefaults = true
    explicitNulls = false
}
