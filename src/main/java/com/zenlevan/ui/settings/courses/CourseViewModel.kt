/*
 * Loads the user's courses, pairs each course with the price of its billing product, and exposes
 * the result as list items plus a single screen state. Data flows from loadCourses into _courses,
 * and productsToLoad derives from it the product ids the view still needs prices for. Those prices
 * come back through setCourseProducts, and listenDataUpdating rebuilds _courseItems whenever
 * either input changes. A purchase takes two calls: buy caches the chosen item, and
 * coursePurchased later reads it back, records it, reloads the courses and emits success.
 */
package com.zenlevan.ui.settings.courses

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.core.extensions.lastCachedValue
import com.zenlevan.domain.interactors.courses.CoursesPurchasedInteractor
import com.zenlevan.domain.interactors.courses.GetCoursesInteractor
import com.zenlevan.domain.model.course.Course
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_billing.domain.model.product.Product

class CourseViewModel @Inject constructor(
    private val analyticsTracker: FCAnalytics,
    private val getCoursesInteractor: GetCoursesInteractor,
    private val coursePurchasedInteractor: CoursesPurchasedInteractor
) : BaseViewModel() {
    private val _courses = MutableStateFlow<List<Course>>(emptyList())
    private val coursesProducts = MutableStateFlow<List<Product.InAppProduct>>(emptyList())

    private val _purchasedError = MutableSharedFlow<Unit>()
    private val _purchasedSuccess = MutableSharedFlow<Unit>()

    val purchasedError: SharedFlow<Unit> = _purchasedError.asSharedFlow()
    val purchasedSuccess: SharedFlow<Unit> = _purchasedSuccess.asSharedFlow()
    val courses: StateFlow<List<Course>> = _courses.asStateFlow()

    /**
     * Replay of one keeps the last chosen item readable through lastCachedValue in
     * coursePurchased, even after the emission has passed.
     */
    private val _buyCourse = MutableSharedFlow<CourseItem>(replay = 1)

    val buyCourse: SharedFlow<CourseItem> = _buyCourse.asSharedFlow()

    /**
     * Only unpurchased courses need a price, so a fully purchased catalogue yields an empty list;
     * sharing starts lazily with the first collector.
     */
    val productsToLoad: StateFlow<List<String>> =
        _courses.map {
            it.filter { course ->
                !course.isPurchased
            }.map { course ->
                course.productId
            }
        }.stateIn(scope, SharingStarted.Lazily, emptyList())

    private val _courseItems: MutableStateFlow<List<CourseItem>> = MutableStateFlow(emptyList())

    private val _loadError = MutableStateFlow(false)

    /**
     * Progress is debounced by 200 ms before it reaches the state. The branches are checked in
     * order, so an error wins over everything and emptiness is shown only when not loading; for
     * example, no items while loading gives CoursesList(emptyList()).
     */
    val screenState: StateFlow<CourseScreenState> =
        combine(
            _courseItems,
            progress.debounce(200L),
            _loadError
        ) { items, isLoading, isError ->
            when {
                isError -> {
                    CourseScreenState.LoadError
                }

                items.isEmpty() and !isLoading -> {
                    CourseScreenState.EmptyCourses
                }

                else -> {
                    CourseScreenState.CoursesList(items)
                }
            }
        }.stateIn(scope, SharingStarted.Eagerly, CourseScreenState.CoursesList(emptyList()))

    init {
        // Starts collecting courses and products at construction, so items are rebuilt before any
        // screen observes them.
        listenDataUpdating()
    }


    fun loadCourses() {
        // Clears a previous failure first so a retry can leave the LoadError state.
        _loadError.value = false
        runCoroutine(
            withProgress = true,
            onError = {
                _loadError.value = true
                true
            }
        ) {
            _courses.value = getCoursesInteractor()
        }
    }

    fun coursePurchased() {
        runCoroutine(
            withProgress = true,
            onError = {
                _purchasedError.emit(Unit)
                true
            }
        ) {
            // Without an earlier buy call nothing is recorded and no success is emitted.
            val course = _buyCourse.lastCachedValue ?: return@runCoroutine

            coursePurchasedInteractor(listOf(course.id))
            // Reloading refreshes isPurchased, which flows through productsToLoad and the item
            // rebuild.
            _courses.value = getCoursesInteractor()
            _purchasedSuccess.emit(Unit)
        }
    }

    fun setCourseProducts(products: List<Product.InAppProduct>) {
        coursesProducts.value = products
    }

    fun buy(course: CourseItem) {
        runCoroutine {
            _buyCourse.emit(course)
        }
    }

    fun trackCoursesScreenLoad() {
        analyticsTracker.trackEvent(
            "settings_courses__screen__load",
            *arrayOf("version" to "DEFAULT")
        )
    }

    fun trackCoursesItemClick(item: CourseItem) {
        analyticsTracker.trackEvent(
            "settings_courses__item__click",
            *arrayOf(
                "course_id" to item.id,
                "is_purchased" to item.isPurchased
            )
        )
    }

    private fun buildCourseItems(courses: List<Course>, products: List<Product.InAppProduct>) {
        // Unpurchased courses without a matching product are dropped, which keeps the first call
        // below from failing. Example: A purchased, B unpurchased with a product, C unpurchased
        // without one gives items A with no price and B with its price.
        _courseItems.value = courses.asSequence().filter { course ->
              course.isPurchased || products.firstOrNull { course.productId == it.productId } != null
        }.map { course ->
            val priceText = if (course.isPurchased) {
                null
            } else {
                products.first { course.productId == it.productId }.priceText
            }

            mapCourse(course, priceText)
        }.toList()
    }

    /**
     * Copies the course fields in CourseItem's constructor order, adding the price text.
     */
    private fun mapCourse(course: Course, priceText: String?): CourseItem {
        return CourseItem(
            course.id,
            course.productId,
            course.isPurchased,
            course.preview,
            course.name,
            course.accessUrl,
            priceText
        )
    }

    private fun listenDataUpdating() {
        combine(_courses, coursesProducts) { courses, products ->
            courses to products
        }.onEach { (courses, products) ->
            // Unpurchased courses need their product prices before items can be built
            val productsLoaded = products.isNotEmpty() || courses.firstOrNull { !it.isPurchased } == null
            // On skip, _courseItems keeps its previous value. Both lists empty still builds,
            // giving an empty item list.
            if (!productsLoaded) return@onEach

            buildCourseItems(courses, products)

        }.launchIn(scope)
    }
}
