/*
 * Gives each animation type a set of DSL entry points, each pairing a freshly made instance with
 * the caller's configuring lambda. Every type has four forms: a View extension returning the
 * Animator from createOnView, a View extension delegating to launchOnView, an AnimationBuilder
 * extension that passes the instance to addAnimation, and a create and launch pair for a
 * ConstraintLayout Group. The animation classes supply createAnimation, and these functions only
 * pick the class and the receiver. A new instance is made on every call, so two calls never share
 * settings.
 */
package com.welvatro.kanimdsl.defaultAnimations

import android.animation.Animator
import android.view.View

import androidx.constraintlayout.widget.Group

import com.welvatro.kanimdsl.AnimationBuilder

/**
 * The lambda has AlphaAnimation as receiver, so it reaches the inherited values, duration and
 * startDelay directly; createOnView gets both the view and the lambda, and its Animator is
 * returned unchanged.
 */
fun View.alpha(lambda: AlphaAnimation.() -> Unit): Animator = AlphaAnimation().createOnView(this, lambda)
/**
 * Differs from alpha only in calling launchOnView; its return type is inferred from that call, so
 * changing launchOnView changes this signature too.
 */
fun View.animateAlpha(lambda: AlphaAnimation.() -> Unit) = AlphaAnimation().launchOnView(this, lambda)

/**
 * Returns Unit: the configured animation goes to the builder through addAnimation instead of being
 * returned, so there is nothing to chain inside a builder block.
 */
fun AnimationBuilder.alpha(lambda: AlphaAnimation.() -> Unit) {
    addAnimation(AlphaAnimation(), lambda)
}

/**
 * The receiver is a ConstraintLayout Group, which refers to several views by id; the Animator
 * returned is whatever createOnGroup produces for it.
 */
fun Group.alpha(lambda: AlphaAnimation.() -> Unit): Animator = AlphaAnimation().createOnGroup(this, lambda)
fun Group.animateAlpha(lambda: AlphaAnimation.() -> Unit) = AlphaAnimation().launchOnGroup(this, lambda)

/**
 * For every color form the lambda must set ColorAnimation.property, a lateinit field read by its
 * createAnimation, or that call throws UninitializedPropertyAccessException.
 */
fun View.color(lambda: ColorAnimation.() -> Unit): Animator = ColorAnimation().createOnView(this, lambda)
fun View.animateColor(lambda: ColorAnimation.() -> Unit) = ColorAnimation().launchOnView(this, lambda)

fun AnimationBuilder.color(lambda: ColorAnimation.() -> Unit) {
    addAnimation(ColorAnimation(), lambda)
}

fun Group.color(lambda: ColorAnimation.() -> Unit): Animator = ColorAnimation().createOnGroup(this, lambda)
fun Group.animateColor(lambda: ColorAnimation.() -> Unit) = ColorAnimation().launchOnGroup(this, lambda)

/**
 * Rotation, RotationX and RotationY repeat the same four-form set with float values in degrees.
 */
fun View.rotation(lambda: RotationAnimation.() -> Unit): Animator = RotationAnimation().createOnView(this, lambda)
fun View.animateRotation(lambda: RotationAnimation.() -> Unit) = RotationAnimation().launchOnView(this, lambda)

fun AnimationBuilder.rotation(lambda: RotationAnimation.() -> Unit) {
    addAnimation(RotationAnimation(), lambda)
}

fun Group.rotation(lambda: RotationAnimation.() -> Unit): Animator = RotationAnimation().createOnGroup(this, lambda)
fun Group.animateRotation(lambda: RotationAnimation.() -> Unit) = RotationAnimation().launchOnGroup(this, lambda)

fun View.rotationX(lambda: RotationXAnimation.() -> Unit): Animator = RotationXAnimation().createOnView(this, lambda)
fun View.animateRotationX(lambda: RotationXAnimation.() -> Unit) = RotationXAnimation().launchOnView(this, lambda)

fun AnimationBuilder.rotationX(lambda: RotationXAnimation.() -> Unit) {
    addAnimation(RotationXAnimation(), lambda)
}

fun Group.rotationX(lambda: RotationXAnimation.() -> Unit): Animator = RotationXAnimation().createOnGroup(this, lambda)
fun Group.animateRotationX(lambda: RotationXAnimation.() -> Unit) = RotationXAnimation().launchOnGroup(this, lambda)

fun View.rotationY(lambda: RotationYAnimation.() -> Unit): Animator = RotationYAnimation().createOnView(this, lambda)
fun View.animateRotationY(lambda: RotationYAnimation.() -> Unit) = RotationYAnimation().launchOnView(this, lambda)

fun AnimationBuilder.rotationY(lambda: RotationYAnimation.() -> Unit) {
    addAnimation(RotationYAnimation(), lambda)
}

fun Group.rotationY(lambda: RotationYAnimation.() -> Unit): Animator = RotationYAnimation().createOnGroup(this, lambda)
fun Group.animateRotationY(lambda: RotationYAnimation.() -> Unit) = RotationYAnimation().launchOnGroup(this, lambda)

/**
 * Scale forms take float multipliers, where 1 is the view's unscaled size.
 */
fun View.scaleX(lambda: ScaleXAnimation.() -> Unit): Animator = ScaleXAnimation().createOnView(this, lambda)
fun View.animateScaleX(lambda: ScaleXAnimation.() -> Unit) = ScaleXAnimation().launchOnView(this, lambda)

fun AnimationBuilder.scaleX(lambda: ScaleXAnimation.() -> Unit) {
    addAnimation(ScaleXAnimation(), lambda)
}

fun Group.scaleX(lambda: ScaleXAnimation.() -> Unit): Animator = ScaleXAnimation().createOnGroup(this, lambda)
fun Group.animateScaleX(lambda: ScaleXAnimation.() -> Unit) = ScaleXAnimation().launchOnGroup(this, lambda)

fun View.scaleY(lambda: ScaleYAnimation.() -> Unit): Animator = ScaleYAnimation().createOnView(this, lambda)
fun View.animateScaleY(lambda: ScaleYAnimation.() -> Unit) = ScaleYAnimation().launchOnView(this, lambda)

fun AnimationBuilder.scaleY(lambda: ScaleYAnimation.() -> Unit) {
    addAnimation(ScaleYAnimation(), lambda)
}

fun Group.scaleY(lambda: ScaleYAnimation.() -> Unit): Animator = ScaleYAnimation().createOnGroup(this, lambda)
fun Group.animateScaleY(lambda: ScaleYAnimation.() -> Unit) = ScaleYAnimation().launchOnGroup(this, lambda)

/**
 * Translation types use the same delegations; adding another animation type means repeating this
 * four-function set with its own class.
 */
fun View.translationX(lambda: TranslationXAnimation.() -> Unit): Animator =
    TranslationXAnimation().createOnView(this, lambda)

fun View.animateTranslationX(lambda: TranslationXAnimation.() -> Unit) =
    TranslationXAnimation().launchOnView(this, lambda)

fun AnimationBuilder.translationX(lambda: TranslationXAnimation.() -> Unit) {
    addAnimation(TranslationXAnimation(), lambda)
}

fun Group.translationX(lambda: TranslationXAnimation.() -> Unit): Animator =
    TranslationXAnimation().createOnGroup(this, lambda)

fun Group.animateTranslationX(lambda: TranslationXAnimation.() -> Unit) =
    TranslationXAnimation().launchOnGroup(this, lambda)

fun View.translationY(lambda: TranslationYAnimation.() -> Unit): Animator =
    TranslationYAnimation().createOnView(this, lambda)

fun View.animateTranslationY(lambda: TranslationYAnimation.() -> Unit) =
    TranslationYAnimation().launchOnView(this, lambda)

fun AnimationBuilder.translationY(lambda: TranslationYAnimation.() -> Unit) {
    addAnimation(TranslationYAnimation(), lambda)
}

fun Group.translationY(lambda: TranslationYAnimation.() -> Unit): Animator =
    TranslationYAnimation().createOnGroup(this, lambda)

fun Group.animateTranslationY(lambda: TranslationYAnimation.() -> Unit) =
    TranslationYAnimation().launchOnGroup(this, lambda)
