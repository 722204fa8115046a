/*
 * Draws a card-sized outlined frame, placed by translation and rotation, with an optional caption
 * from the model's name set against the side its hint position picks. The caption is built hidden
 * and placed only after a layout pass has measured it. Callers then switch it with highlight,
 * unHighlight, showText or hideText, which also swap the frame between plain and highlighted
 * drawables, each with a New Year variant. moveBy and moveTo shift the whole frame.
 */
package com.vellevo.len.common

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.vellevo.len.R
import com.vellevo.len.extensions.hide
import com.vellevo.len.extensions.hideAnimated
import com.vellevo.len.extensions.show
import com.vellevo.len.extensions.showAnimated
import com.vellevo.len.models.CardHintSide
import com.vellevo.len.models.HintModel

@SuppressLint("ViewConstructor")
class HintView(
    val model: HintModel?,
    private val mContext: Context,
    private val size: CardSize,
    private val pos: PointF,
    private val rot: Float,
    private val isNewYear: Boolean = false
) : FrameLayout(mContext) {

    /**
     * Stays null when the model is null, so showText, hideText and updateHintText then do nothing.
     */
    private var textView: TextView? = null

    init {
        isClickable = false
        layoutParams = LinearLayout.LayoutParams(size.width, size.height)
        // Position is kept as translation, so moveTo and moveBy animate these same values.
        translationX = pos.x
        translationY = pos.y
        rotation = rot
        val borderRes = if (isNewYear) R.drawable.border_hint_ny else R.drawable.border_hint
        background = ContextCompat.getDrawable(mContext, borderRes)
        setupTextView()
    }

    private fun setupTextView() {
        if (model == null) return

        val textViewStyle = if (isNewYear) R.style.HintTextNY else R.style.HintText
        textView = TextView(mContext, null, 0, textViewStyle).apply {
            // LEFT and RIGHT use the card height as width because the caption is later turned 90°
            // to run along that edge; the wide variants span two or four card widths and are
            // re-centred after layout.
            layoutParams = when (model.hintPosition.side) {
                CardHintSide.TOP, CardHintSide.BOTTOM, CardHintSide.INVISIBLE ->
                    FrameLayout.LayoutParams(size.width, FrameLayout.LayoutParams.WRAP_CONTENT)
                CardHintSide.LEFT, CardHintSide.RIGHT ->
                    FrameLayout.LayoutParams(size.height, FrameLayout.LayoutParams.WRAP_CONTENT)
                CardHintSide.TOP2, CardHintSide.BOTTOM2 ->
                    FrameLayout.LayoutParams(size.width * 2, FrameLayout.LayoutParams.WRAP_CONTENT)
                CardHintSide.TOP4, CardHintSide.BOTTOM4 ->
                    FrameLayout.LayoutParams(size.width * 4, FrameLayout.LayoutParams.WRAP_CONTENT)
            }

            textAlignment = View.TEXT_ALIGNMENT_CENTER
            text = model.name

            // Apply text scaling if specified
            model.hintPosition.text_scale?.let { scale ->
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * scale.toFloat())
            }

            // INVISIBLE rather than GONE keeps the caption in measurement, which the placement
            // after layout depends on.
            visibility = View.INVISIBLE
        }

        textView?.let { addView(it) }

        // Position the text only once the view has been measured
        if (isLaidOut && !isLayoutRequested) {
            // Inside init the view has not been laid out yet, so construction takes the listener
            // branch.
            setupTextViewAfterLayout()
        } else {
            // The listener removes itself on its first call, so placement runs once.
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    setupTextViewAfterLayout()
                }
            })
        }
    }

    private fun setupTextViewAfterLayout() {
        if (model == null) return

        textView?.let { tv ->
            val height = tv.measuredHeight
            val width = tv.measuredWidth

            // The model's rotation and offsets are added on top of this placement; LEFT with
            // rotation 10 ends at −80°.
            when (model.hintPosition.side) {
                CardHintSide.TOP -> {
                    // Moves the caption up by its own height so its bottom meets the card's top
                    // edge.
                    tv.translationY = -1f * height
                }

                CardHintSide.BOTTOM -> {
                    tv.translationY = size.height.toFloat()
                }

                CardHintSide.INVISIBLE -> {
                    // showText also refuses to reveal this side.
                    tv.visibility = View.GONE
                }

                CardHintSide.LEFT -> {
                    // Rotation pivots on the caption's centre. For a 100×160 card and a 160×20
                    // caption, translationX = −80 − 10 = −90 puts the centre at x = −10, so the
                    // turned text spans x −20..0, and translationY = 70 puts the centre at y = 80.
                    tv.rotation = -90f
                    tv.translationX = 0f - width / 2 - (height / 2).toFloat()
                    tv.translationY = (size.height / 2.0f) - (height / 2).toFloat()
                }

                CardHintSide.RIGHT -> {
                    // Mirrors LEFT: with the same sizes translationX = 100 − 80 + 10 = 30, so the
                    // centre is at x = 110 and the text spans 100..120.
                    tv.rotation = 90f
                    tv.translationX = size.width.toFloat() - width / 2 + (height / 2).toFloat()
                    tv.translationY = (size.height / 2.0f) - (height / 2).toFloat()
                }

                CardHintSide.TOP2 -> {
                    // Shifting half a card width centres the double-width caption: for width 100
                    // it spans −50..150.
                    tv.translationX = size.width * -0.5f
                    tv.translationY = -1f * height
                }

                CardHintSide.BOTTOM2 -> {
                    tv.translationX = size.width * -0.5f
                    tv.translationY = size.height.toFloat()
                }

                CardHintSide.TOP4 -> {
                    // A shift of 1.5 widths centres four widths, spanning −150..250 for width 100.
                    tv.translationX = size.width * -1.5f
                    tv.translationY = -1f * height
                }

                CardHintSide.BOTTOM4 -> {
                    tv.translationX = size.width * -1.5f
                    tv.translationY = size.height.toFloat()
                }
            }
            // Apply rotation if specified
            model.hintPosition.rotation?.let { rotation ->
                tv.rotation += rotation.toFloat()
            }

            // Apply x offset if specified
            model.hintPosition.left_offset?.let { offset ->
                tv.translationX += offset.toFloat()
            }
            // Apply y offset if specified
            model.hintPosition.top_offset?.let { offset ->
                tv.translationY += offset.toFloat()
            }
        }
    }

    fun highlight(withAnim: Boolean = true) {
        val borderRes = if (isNewYear) R.drawable.border_hint_highlight_ny else R.drawable.border_hint_highlight
        showText(withAnim)
        background = ContextCompat.getDrawable(mContext, borderRes)
    }

    fun unHighlight(withAnim: Boolean = true) {
        val borderRes = if (isNewYear) R.drawable.border_hint_ny else R.drawable.border_hint
        hideText(withAnim)
        background = ContextCompat.getDrawable(mContext, borderRes)
    }

    fun showText(withAnim: Boolean = true) {
        // The caption of an INVISIBLE side stays hidden.
        textView?.takeIf { model?.hintPosition?.side != CardHintSide.INVISIBLE }?.let { tv ->
            if (withAnim) {
                tv.hide()
                // VISIBLE is set explicitly because setup leaves the caption INVISIBLE.
                tv.visibility = View.VISIBLE
                tv.showAnimated()
            } else {
                tv.show()
                tv.visibility = View.VISIBLE
            }
        }
    }

    fun hideText(withAnim: Boolean = true) {
        textView?.let { tv ->
            if (withAnim) {
                tv.show()
                tv.hideAnimated {
                    // INVISIBLE is set only in the end callback, so the caption stays visible
                    // while the animation runs.
                    tv.visibility = View.INVISIBLE
                }
            } else {
                tv.hide()
                tv.visibility = View.INVISIBLE
            }
        }
    }

    fun moveBy(dpos: PointF, withAnim: Boolean = true, onEnd: (() -> Unit)? = null) {
        // The target is relative to the current translation: at (10, 20) with dpos (5, −5) it
        // becomes (15, 15).
        moveTo(PointF(this.translationX + dpos.x, this.translationY + dpos.y), withAnim, onEnd)
    }

    fun moveTo(pos: PointF, withAnim: Boolean = true, onEnd: (() -> Unit)? = null) {
        if (!withAnim) {
            translationX = pos.x
            translationY = pos.y
            onEnd?.let { it() }
            return
        }

        animate().translationX(pos.x).translationY(pos.y)
            .withEndAction(onEnd?.let { Runnable { it() } })
            .setStartDelay(0)
            .setDuration(750)
    }

    fun updateHintText(newText: String) {
        // Only the text changes; the placement made after layout is not recomputed.
        textView?.text = newText
    }
}
