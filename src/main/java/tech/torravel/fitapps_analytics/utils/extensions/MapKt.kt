/*
 * Turns nullable string-keyed maps into Android Bundles and renders maps as indented multi-line
 * text. formatAny sends maps, collections and other values to their formatters. Each formatter
 * passes depth plus one to nested items, so each level gains one tab.
 */
package tech.torravel.fitapps_analytics.utils.extensions

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf

/**
 * A null map gives a null Bundle; bundleOf throws on values of unsupported types.
 */
fun Map<String, Any?>?.toBundle(): Bundle? = this
    ?.map { it.key to it.value }
    ?.toTypedArray()
    ?.let { bundleOf(*it) }

@VisibleForTesting
internal fun Map<String, Any?>.toFormattedString(): String {
    return buildString {
        // The leading newline puts the top-level opening brace on its own line.
        append("\n")
        formatAny(this, this@toFormattedString)
    }
}

@VisibleForTesting
private fun formatAny(builder: StringBuilder, value: Any?, depth: Int = 0) {
    // Anything that is not a map or collection, null included, prints through toString.
    when (value) {
        is Collection<*> -> formatCollection(builder, value, depth)
        is Map<*, *> -> formatMap(builder, value, depth)
        else -> formatValue(builder, value.toString())
    }
}

@VisibleForTesting
private fun formatMap(builder: StringBuilder, values: Map<*, *>, depth: Int) {
    builder.append("{")
    builder.append("\n")

    // This is the last index, so only earlier entries get a comma: with three entries, 0 and 1 do
    // and 2 does not.
    val entriesCount = values.entries.size - 1

    values.entries.forEachIndexed { index, (k, v) ->
        builder.indent(depth + 1)

        builder.append(k.toString())
        builder.append(" : ")

        formatAny(builder, v, depth + 1)

        if (index < entriesCount) builder.append(",")

        builder.append("\n")
    }

    // The closing brace sits at the parent's depth, one tab left of the entries.
    builder.indent(depth)
    builder.append("}")
}

@VisibleForTesting
private fun formatCollection(builder: StringBuilder, values: Collection<*>, depth: Int) {
    builder.append("[")
    builder.append("\n")


    // An empty collection still prints its brackets on separate lines.
    val itemsCount = values.size - 1
    values.forEachIndexed { index, collectionItem ->
        builder.indent(depth + 1)

        formatAny(builder, collectionItem, depth + 1)

        if (index < itemsCount) builder.append(",")
        builder.append("\n")
    }

    builder.indent(depth)
    builder.append("]")
}

@VisibleForTesting
private fun formatValue(builder: StringBuilder, value: String) {
    builder.append(value)
}

@VisibleForTesting
private fun StringBuilder.indent(depth: Int) {
    repeat(depth) {
        append("\t")
    }
}
