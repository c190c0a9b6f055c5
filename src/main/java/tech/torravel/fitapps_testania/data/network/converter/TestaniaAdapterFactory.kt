package tech.torravel.fitapps_testania.data.network.converter

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import tech.torravel.fitapps_testania.data.model.ScreenDataApiModel
import tech.torravel.fitapps_testania.data.model.TestaniaFlowApiModel

/**
 * Gson fills Kotlin non-null properties with null when the JSON lacks them. This factory rejects
 * such flows and screens while parsing: a flow without flow_name or a screen without identifier
 * fails with [JsonParseException] instead of reaching the app half-filled.
 */
internal class TestaniaAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val check: ((Any) -> Unit) = when (type.rawType) {
            TestaniaFlowApiModel::class.java -> { value -> checkFlow(value as TestaniaFlowApiModel) }
            ScreenDataApiModel::class.java -> { value -> checkScreen(value as ScreenDataApiModel) }
            else -> return null
        }
        val delegate = gson.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T) = delegate.write(out, value)

            override fun read(reader: JsonReader): T = delegate.read(reader).also { value ->
                if (value != null) check(value)
            }
        }
    }

    @Suppress("SENSELESS_COMPARISON")
    private fun checkFlow(flow: TestaniaFlowApiModel) {
        if (flow.flowName == null) throw JsonParseException("Testania flow without flow_name")
    }

    @Suppress("SENSELESS_COMPARISON")
    private fun checkScreen(screen: ScreenDataApiModel) {
        if (screen.identifier == null) throw JsonParseException("Testania screen without identifier")
    }
}
