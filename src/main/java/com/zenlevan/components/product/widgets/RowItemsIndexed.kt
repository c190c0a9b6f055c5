package com.zenlevan.components.product.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Uma [Row] que renderiza uma lista de itens, cada um em um grupo identificado por chave.
 *
 * Comporta-se de forma similar às `[Row]`s normais em todos os outros aspectos.
 *
 * @param items Lista de itens a serem renderizados.
 * @param modifier O [Modifier] a ser aplicado a esta Row.
 * @param horizontalArrangement O arranjo horizontal dos componentes.
 * @param verticalAlignment O alinhamento vertical dos componentos.
 * @param keyFunction Identificador único para cada item da lista.
 * @param itemContent O conteúdo e layout de cada item.
 *   Recebe um [RowScope] permitindo o uso de [RowScope.weight].
 */
@Composable
inline fun <reified T : Any> RowItemsIndexed(
    items: List<T>,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    keyFunction: (T) -> Int = { it.hashCode() },
    itemContent: @Composable RowScope.(index: Int, item: T) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment
    ) {
        // The index is the item's position in this composition and changes when the list is
        // reordered.
        items.forEachIndexed { itemIndex, item ->
            key(keyFunction(item)) {
                itemContent(itemIndex, item)
            }
        }
    }
}
