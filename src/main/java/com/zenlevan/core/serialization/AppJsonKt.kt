package com.zenlevan.core.serialization

import kotlinx.serialization.json.Json

fun getAppJson(): Json = AppJson
