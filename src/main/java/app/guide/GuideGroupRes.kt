/*
 * Groups a list of guide items under an id, name and title.
 */
package app.guide

data class GuideGroupRes(val groupId: Int, val name: Int, val title: Int, val items: List<GuideItemRes>)
