/*
 * Supplies progress label text, with defaults that return empty strings on every call.
 */
package com.ralmedor.interfaces

interface ProgressChangedListener {
    fun getTexts(progress: Float, sectionNum: Int, sectionProgress: Float): Pair<String, String> = "" to ""
    fun getRightText(progress: Float, sectionNum: Int, sectionProgress: Float): String = ""

}
