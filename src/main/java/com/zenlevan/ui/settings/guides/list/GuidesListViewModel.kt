/*
 * Builds the guide list for settings and handles taps on each guide. Guides and store products sit
 * in two state flows, and listenDataUpdating combines them so that guideItems is rebuilt whenever
 * either changes. productsToLoad exposes the product ids of unpurchased guides, and the caller
 * passes the fetched products back through setGuidProducts. openGuide looks at the item's state
 * and then emits a buy or open event, or starts a download whose progress rewrites that item.
 * After a purchase, guidPurchased reads the cached buy event, marks that guide as purchased and
 * reloads the guides.
 */
package com.zenlevan.ui.settings.guides.list

import com.zenlevan.core.extensions.getLastCachedValue
import com.zenlevan.domain.interactors.guides.DownloadFileInteractor
import com.zenlevan.domain.interactors.guides.GetGuideFilePathInteractor
import com.zenlevan.domain.interactors.guides.GetGuidesInteractor
import com.zenlevan.domain.interactors.guides.GuidesPurchasedInteractor
import com.zenlevan.domain.interactors.guides.IsFileCachedInteractor
import com.zenlevan.domain.model.guide.Guide
import com.zenlevan.ui.settings.guides.list.components.GuideItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_billing.domain.model.product.Product.InAppProduct
import tech.torravel.fitapps_core_android.file.DownloadableFile

class GuidesListViewModel @Inject constructor(
    private val getGuidesInteractor: GetGuidesInteractor,
    private val getGuideFilePathInteractor: GetGuideFilePathInteractor,
    private val isFileCachedInteractor: IsFileCachedInteractor,
    private val downloadFileInteractor: DownloadFileInteractor,
    private val guidesPurchasedInteractor: GuidesPurchasedInteractor,
) : BaseViewModel() {

    private val guides: MutableStateFlow<List<Guide>> = MutableStateFlow(emptyList())

    private val guidesProducts: MutableStateFlow<List<InAppProduct>> = MutableStateFlow(emptyList())

    /**
     * Recomputed from guides whenever they change, but started lazily, so it produces nothing
     * until something first collects it.
     */
    val productsToLoad: StateFlow<List<String>> = guides.map { guides ->
        guides.filter { !it.isPurchased }.map { it.productId }
    }.stateIn(scope, SharingStarted.Lazily, emptyList())

    /**
     * A replay of 1 lets guidPurchased read the pending guide back through getLastCachedValue, and
     * emitting null clears it.
     */
    private val _buyGuide: MutableSharedFlow<GuideItem?> = MutableSharedFlow(1)
    val buyGuide = _buyGuide.asSharedFlow()

    /**
     * With no replay, an open event emitted while nothing is collecting is dropped.
     */
    private val _openGuide: MutableSharedFlow<String> = MutableSharedFlow()
    val openGuide = _openGuide.asSharedFlow()

    private val _guideItems: MutableStateFlow<List<GuideItem>> = MutableStateFlow(emptyList())
    val guideItems = _guideItems.asStateFlow()

    init {
        listenDataUpdating()
    }

    fun loadGuides() {
        runCoroutine(withProgress = true) {
            guides.value = getGuidesInteractor()
        }
    }

    /**
     * Writes _guideItems directly instead of going through the combine, and shows purchased guides
     * only; the empty product list is harmless because every guide here passes the isPurchased
     * filter.
     */
    fun loadPurchasedGuide() {
        runCoroutine(withProgress = true) {
            val purchasedGuides = getGuidesInteractor().filter { it.isPurchased }
            buildGuidsItems(purchasedGuides, emptyList())
        }
    }

    fun openGuide(guide: GuideItem) {
        when (val state = guide.state) {
            // Taps on a guide that is already downloading are ignored, so a second download cannot
            // start for it.
            GuideItem.State.Downloaded -> open(guide)
            is GuideItem.State.Downloading -> Unit
            is GuideItem.State.NotBought -> buy(guide)
            is GuideItem.State.Error, GuideItem.State.NotDownloaded -> download(guide)
        }
    }

    fun guidPurchased() {
        runCoroutine(withProgress = true) {
            // Nothing is marked or reloaded if no buy event is cached or it has already been
            // cleared to null.
            val buyGuideId = getLastCachedValue(_buyGuide)?.internalName ?: return@runCoroutine
            guidesPurchasedInteractor(listOf(buyGuideId))
            guides.value = getGuidesInteractor()
            _buyGuide.emit(null)
        }
    }

    fun setGuidProducts(products: List<InAppProduct>) {
        guidesProducts.value = products
    }

    fun purchaseCanceled() {
        runCoroutine {
            _buyGuide.emit(null)
        }
    }

    private suspend fun buildGuidsItems(
        guides: List<Guide>,
        products: List<InAppProduct>,
    ) {
        // A guide is kept only if it is purchased or has a matching product. For example, an
        // unpurchased guide whose productId is missing from products is dropped, which is why
        // first() in getNotBoughtState finds a match here.
        _guideItems.value = guides
            .filter { guide -> guide.isPurchased || products.any { it.productId == guide.productId } }
            .map { guide ->
                val filePath = getGuideFilePathInteractor(guide.internalName)
                val state = if (guide.isPurchased) {
                    getDownloadedState(filePath)
                } else {
                    getNotBoughtState(guide.productId, products)
                }
                mapGuide(guide, state, filePath)
            }
    }

    private fun mapGuide(guide: Guide, state: GuideItem.State, filePath: String): GuideItem {
        return GuideItem(
            id = guide.id,
            downloadUrl = guide.downloadUrl,
            internalName = guide.internalName,
            isPurchased = guide.isPurchased,
            name = guide.name,
            preview = guide.preview,
            productId = guide.productId,
            state = state,
            filePath = filePath,
        )
    }

    private fun buy(guide: GuideItem) {
        runCoroutine {
            _buyGuide.emit(guide)
        }
    }

    private fun open(guide: GuideItem) {
        runCoroutine {
            _openGuide.emit(guide.internalName)
        }
    }

    private fun download(guideItem: GuideItem) {
        // When downloadUrl is null, no download starts and the item keeps its current state.
        guideItem.downloadUrl?.let { url ->
            downloadFileInteractor(
                url = url,
                filePath = guideItem.filePath
            ).onEach { file ->
                progress(guideItem, file)
            }.catch {
                // A failed download leaves the item in Error, which openGuide handles like
                // NotDownloaded, so the next tap retries.
                updateState(guideItem, GuideItem.State.Error)
            }.launchIn(scope)
        }
    }


    private fun progress(guideItem: GuideItem, file: DownloadableFile) {
        when (file) {
            is DownloadableFile.Progress -> {
                updateState(guideItem, GuideItem.State.Downloading(file.progress / 100))
            }
            is DownloadableFile.Complete -> onComplete(guideItem)
        }
    }

    private fun onComplete(guide: GuideItem) {
        updateState(guide, GuideItem.State.Downloaded)
        // A finished download opens the guide straight away.
        open(guide)
    }

    private fun updateState(book: GuideItem, state: GuideItem.State) {
        // Each update copies the guideItem captured when the download started and replaces the
        // list entry with the same id; entries with other ids are left unchanged.
        _guideItems.value = _guideItems.value.map { bookItem ->
            if (bookItem.id == book.id) book.copy(state = state) else bookItem
        }
    }

    private fun getNotBoughtState(
        productId: String,
        products: List<InAppProduct>
    ): GuideItem.State.NotBought {
        // first() throws if no product matches, so callers must pass only guides that have a
        // product.
        val product = products.first { it.productId == productId }
        return GuideItem.State.NotBought(priceText = product.priceText)
    }

    private suspend fun getDownloadedState(
        filePath: String
    ): GuideItem.State {
        // A purchased guide counts as Downloaded only if its file is already cached at filePath.
        return if (isFileCachedInteractor(filePath)) {
            GuideItem.State.Downloaded
        } else GuideItem.State.NotDownloaded
    }

    private fun listenDataUpdating() {
        combine(guides, guidesProducts) { guides, products ->
            // Unpurchased guides need their products' prices before items can be built
            if(guides.any { !it.isPurchased } && products.isEmpty()) {
                // Skipping here keeps the previous items until setGuidProducts supplies products.
                return@combine
            }
            buildGuidsItems(guides, products)
        }.launchIn(scope)
    }

}
