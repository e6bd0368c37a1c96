/*
 * Holds a titled block of lines, optionally shown with bullets.
 */
package app.guide

data class GuideTextItemRes(val title: Int, val lines: List<Int>, val hasBullet: Boolean)
