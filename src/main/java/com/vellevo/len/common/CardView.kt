/*
 * A draggable card view placed by its translation inside a parent, animating between deck, shuffle
 * and selected positions. Touch events go through touched() to onDown, onMove and onUp, which
 * record where the drag began and where the finger sits on the card so the card follows the
 * finger. On release the card reports a drag or a tap to eventsHandler, or springs back. Flips
 * rotate rotationY and swap back and face images halfway, negating scaleX each time, and
 * isFaceDisplayed records the side shown; while it is true, onDown and onMove return early, so the
 * card cannot be dragged.
 */
package com.vellevo.len.common

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.vellevo.len.R
import com.vellevo.len.extensions.getRoundedCornerBitmap
import com.vellevo.len.extensions.toDp
import com.vellevo.len.models.CardModel
import com.vellevo.len.spread.CardViewEventsHandler

import kotlin.math.abs

@SuppressLint("ViewConstructor")
open class CardView @JvmOverloads constructor(val mContext: Context, var num: Int, val size: CardSize, pos: PointF, val parentPos: PointF) :  FrameLayout(mContext) {


	private var dragStarted = false
	/**
	 * Translation at ACTION_DOWN, measured against by dragDelta; reset to (-1,-1) on release.
	 */
	private var dragStartCoordinates = PointF(-1F,-1F)
	/**
	 * Finger offset from the card's origin in parent space, kept so the card does not jump to put
	 * its origin under the finger.
	 */
	private var touchDelta = PointF(0F,0F)

	lateinit var imageView:ImageView
	private lateinit var lockImageView:ImageView
	var isLocked = false
	var isFaceDisplayed = false
	var isDetailedDisplayed = false
	var eventsHandler: CardViewEventsHandler? = null

	var mParent:View? = null


	init {
		isClickable = true
		clipToOutline = true
		layoutParams = LinearLayout.LayoutParams(size.width,size.height)
		translationX = pos.x
		translationY = pos.y
		rotation = 0f
		transitionName = "SelectedCard$num"
		setupImageView()
		setupLockImageView()
		setupTouchListener()
	}

	private fun isDragEnough():Boolean {
		val dragDelta = dragDelta()
		// Either axis past 50 after toDp counts; for example a 60 move in x with 5 in y is enough,
		// so the card is reported dragged rather than sent back.
		val isEnough = (dragDelta.first > 50) || (dragDelta.second > 50)
		return (dragStarted && isEnough)
	}

	private fun onMove(event:MotionEvent) {
		if (isFaceDisplayed) return
		val dragDelta = dragDelta()
		// A move must pass 10 on an axis before it counts as a drag; smaller moves still end as a
		// tap on release.
		if (!dragStarted && (dragDelta.first > 10 || dragDelta.second > 10)) {
			dragStarted = true
		}
		// Converts the raw screen point to a translation, for example rawY 500, parent y 100 and
		// touch offset 30 give translationY 370.
		translationY = event.rawY - parentPos.y - touchDelta.y
		translationX = event.rawX - parentPos.x - touchDelta.x
	}

	private fun setupLockImageView() {
		val posStr = resources.getString(R.string.card_lock_position)
		val gravity = if (posStr == "bottom") Gravity.BOTTOM else Gravity.TOP
		lockImageView = ImageView(mContext)
		lockImageView.layoutParams = LayoutParams(32, 32, gravity)
		lockImageView.setImageResource(android.R.drawable.ic_lock_lock)
		lockImageView.drawable.setTint(ContextCompat.getColor(mContext, R.color.CardLockColor))
		lockImageView.z = 10F
		lockImageView.visibility = View.INVISIBLE
		addView(lockImageView)
	}

	fun animateShuffle(shufflePos: PointF, deckPos: PointF, delay: Long,waveTime:Long, callback: (() -> Unit)? = null) {
		val duration = 1500L
		// Fly out to the shuffle position first, then return to the deck after the wave delay
		animate()
			.setStartDelay(delay)
			.translationX(shufflePos.x)
			.translationY(shufflePos.y)
			.setInterpolator(OvershootInterpolator(4F))
			.setDuration(duration)
			.withEndAction {
				// The return flight starts only when the outward one ends, then waits waveTime
				// before moving.
				animate()
					.setStartDelay(waveTime)
					.translationX(deckPos.x)
					.translationY(deckPos.y)
					.setInterpolator(AnticipateOvershootInterpolator(3F))
					.setDuration(duration)
					.withEndAction { callback?.invoke() }
			}
	}

	fun animateToDeckPos(pos: PointF, animated: Boolean = true, callback: (() -> Unit)? = null) {
		val duration = if (animated) 850L else 0L
		animate()
			.setStartDelay(0)
			.translationY(pos.y)
			.translationX(pos.x)
			.rotationY(0F)
			.rotation(0F)
			.setInterpolator(OvershootInterpolator())
			.setDuration(duration)
			.withEndAction(if (callback != null) Runnable { callback() } else null)
			.setUpdateListener { onDeckAnimationUpdate(it) }
	}

	// Flips back to the card's back side once half of the rotation is done
	private fun onDeckAnimationUpdate(valueAnimator: ValueAnimator) {
		// The isFaceDisplayed check makes the swap happen once per animation, not on every later
		// frame.
		if (valueAnimator.animatedFraction > 0.5 && isFaceDisplayed) {
			isFaceDisplayed = false
			// Negating scaleX cancels the mirror left by rotationY, so the back image is not drawn
			// reversed.
			scaleX *= -1
			loadBackImage()
		}
	}

	fun animateToSelectedPos(pos: PointF, degrees: Float, animated: Boolean = true, delay: Long = 0L, callback: (() -> Unit)? = null) {
		// The instant path applies the end state at once, including the scaleX flip the animated
		// path does halfway.
		if (!animated) {
			translationX = pos.x
			translationY = pos.y
			scaleX *= -1
			rotationY = 180F
			rotation = -degrees
			isClickable = true
			isFaceDisplayed = true
			loadFaceImage()
			postInvalidate()
			callback?.invoke()
			return}
		val duration = if (animated) 850L else 0L
		// Taps are blocked during the flight and restored in the end action.
		isClickable = false
		animate()
			.setStartDelay(delay)
			.translationY(pos.y)
			.translationX(pos.x)
			.rotationY(180F)
			.rotation(-degrees)
			.setInterpolator(OvershootInterpolator())
			.setDuration(duration)
			.setUpdateListener {
				// Show the face once half of the rotation is done
				if (it.animatedFraction > 0.5 && !isFaceDisplayed) {
					isFaceDisplayed = true
					scaleX *= -1
					loadFaceImage()
				}
			}
			.withEndAction {
				isClickable = true
				callback?.invoke()
			}

	}

	private fun dragDelta():Pair<Float,Float> {
		// Distance is measured from the drag-start translation, not from the finger.
		val xDiff = abs(dragStartCoordinates.x - translationX).toDp
		val yDiff = abs(dragStartCoordinates.y - translationY).toDp
		return Pair(xDiff,yDiff)
	}

	private fun onDown(event:MotionEvent) {
		if (isFaceDisplayed) return
		// The handler hears of the touch before any movement is recorded.
		eventsHandler?.onCardViewMoving(this)
		dragStartCoordinates = PointF(translationX, translationY)
		touchDelta = touchDelta(PointF(event.rawX, event.rawY))
	}

	private fun onUp(){
		dragStarted = false
		dragStartCoordinates = PointF(-1F,-1F)
	}

	private fun returnToDragStart(callback: (() -> Unit)? = null) {
		animate().rotation(0F)
			.translationX(dragStartCoordinates.x)
			.translationY(dragStartCoordinates.y)
			.setDuration(250)
			.setInterpolator(OvershootInterpolator())
			.withEndAction(if (callback != null) Runnable { callback() } else null)
	}

	private fun setupImageView() {
		imageView = ImageView(mContext)
		imageView.clipToOutline = true
		loadBackImage()
		imageView.layoutParams = LinearLayout.LayoutParams(size.width,size.height)
		imageView.scaleType = ImageView.ScaleType.FIT_XY
		addView(imageView)
	}

	@SuppressLint("ClickableViewAccessibility")
	private fun setupTouchListener() {
		setOnTouchListener { _, event -> touched(event) }
	}

	private fun touchDelta(point:PointF):PointF {
		// Raw point minus card translation minus parent origin, for example raw x 300, translation
		// 120 and parent 100 give an offset of 80.
		val subX = point.x - translationX - parentPos.x
		val subY = point.y - translationY - parentPos.y
		return PointF(subX,subY)
	}

	private fun touched(event: MotionEvent):Boolean {
		when (event.action) {
			MotionEvent.ACTION_DOWN -> onDown(event)
			MotionEvent.ACTION_UP -> {
				if (dragStarted)
					// On release after a started drag, a long drag goes to the handler and a short
					// one animates back; without a started drag the touch is a tap.
					if (isDragEnough()) eventsHandler?.onCardViewDragged(this)
					else returnToDragStart()
				else eventsHandler?.onCardViewTapped(this)
				onUp()
			}
			MotionEvent.ACTION_MOVE -> {
				onMove(event)
			}
		}
		// Returning false leaves the event unconsumed, so the view's own click handling still
		// runs.
		return false
	}

	open fun loadBackImage() {
		imageView.setImageResource(R.drawable.card_small0)
	}

	open fun loadFaceImage() {
		Glide.with(this).asBitmap().load(CardModel.smallImage(mContext,num)).into(object : CustomTarget<Bitmap>() {
			override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
				// Corner radius scales with width, for example width 200 with the resource value
				// 10 gives 20.
				val roundness = size.width.toFloat() / mContext.resources.getInteger(R.integer.rounded_corner_f)
				imageView.setImageBitmap(resource.getRoundedCornerBitmap(R.color.CardBorderColor, roundness,1f,mContext))
			}

			// Nothing is done on clear, so the last bitmap stays in the image view.
			override fun onLoadCleared(placeholder: Drawable?) {
			}
		})
	}

	fun lock(isLocked:Boolean = true) {
		this.isLocked = isLocked
		lockImageView.visibility = if (isLocked) View.VISIBLE else View.INVISIBLE
	}

	fun moveBy(dpos: PointF, animated: Boolean = true, callback: (() -> Unit)? = null) {
		// The offset is added to the current translation, not to the target of a running
		// animation.
		val pos = PointF(translationX + dpos.x, translationY + dpos.y)
		moveTo(pos, animated, callback)
	}

	fun moveTo(pos: PointF, animated: Boolean = true, callback: (() -> Unit)? = null) {
		if (!animated) {
			translationX = pos.x
			translationY = pos.y
			callback?.invoke()
			return
		}
		// The prior clickable state is captured so the end action restores it instead of forcing
		// true.
		val isClickable = isClickable
		this.isClickable = false
		val duration = 750L
		animate()
			.translationX(pos.x)
			.translationY(pos.y)
			.setStartDelay(0)
			.setDuration(duration)
			.withEndAction {
				this.isClickable = isClickable
				callback?.invoke()
			}
	}

	fun rotateTo(degrees: Float, animated: Boolean = true) {
		// With animated false the animator still runs, at zero duration.
		val duration = if (animated) 500L else 0L
		animate()
			.rotation(degrees)
			.setDuration(duration)
	}

	fun showFace() {
		// Loads the face image only, leaving isFaceDisplayed and scaleX unchanged.
		loadFaceImage()
	}

}
