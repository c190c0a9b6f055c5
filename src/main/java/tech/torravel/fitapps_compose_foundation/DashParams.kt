package tech.torravel.fitapps_compose_foundation

// Params of dash: length of dot (line in dash case) and length of space between next elements
internal data class DashParams(val dotLength: Float, val spaceLength: Float)
