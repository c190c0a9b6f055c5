/*
 * Draws a row of star images and lets the user set an integer rating by tapping or dragging across
 * it. Styled attributes supply the on and off drawables, the padding, touchability and the
 * starting score, and the init block then builds one ImageHolder per star. Every rating
 * assignment, whether from attributes, code or touch, goes through the rating setter, which clamps
 * the value, notifies ratingChangeListener and repaints the stars. The layout intercepts all
 * touches, so the row itself, not each image, maps the finger's x position to a score.
 */
package tech.torravel.fitapps_core_android.ui.widgets.rating_bar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import tech.torravel.fitapps_core_android.R

/**
 * View can be used for replace default RatingBar
 */
@Suppress("Unused")
class CustomRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private var imagePadding: Int = 0
    private var imageStarWidth: Int? = null
    private var imageStarHeight: Int? = null
    private var imageOnResource: Int = 0
    private var imageOffResource: Int = 0
    private var isTouchable: Boolean = false
    private var numImages: Int = 5
    private val imagesRating: MutableList<ImageHolder> = ArrayList()
    /**
     * Last score computed during a gesture, so ACTION_MOVE can skip work while the finger stays
     * over the same star.
     */
    private var prevScorePosition = -1

    /**
     * Inner class so the setter can read the bar's current imageOnResource and imageOffResource;
     * changing the flag swaps the drawable at once.
     */
    private inner class ImageHolder(context: Context) : AppCompatImageView(context) {

        var isImageSelected: Boolean = false
            set(value) {
                val imageResource = if (value) imageOnResource else imageOffResource
                setImageResource(imageResource)
                field = value
            }
    }

    /**
     * Current rating score
     */
    var rating: Int = 1
        set(value) {
            // Clamps to 0..numImages, so 7 becomes 5 and -2 becomes 0. The listener then fires on
            // every assignment, even an unchanged value, before the stars are repainted.
            field = when {
                value < 0 -> 0
                value > numImages -> numImages
                else -> value
            }
            ratingChangeListener?.invoke(field)
            refreshInitialImages()
        }

    /**
     * Rating changing listener
     */
    var ratingChangeListener: ((rating: Int) -> Unit)? = null

    init {
        clipChildren = false
        clipToPadding = false
        // This assigns rating before any star exists, so that refresh finds imagesRating empty;
        // each star created below takes its state from rating instead.
        initializeAttributes(context, attrs, defStyle)

        for (i in 0 until numImages) {
            val imageView = createItemImageView(position = i)
            addView(imageView)
            imagesRating.add(imageView)
        }
    }

    /**
     * Method for obtain and fill attributes
     */
    private fun initializeAttributes(context: Context, attrs: AttributeSet?, defStyle: Int = 0) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.CustomRatingBar, defStyle, 0
        )

        this.imageOffResource = typedArray.getResourceId(
            R.styleable.CustomRatingBar_imageOff,
            R.drawable.ic_star_empty
        )
        this.imageOnResource = typedArray.getResourceId(
            R.styleable.CustomRatingBar_imageOn,
            R.drawable.ic_star_filled
        )
        this.imagePadding =
            typedArray.getDimension(R.styleable.CustomRatingBar_imagePadding, 0f).toInt()
        this.imageStarHeight =
            typedArray.getDimension(R.styleable.CustomRatingBar_imageStarHeight, -1f).toInt()
        this.imageStarWidth =
            typedArray.getDimension(R.styleable.CustomRatingBar_imageStarWidth, -1f).toInt()
        this.isTouchable = typedArray.getBoolean(R.styleable.CustomRatingBar_isTouchable, true)
        // numImages is still 5 here, so the attribute score is clamped to 0..5, and the listener
        // is still null.
        this.rating = typedArray.getInt(R.styleable.CustomRatingBar_currentScore, 1)

        typedArray.recycle()
    }

    private fun createItemImageView(position: Int): ImageHolder {
        val context = context

        val layoutParam = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            weight = 1f
            gravity = Gravity.CENTER
        }

        return ImageHolder(context).apply {
            setPadding(imagePadding, 0, imagePadding, 0)
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_CENTER
            layoutParams = layoutParam
            // Same rule as refreshInitialImages: with rating 3, positions 0, 1 and 2 are on.
            isImageSelected = position < rating
        }
    }

    /**
     * Star width is integer-divided first: width 500 gives 100 per star, so x = 250 gives
     * ceil(2.5) = 3 and x = 0 gives 0. Positions past the last star are clamped later by the
     * rating setter.
     */
    private fun getScoreForPosition(x: Float): Int {
        return Math.ceil((x / (width / numImages)).toDouble()).toInt()
            .coerceAtLeast(minimumValue = 0)
    }

    /**
     * Taking every event from the child images routes the whole gesture to onTouchEvent here.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false on ACTION_DOWN means this view gets none of the rest of that gesture.
        if (!isTouchable) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE,
            -> {
                val scorePosition = getScoreForPosition(event.x)

                // A move that stays on the same star returns early, so the listener is not called
                // again; ACTION_DOWN always assigns, so tapping the current star still notifies.
                if (event.action == MotionEvent.ACTION_MOVE && scorePosition == prevScorePosition) return true else prevScorePosition =
                    scorePosition

                rating = scorePosition
            }
        }
        return true
    }

    private fun refreshInitialImages() {
        // Indices up to rating - 1 are on, so rating 0 turns every star off.
        val scorePosition = rating - 1

        imagesRating.forEachIndexed { index, imageHolder ->
            imageHolder.isImageSelected = index <= scorePosition
        }
    }

}
