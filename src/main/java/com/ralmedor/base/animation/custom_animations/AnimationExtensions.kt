/*
 * Wraps each custom animation type in the same five entry points, so a caller can configure an
 * animation with a receiver lambda and apply it to a single View, a ConstraintLayout Group, or an
 * AnimationBuilder. Every function builds a new animation instance and passes it, the target and
 * the lambda to one of createOnView, launchOnView, createOnGroup, launchOnGroup or addAnimation,
 * so no animation object is shared between calls. The create-style functions return the Animator
 * those methods produce, while the animate-style and builder functions return Unit. Six types also
 * have a top-level form that takes the view as its first argument. Each of those carries a JvmName
 * because it sits in the same file class as the View extension it calls, and without the
 * annotation both would compile to the same static JVM signature.
 */
package com.ralmedor.base.animation.custom_animations

import android.animation.Animator
import android.view.View

import androidx.constraintlayout.widget.Group

import com.welvatro.kanimdsl.AnimationBuilder

/**
 * Returns whatever Animator createOnView builds from the new CollapseAnimation; inside the lambda,
 * this is that instance, so settings made there apply to this call only.
 */
fun View.collapse(lambda: CollapseAnimation.() -> Unit): Animator {
    return CollapseAnimation().createOnView(this, lambda)
}

/**
 * Hands the new instance to launchOnView and returns Unit, so the caller gets no Animator from
 * this call to cancel, listen to or combine with others.
 */
fun View.animateCollapse(lambda: CollapseAnimation.() -> Unit) {
    CollapseAnimation().launchOnView(this, lambda)
}

/**
 * Passes the instance and lambda to the receiver builder's addAnimation and returns Unit, leaving
 * the animation with that builder.
 */
fun AnimationBuilder.collapse(lambda: CollapseAnimation.() -> Unit) {
    addAnimation(CollapseAnimation(), lambda)
}

/**
 * Group counterpart of View.collapse: createOnGroup receives the Group itself as the target.
 */
fun Group.collapse(lambda: CollapseAnimation.() -> Unit): Animator {
    return CollapseAnimation().createOnGroup(this, lambda)
}

/**
 * Like animateCollapse on a View, but the Group goes to launchOnGroup; nothing is returned.
 */
fun Group.animateCollapse(lambda: CollapseAnimation.() -> Unit) {
    CollapseAnimation().launchOnGroup(this, lambda)
}




/**
 * Same shape as collapse, with ExpandAnimation as the receiver type, so the configuration block is
 * type-checked against ExpandAnimation's members.
 */
fun View.expand(lambda: ExpandAnimation.() -> Unit): Animator {
    return ExpandAnimation().createOnView(this, lambda)
}

fun View.animateExpand(lambda: ExpandAnimation.() -> Unit) {
    ExpandAnimation().launchOnView(this, lambda)
}

fun AnimationBuilder.expand(lambda: ExpandAnimation.() -> Unit) {
    addAnimation(ExpandAnimation(), lambda)
}

fun Group.expand(lambda: ExpandAnimation.() -> Unit): Animator {
    return ExpandAnimation().createOnGroup(this, lambda)
}

fun Group.animateExpand(lambda: ExpandAnimation.() -> Unit) {
    ExpandAnimation().launchOnGroup(this, lambda)
}




/**
 * FadeIn is the first type here with a top-level view-first variant as well; that variant only
 * forwards to this extension, so any change here also changes it.
 */
fun View.fadeIn(lambda: FadeInAnimation.() -> Unit): Animator {
    return FadeInAnimation().createOnView(this, lambda)
}

fun View.animateFadeIn(lambda: FadeInAnimation.() -> Unit) {
    FadeInAnimation().launchOnView(this, lambda)
}

fun AnimationBuilder.fadeIn(lambda: FadeInAnimation.() -> Unit) {
    addAnimation(FadeInAnimation(), lambda)
}

fun Group.fadeIn(lambda: FadeInAnimation.() -> Unit): Animator {
    return FadeInAnimation().createOnGroup(this, lambda)
}

fun Group.animateFadeIn(lambda: FadeInAnimation.() -> Unit) {
    FadeInAnimation().launchOnGroup(this, lambda)
}

/**
 * Same as View.fadeIn, with the view passed as the first argument.
 */
@JvmName("fadeInOf")
fun fadeIn(view: View, lambda: FadeInAnimation.() -> Unit): Animator = view.fadeIn(lambda)




/**
 * FadeOutAnimation follows the same five functions, and its top-level fadeOut(view, lambda)
 * forwards to this body.
 */
fun View.fadeOut(lambda: FadeOutAnimation.() -> Unit): Animator {
    return FadeOutAnimation().createOnView(this, lambda)
}

fun View.animateFadeOut(lambda: FadeOutAnimation.() -> Unit) {
    FadeOutAnimation().launchOnView(this, lambda)
}

fun AnimationBuilder.fadeOut(lambda: FadeOutAnimation.() -> Unit) {
    addAnimation(FadeOutAnimation(), lambda)
}

fun Group.fadeOut(lambda: FadeOutAnimation.() -> Unit): Animator {
    return FadeOutAnimation().createOnGroup(this, lambda)
}

fun Group.animateFadeOut(lambda: FadeOutAnimation.() -> Unit) {
    FadeOutAnimation().launchOnGroup(this, lambda)
}

/**
 * Same as View.fadeOut, with the view passed as the first argument.
 */
@JvmName("fadeOutOf")
fun fadeOut(view: View, lambda: FadeOutAnimation.() -> Unit): Animator = view.fadeOut(lambda)




/**
 * SlideInAnimation gets only the five extension entry points, with no top-level form that takes
 * the view as an argument.
 */
fun View.slideIn(lambda: SlideInAnimation.() -> Unit): Animator {
    return SlideInAnimation().createOnView(this, lambda)
}

fun View.animateSlideIn(lambda: SlideInAnimation.() -> Unit) {
    SlideInAnimation().launchOnView(this, lambda)
}

fun AnimationBuilder.slideIn(lambda: SlideInAnimation.() -> Unit) {
    addAnimation(SlideInAnimation(), lambda)
}

fun Group.slideIn(lambda: SlideInAnimation.() -> Unit): Animator {
    return SlideInAnimation().createOnGroup(this, lambda)
}

fun Group.animateSlideIn(lambda: SlideInAnimation.() -> Unit) {
    SlideInAnimation().launchOnGroup(this, lambda)
}




/**
 * SlideOutAnimation likewise has no top-level view-first form, unlike the fade, span and
 * text-with-span types.
 */
fun View.slideOut(lambda: SlideOutAnimation.() -> Unit): Animator {
    return SlideOutAnimation().createOnView(this, lambda)
}

fun View.animateSlideOut(lambda: SlideOutAnimation.() -> Unit) {
    SlideOutAnimation().launchOnView(this, lambda)
}

fun AnimationBuilder.slideOut(lambda: SlideOutAnimation.() -> Unit) {
    addAnimation(SlideOutAnimation(), lambda)
}

fun Group.slideOut(lambda: SlideOutAnimation.() -> Unit): Animator {
    return SlideOutAnimation().createOnGroup(this, lambda)
}

fun Group.animateSlideOut(lambda: SlideOutAnimation.() -> Unit) {
    SlideOutAnimation().launchOnGroup(this, lambda)
}

/**
 * Starts the SpanHideAnimation set, which, like spanShow below, adds a JvmName-renamed top-level
 * form after the Group functions.
 */
fun View.spanHide(lambda: SpanHideAnimation.() -> Unit): Animator {
    return SpanHideAnimation().createOnView(this, lambda)
}

fun View.animateSpanHide(lambda: SpanHideAnimation.() -> Unit) {
    SpanHideAnimation().launchOnView(this, lambda)
}

fun AnimationBuilder.spanHide(lambda: SpanHideAnimation.() -> Unit) {
    addAnimation(SpanHideAnimation(), lambda)
}

fun Group.spanHide(lambda: SpanHideAnimation.() -> Unit): Animator {
    return SpanHideAnimation().createOnGroup(this, lambda)
}

fun Group.animateSpanHide(lambda: SpanHideAnimation.() -> Unit) {
    SpanHideAnimation().launchOnGroup(this, lambda)
}

/**
 * Same as View.spanHide, with the view passed as the first argument.
 */
@JvmName("spanHideOf")
fun spanHide(view: View, lambda: SpanHideAnimation.() -> Unit): Animator = view.spanHide(lambda)

/**
 * SpanShowAnimation mirrors spanHide; only the animation class differs.
 */
fun View.spanShow(lambda: SpanShowAnimation.() -> Unit): Animator {
    return SpanShowAnimation().createOnView(this, lambda)
}
fun View.animateSpanShow(lambda: SpanShowAnimation.() -> Unit) {
    SpanShowAnimation().launchOnView(this, lambda)
}

fun AnimationBuilder.spanShow(lambda: SpanShowAnimation.() -> Unit) {
    addAnimation(SpanShowAnimation(), lambda)
}

fun Group.spanShow(lambda: SpanShowAnimation.() -> Unit): Animator {
    return SpanShowAnimation().createOnGroup(this, lambda)
}

fun Group.animateSpanShow(lambda: SpanShowAnimation.() -> Unit) {
    SpanShowAnimation().launchOnGroup(this, lambda)
}

/**
 * Same as View.spanShow, with the view passed as the first argument.
 */
@JvmName("spanShowOf")
fun spanShow(view: View, lambda: SpanShowAnimation.() -> Unit): Animator = view.spanShow(lambda)

/**
 * The function names put "WithSpan" before "Hide", but the class is TextWithSpanAnimationHide;
 * callers use the function names shown here.
 */
fun View.textWithSpanHide(lambda: TextWithSpanAnimationHide.() -> Unit): Animator {
    return TextWithSpanAnimationHide().createOnView(this, lambda)
}

fun View.animateTextWithSpanHide(lambda: TextWithSpanAnimationHide.() -> Unit) {
    TextWithSpanAnimationHide().launchOnView(this, lambda)
}

fun AnimationBuilder.textWithSpanHide(lambda: TextWithSpanAnimationHide.() -> Unit) {
    addAnimation(TextWithSpanAnimationHide(), lambda)
}

fun Group.textWithSpanHide(lambda: TextWithSpanAnimationHide.() -> Unit): Animator {
    return TextWithSpanAnimationHide().createOnGroup(this, lambda)
}

fun Group.animateTextWithSpanHide(lambda: TextWithSpanAnimationHide.() -> Unit) {
    TextWithSpanAnimationHide().launchOnGroup(this, lambda)
}

/**
 * Same as View.textWithSpanHide, with the view passed as the first argument.
 */
@JvmName("textWithSpanHideOf")
fun textWithSpanHide(view: View, lambda: TextWithSpanAnimationHide.() -> Unit): Animator = view.textWithSpanHide(lambda)

fun View.textWithSpanShow(lambda: TextWithSpanAnimationShow.() -> Unit): Animator {
    return TextWithSpanAnimationShow().createOnView(this, lambda)
}

fun View.animateTextWithSpanShow(lambda: TextWithSpanAnimationShow.() -> Unit) {
    TextWithSpanAnimationShow().launchOnView(this, lambda)
}

fun AnimationBuilder.textWithSpanShow(lambda: TextWithSpanAnimationShow.() -> Unit) {
    addAnimation(TextWithSpanAnimationShow(), lambda)
}

fun Group.textWithSpanShow(lambda: TextWithSpanAnimationShow.() -> Unit): Animator {
    return TextWithSpanAnimationShow().createOnGroup(this, lambda)
}

/**
 * Last entry point: launchOnGroup with a new TextWithSpanAnimationShow; a Group call builds one
 * instance here, as the View calls do.
 */
fun Group.animateTextWithSpanShow(lambda: TextWithSpanAnimationShow.() -> Unit) {
    TextWithSpanAnimationShow().launchOnGroup(this, lambda)
}

/**
 * Same as View.textWithSpanShow, with the view passed as the first argument.
 */
@JvmName("textWithSpanShowOf")
fun textWithSpanShow(view: View, lambda: TextWithSpanAnimationShow.() -> Unit): Animator = view.textWithSpanShow(lambda)
