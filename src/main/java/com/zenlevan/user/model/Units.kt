/*
 * Describes the two measurement systems, each holding the key matched by getByApiKey and string
 * resource ids for its unit labels and text patterns.
 */
package com.zenlevan.user.model

import androidx.annotation.StringRes
import common.R

enum class Units(
    val apiKey:String,
    @StringRes val titleRes: Int,
    @StringRes val heightRes:Int,
    @StringRes val weightRes:Int,
    val decimalPlace:Int,
    @StringRes val volumeSmallRes:Int,
    @StringRes val volumeBigRes:Int,
    @StringRes val lightWeightPattern: Int,
    @StringRes val volumePattern: Int
) {
    IMPERIAL(
        "imperial",
        R.string.units_imperial,
        R.string.units_imperial_height,
        R.string.units_imperial_weight,
        1,
        R.string.units_imperial_volume,
        R.string.units_imperial_volume,
        R.string.units_light_weight_oz,
        R.string.units_volume_fl_oz
    ),
    METRIC(
        "metric",
        R.string.units_metric,
        R.string.units_metric_height,
        R.string.units_metric_weight,
        1,
        R.string.units_metric_volume_ml,
        R.string.units_metric_volume_liters,
        R.string.units_light_weight_g,
        R.string.units_volume_ml
    );

    /**
     * Picks a resource id from the value alone with no conversion: METRIC with 500 gives
     * volumeSmallRes, with 1500 volumeBigRes; IMPERIAL stores one id in both, so the cutoff
     * changes nothing there.
     */
    fun getVolumeStr(value: Int): Int {
        return if (value < 1000) volumeSmallRes else volumeBigRes
    }

    companion object {
        /**
         * Scans values() in order and returns the first exact, case-sensitive apiKey match, so
         * "Metric" or an unknown key gives null.
         */
        fun getByApiKey(apiKey: String): Units? {
            for(u in Units.values()){
                if(u.apiKey==apiKey){
                    return u
                }
            }
            return null
        }
    }
}
